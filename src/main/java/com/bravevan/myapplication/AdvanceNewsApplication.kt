package com.bravevan.myapplication

import app.injection.AppBaseApplication

class AdvanceNewsApplication : AppBaseApplication()
