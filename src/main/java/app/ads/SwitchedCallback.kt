/*
 * Holds one untyped delegate plus a mode number and implements three interfaces, casting the
 * delegate to whatever type the called method needs. Only a_6 reads mode: mode 5 takes the
 * connection branch and any other value takes the metadata branch. The media-event methods
 * validate their arguments and require a started AdSession as delegate. They then publish a JSON
 * payload with the device volume through the session's web view.
 */
package app.ads

import adsession.AdSession

import com.google.android.gms.internal.ads.CA
import com.google.android.gms.internal.ads.DM
import com.google.android.gms.internal.ads.Ml_2
import com.google.android.gms.internal.ads.Tq
import com.google.android.gms.internal.ads.WJ
import com.google.android.gms.internal.ads.YS
import com.google.android.gms.internal.ads.b30
import com.google.android.gms.internal.ads.cw
import com.google.android.gms.internal.ads.iK
import com.google.android.gms.internal.ads.n4
import com.google.android.gms.internal.ads.p30
import com.google.android.gms.internal.ads.q30
import com.google.android.gms.internal.ads.wd_2

import devicevolume.DeviceVolume

import futures.ResultFuture

import jsonhelper.JsonHelper
import app.jsonutil.JsonErrors

import org.json.JSONObject

import repository.CategoriesRepository
import repository.ReadLaterRepository

import webbridge.WebViewBridge

class SwitchedCallback : DM, Tq, cw {

    @JvmField
    val delegate: Any?

    // Selects which behaviour a_6 uses for the shared delegate
    @JvmField
    val mode: Int

    /**
     * eventSource is not kept; this form always means mode 6 with metadata as delegate.
     */
    constructor(eventSource: p30?, metadata: Ml_2?) {
        mode = 6
        delegate = metadata
    }

    constructor(delegate: Any?, mode: Int) {
        this.mode = mode
        this.delegate = delegate
    }

    constructor(categoriesRepository: CategoriesRepository) {
        mode = 0
        delegate = categoriesRepository
    }

    constructor(readLaterRepository: ReadLaterRepository) {
        mode = 1
        delegate = readLaterRepository
    }

    // region interface cw
    override fun a_6(listener: Any?) {
        when (mode) {
            5 -> {
                val conn = listener as wd_2
                // The cast result is unused; it only throws when the delegate is not b30.
                delegate as b30
                conn.zzb()
            }
            else -> {
                // Reached for every mode except 5, including 0, 1 and 6, and needs a q30 listener
                // and an Ml_2 delegate.
                val metadataListener = listener as q30
                val metadata = delegate as Ml_2

                metadataListener.i(metadata)
            }
        }
    }

    // endregion

    //region interface Tq
    override fun c(time: Long, event: CA?) {
        YS.i(time, event, (delegate as n4).b)
    }
    //endregion

    //region interface DM
    @Throws(WJ::class)
    override fun zza(): ResultFuture {
        val loadTask = delegate as iK
        try {
            // Any Throwable from the call, runtime errors included, is rethrown wrapped in WJ, so
            // callers only ever see WJ.
            return loadTask.a.e()
        } catch (e: Throwable) {
            throw WJ(e)
        }
    }
    //endregion

    //region media events
    fun sendStartEvent(mediaDuration: Float, mediaPlayerVolume: Float) {
        // Duration must be strictly positive, so 0 is rejected. Volume must lie in 0 to 1
        // inclusive, so 1.0 passes and 1.01 throws.
        if (mediaDuration <= 0) throw  IllegalArgumentException("Invalid Media duration")

        if (mediaPlayerVolume < 0 || mediaPlayerVolume > 1) throw IllegalArgumentException("Invalid Media volume")

        val session = delegate as AdSession
        // Runs after the argument checks, so bad arguments throw before the session state is
        // looked at.
        JsonErrors.checkStarted(session)
        val data = JSONObject()
        JsonHelper.put(data, "duration", mediaDuration)
        JsonHelper.put(data, "mediaPlayerVolume", mediaPlayerVolume)
        // Device volume is read from the shared DeviceVolume instance at send time rather than
        // passed in.
        JsonHelper.put(data, "deviceVolume", DeviceVolume.getInstance().volume)
        WebViewBridge.callMethod(session.publisher.getWebView(), "publishMediaEvent", "start", data)
    }

    fun sendVolumeChange(mediaPlayerVolume: Float) {
        if (mediaPlayerVolume < 0 || mediaPlayerVolume > 1) throw IllegalArgumentException("Invalid Media volume")
        val session = delegate as AdSession
        JsonErrors.checkStarted(session)
        val data = JSONObject()
        JsonHelper.put(data, "mediaPlayerVolume", mediaPlayerVolume)
        JsonHelper.put(data, "deviceVolume", DeviceVolume.getInstance().volume)
        WebViewBridge.callMethod(session.publisher.getWebView(), "publishMediaEvent", "volumeChange", data)
    }
    //endregion
}
