/*
 * Adapts one stored target to several callback interfaces, casting it to the type each callback
 * needs: a ComponentQualifier for create, a ValueProvider for get, an Intent for onComplete, and
 * the argument of onAttributesChanged for invoke. The InAppMessagingController constructor builds
 * one with InstallationIdLogger and kind 0.
 */
package app.inappmessaging

import android.content.Intent

import app.callbacks.ResultHandler
import app.components.ComponentContainer
import app.components.ComponentFactory
import app.components.ComponentQualifier
import app.deferred.Deferred
import app.intents.IntentHandler
import app.mediacommon.ListenerSet
import app.player.PlayerEvents
import app.providers.ValueProvider
import app.tasks.CompletionListener
import app.tasks.SuccessListener
import app.tasks.Task

import com.google.firebase.remoteconfig.RemoteConfigRegistrar

class CallbackAdapter(val target: Any, val kind: Int): ComponentFactory, ListenerSet.Event,
        SuccessListener, Deferred.Source, CompletionListener {

    override fun create(container: ComponentContainer): Any {
        return RemoteConfigRegistrar.a(target as ComponentQualifier, container)
    }

    /**
     * Kind 0 needs the InstallationIdLogger object; every other kind needs a ResultHandler.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 ->
                (target as InAppMessagingController.InstallationIdLogger)(result)
            else -> (target as ResultHandler)(result)
        }

    }

    override fun get(): Any? {
        return (target as ValueProvider).get()
    }

    override fun onComplete(task: Task) {
        IntentHandler.handle(target as Intent)
    }

    override fun invoke(event: Any?) {
        (event as PlayerEvents.Listener)
            .onAttributesChanged(target as androidx.media3.common.b)
    }
}
