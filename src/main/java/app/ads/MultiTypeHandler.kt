package app.ads

import adloader.AdLoaderClient

import audiocaps.CapabilitiesProvider

import audioprocessing.ProcessorChain

import cache.LinkedCache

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
import com.google.android.gms.internal.ads.nn
import com.google.android.gms.internal.ads.u20
import com.google.android.gms.internal.ads.wd_2
import com.google.android.gms.internal.ads.x20
import com.google.android.gms.internal.ads.z70
import com.google.android.gms.internal.ads.zzfkv

import org.json.JSONException
import org.json.JSONObject

import pending.PendingAdResult

import regex.MatcherWrapper

import repository.CategoriesRepository
import repository.ReadLaterRepository

import splitting.TextSplitter

/**
 * Each method casts source to the type it needs, so only the matching constructor's value works
 * there.
 */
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
    override fun a_6(obj: Any?) {
        val conn = obj as wd_2
        val i = x20.L0
        var l = (source as b30).l
        conn.k()
    }
    // endregion

    override fun b(splitter: TextSplitter?, sequence: CharSequence?): Iterator<*> {
        // Matching runs over the whole sequence with the pattern in source's b; splitter is not
        // read.
        val wrapper = MatcherWrapper((source as UO).b.matcher(sequence))
        return bP(sequence, wrapper)
    }

    /**
     * context is not read; the status depends only on the device type.
     */
    fun getOutputDeviceStatus(context: View?): JSONObject {
        val jsonObject: JSONObject = IM.a(0, 0, 0, 0)
        val uiModeManager = k7_2.d
        // Mode type 1 is UI_MODE_TYPE_NORMAL and 4 is UI_MODE_TYPE_TELEVISION; a missing manager
        // counts as OTHER.
        val deviceType: zzfkv = if (uiModeManager != null) {
            when (uiModeManager.currentModeType) {
                1 -> zzfkv.MOBILE
                4 -> zzfkv.CTV
                else -> zzfkv.OTHER
            }
        } else {
            zzfkv.OTHER
        }

        // Non-CTV devices get 2, so 2 - 1 = 1 gives false. Only a CTV can report true, when a0_2.b
        // is 1.
        val outputStatus = if (deviceType != zzfkv.CTV) 2 else a0_2.b

        val result = when (outputStatus - 1) {
            0 -> true
            else -> false
        }
        // If put fails, the error is logged and the object is returned without the key.
        try {
            jsonObject.put("noOutputDevice", result)
        } catch (e: JSONException) {
            NU.f("Error with setting output device status", e)
        }
        return jsonObject
    }

    fun createVideoRenderers(eventHandler: Handler?, videoRendererEventListener: u20?, audioRendererEventListener: u20?) : Array<i20> {
        val b = source as jm_2
        val context = b.c
        val builder = Y30(context)
        // The builder may only be used once
        D8_2.l(!builder.c)
        // Marked used straight after the check, so a second use of this builder fails it.
        builder.c = true
        // Defaults fill only fields left null: an empty processor chain and capabilities built
        // from context.
        if (builder.d == null) {
            val factories = arrayOf<nn>()
            builder.d = ProcessorChain(*factories)
        }
        if (builder.e == null) {
            builder.e = CapabilitiesProvider(context)
        }

        val i = i40(builder)
        val h = D40(context)
        val audioRenderer = k40(context, h, eventHandler, audioRendererEventListener, i)

        val videoContext = b.c
        var build = D40(videoContext)
        val videoRenderer = z70(videoContext, build, eventHandler, videoRendererEventListener)
        // Audio renderer comes first, then video.
        val renderers = arrayOf<i20>(audioRenderer, videoRenderer)
        return renderers
    }

    override fun zza(): PendingAdResult {
        val loader = source as AdLoaderClient
        // Requests a banner with only the context and an empty Bundle; the other arguments are
        // null or 0.
        return loader.loadAd(
            loader.context,
            null,
            AdFormat.BANNER.name,
            null, null, 0, null,
            Bundle(), null
        ).getResult()
    }
}
