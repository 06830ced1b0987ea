/*
 * After base setup, queues every startup task to run on the main thread once onCreate has
 * returned.
 */
package com.bravevan.myapplication

import android.os.Handler
import android.os.Looper
import app.injection.AppBaseApplication
import startup.StartupTask

open class AdvanceNewsApplication : AppBaseApplication() {
    lateinit var startupTasks: List<StartupTask>

    /** Injects the application, then runs the startup tasks once the main thread is free. */
    override fun onCreate() {
        // Runs first; if startupTasks is still unset after it, the lateinit read below throws.
        super.onCreate()
        val tasks = startupTasks
        // The tasks run in list order inside one posted message, so one that throws stops the
        // rest.
        Handler(Looper.getMainLooper()).post { tasks.forEach { it.run() } }
    }
}
