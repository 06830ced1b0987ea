/*
 * A service holding two dependencies set from outside; onBind returns null, so clients cannot bind
 * to it.
 */
package com.bravevan.myapplication.notifications.firebase

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** Receives push messages; its handler and notification helper come from injection. */
class FirebaseService : Service() {
    lateinit var messageHandler: Any
    lateinit var notificationHelper: Any

    override fun onBind(intent: Intent?): IBinder? = null
}
