/*
 * Declares an injector method that receives an existing FirebaseService.
 */
package push

import com.bravevan.myapplication.notifications.firebase.FirebaseService

interface FirebaseServiceInjector {
    fun injectFirebaseService(instance: FirebaseService)
}
