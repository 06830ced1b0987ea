package com.bravevan.myapplication.notifications

import android.content.Context

/** Shows push notifications for the application. */
class NotificationHelper(val context: Context)
