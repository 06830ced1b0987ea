/*
 * Holds one untyped source object and casts it to a different type in each method, so a method
 * works only when the instance was built with the source it expects; otherwise the cast throws
 * ClassCastException. The methods share no other state. They build a regex-backed iterator, a JSON
 * device-output status, an audio and video renderer pair, and the result of a banner ad load.
 */
package app.ads

import adloader.AdLoaderClient

import audiocaps.CapabilitiesProvider

import audioprocessing.ProcessorChain

import cache.LinkedCache

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View

import com.google.android.gms.ads.AdFormat
import com.google.android.gms.internal.ads.D40
import com.google.android.gms.internal.ads.D8_2
import com.google.android.gms.internal.ads.IM
import com.google.android.gms.internal.ads.NU
import com.google.android.gms.internal.ads.TR
import com.google.android.gms.internal.ads.UO
import com.google.android.gms.internal.ads.Y30
import com.google.android.gms.internal.ads.a0_2
import com.google.android.gms.internal.ads.b30
import com.google.android.gms.internal.ads.bP
import com.google.android.gms.internal.ads.cw
import com.google.android.gms.internal.ads.fP
import com.google.android.gms.internal.ads.i20
import com.google.android.gms.internal.ads.i40
import com.google.android.gms.internal.ads.jm_2
import com.google.android.gms.internal.ads.k40
import com.google.android.gms.internal.ads.k7_2
import com.google.android.gms.internal.ads.u20
import com.google.android.gms.internal.ads.wd_2
import com.google.android.gms.internal.ads.z70
import com.google.android.gms.internal.ads.zzfkv

import org.json.JSONException
import org.json.JSONObject

import pending.PendingAdResult

import regex.MatcherWrapper

import repository.CategoriesRepository
import repository.ReadLaterRepository

import splitting.TextSplitter

class MultiTypeHandler : fP, cw, TR {
    @JvmField
    val source: Any?

    constructor() {
        source = LinkedCache(5, 1.0f, false)
    }

    constructor(source: Any?) {
        this.source = source
    }

    constructor(categoriesRepository: CategoriesRepository) {
        source = categoriesRepository
    }

    constructor(readLaterRepository: ReadLaterRepository) {
        source = readLaterRepository
    }

    // region interface cw
    override fun a_6(listener: Any?) {
        val conn = listener as wd_2
        // The cast result is discarded, so this line only throws if source is not b30, and it does
        // so before k runs.
        source as b30
        conn.k()
    }
    // endregion

    override fun b(splitter: TextSplitter?, sequence: CharSequence?): Iterator<*> {
        // Pairs the original sequence with a matcher taken from the source's b member for that
        // same sequence.
        val wrapper = MatcherWrapper((source as UO).b.matcher(sequence))
        return bP(sequence, wrapper)
    }

    /**
     * view is not read; the status depends only on the device type.
     */
    fun getOutputDeviceStatus(view: View?): JSONObject {
        val jsonObject: JSONObject = IM.a(0, 0, 0, 0)
        val uiModeManager = k7_2.d
        // A missing manager counts as OTHER.
        val deviceType: zzfkv = if (uiModeManager != null) {
            when (uiModeManager.currentModeType) {
                Configuration.UI_MODE_TYPE_NORMAL -> zzfkv.MOBILE
                Configuration.UI_MODE_TYPE_TELEVISION -> zzfkv.CTV
                else -> zzfkv.OTHER
            }
        } else {
            zzfkv.OTHER
        }

        // Non-CTV devices fix the status at 2, so the check below gives 2 - 1 = 1 and
        // noOutputDevice is false. On CTV the value comes from a0_2.b, and the flag is true only
        // when it equals 1.
        val outputStatus = if (deviceType != zzfkv.CTV) 2 else a0_2.b

        val result = when (outputStatus - 1) {
            0 -> true
            else -> false
        }
        // If the put fails, the error is logged and the object is still returned, without the
        // noOutputDevice key.
        try {
            jsonObject.put("noOutputDevice", result)
        } catch (e: JSONException) {
            NU.f("Error with setting output device status", e)
        }
        return jsonObject
    }

    fun createVideoRenderers(eventHandler: Handler?, videoRendererEventListener: u20?, audioRendererEventListener: u20?) : Array<i20> {
        val renderersFactory = source as jm_2
        val context = renderersFactory.c
        val builder = Y30(context)
        // The builder may only be used once
        D8_2.l(!builder.c)
        builder.c = true
        // Defaults go in only where the builder has no value yet, and this happens before i40
        // reads the builder.
        if (builder.d == null) {
            builder.d = ProcessorChain()
        }
        if (builder.e == null) {
            builder.e = CapabilitiesProvider(context)
        }

        val audioSink = i40(builder)
        val audioCodecFactory = D40(context)
        // Each renderer gets its own D40 factory, but both share the event handler; the array
        // keeps audio first, then video.
        val audioRenderer = k40(context, audioCodecFactory, eventHandler, audioRendererEventListener, audioSink)

        val videoCodecFactory = D40(context)
        val videoRenderer = z70(context, videoCodecFactory, eventHandler, videoRendererEventListener)
        return arrayOf<i20>(audioRenderer, videoRenderer)
    }

    override fun zza(): PendingAdResult {
        val loader = source as AdLoaderClient
        // Asks for a banner ad with the loader's own context and an empty Bundle, with the other
        // arguments null or 0, and returns the result of the pending load.
        return loader.loadAd(
            loader.context,
            null,
            AdFormat.BANNER.name,
            null, null, 0, null,
            Bundle(), null
        ).getResult()
    }
}
