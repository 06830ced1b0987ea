package com.bravevan.myapplication

import app.injection.AppBaseApplication

open class AdvanceNewsApplication : AppBaseApplication()
