package com.bravevan.myapplication.notifications

/** Handles the push messages that FirebaseService receives. */
class MessageHandler(val notificationHelper: NotificationHelper)
