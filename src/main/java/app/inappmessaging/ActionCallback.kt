/*
 * Forwards one stored target to whichever callback fires, casting target to the type that callback
 * needs: accept goes to AdvanceCheckErrorLogger, onSuccess to a CreateResultHandler, and invoke
 * either reports playback state (kind 1) or passes media data to a source listener.
 */
package app.inappmessaging

import app.credentials.CreateResultHandler
import app.eventbus.EventBus
import app.mediacommon.ListenerSet
import app.mediaload.LoadInfo
import app.mediaload.MediaData
import app.mediasource.SourceEventListener
import app.player.PlayerEvents
import app.playerstate.PlaybackInfo
import app.rx.Consumer
import app.tasks.SuccessListener

import java.io.IOException

class ActionCallback(val target: Any, val kind: Int) : Consumer,
    ListenerSet.Event, EventBus.Handler, SuccessListener {

    override fun accept(value: Any?) {
        (target as AdvanceCheckErrorLogger)(value)
    }

    override fun onSuccess(result: Any?) {
        (target as CreateResultHandler)(result)
    }

    /**
     * Keeps only mediaData with kind 2, so invoke hands it to onMediaData.
     */
    constructor(
        dispatcher: SourceEventListener.Dispatcher,
        loadInfo: LoadInfo,
        mediaData: MediaData,
        error: IOException,
        canceled: Boolean
    ) : this(mediaData, 2)


    override fun invoke(event: Any?) {
        when (kind) {
            1 -> {
                val listener = event as PlayerEvents.Listener
                val info = target as PlaybackInfo
                listener.onPlaybackChanged(info.state, info.enabled)
            }

            else ->
                (event as SourceEventListener).onMediaData(target as MediaData)
        }

    }
}
