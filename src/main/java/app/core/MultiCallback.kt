/*
 * Bundles unrelated callbacks on one class: each interface method does its own job, and kind only
 * matters to invoke. The methods rank media codecs, read the installer package name, parse a
 * ChaCha20Poly1305 key record into a ChaChaKey, log failures, delegate component creation to
 * AbtRegistrar and wrap a PlaybackClock in a PlaybackAnalyticsCollector.
 */
package app.core

import android.content.Context

import app.aead.ChaChaKey
import app.aead.ChaChaParameters
import app.aead.VariantConverter
import app.components.ComponentContainer
import app.components.ComponentFactory
import app.eventbus.EventBus
import app.keymaterial.KeyMaterial
import app.libversion.VersionComponents
import app.logging.Logging
import app.logtree.Logger
import app.mediacodec.CodecInfo
import app.mediacodec.CodecRanking
import app.mediacommon.BuildVersion
import app.mediacommon.ListenerSet
import app.mediacommon.PlaybackClock
import app.mediasource.SourceEventListener
import app.playbackanalytics.PlaybackAnalyticsCollector
import app.playbackanalytics.PlaybackEventListener
import app.rx.Consumer
import app.rxfunctions.Mapper
import app.secrets.SecretBytes
import app.tasks.CompletionListener
import app.tasks.FailureListener
import app.tasks.Task
import app.tinkkeys.ParsedKey
import app.tinkproto.ChaChaKeyProto

import com.google.crypto.tink.internal.t_2
import com.google.crypto.tink.shaded.protobuf.o_2
import com.google.crypto.tink.shaded.protobuf.x_2
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.abt.component.AbtRegistrar

import java.security.GeneralSecurityException

class MultiCallback(val kind: Int) : VersionComponents.Extractor, Consumer, ComponentFactory, FailureListener,
        CompletionListener, Mapper, ListenerSet.Event, EventBus.Handler, CodecRanking.Scorer<CodecInfo>,
        com.google.crypto.tink.internal.c_2.a_2 {

    /**
     * Only kind is kept; the two extra arguments are discarded.
     */
    constructor(kind: Int, first: Any?, second: Any?) : this(kind)

    override fun onFailure(error: Exception) {
        Logger.tree.error("Failure " + error.localizedMessage)
    }

    override fun score(
        codecInfo: CodecInfo
    ): Int {
        val name = codecInfo.name
        // Google software codecs score 1 on every SDK; below SDK 26 the raw MTK audio decoder
        // scores -1, and any other name, e.g. "OMX.qcom.video", scores 0.
        return when {
            (name.startsWith("OMX.google") || name.startsWith("c2.android")) -> 1 // high priority
            BuildVersion.sdkInt < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW" ->
                -1 // low priority
            else -> 0 // default priority
        }
    }

    override fun extract(context: Context): String {
        val installerPackageName =
            context.packageManager.getInstallerPackageName(
                context.packageName
            )
        // A null installer name yields "" without calling FirebaseCommonRegistrar.a.
        return if (installerPackageName != null) {
            FirebaseCommonRegistrar.a(installerPackageName)
        } else ""

    }

    @Throws(GeneralSecurityException::class)
    override fun g(keyData: t_2): ParsedKey {
        // require throws IllegalArgumentException, not GeneralSecurityException, when the type URL
        // differs, and it is raised before the try.
        require(
            keyData.a ==
                    "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key"
        ) {
            "Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters"
        }
        return try {
            val format: ChaChaKeyProto =
                ChaChaKeyProto.parseFrom(
                    keyData.c,
                    o_2.a()
                )
            // This GeneralSecurityException is not of the caught type, so it leaves the try with
            // its own message.
            if (format.version != 0) {
                throw GeneralSecurityException(
                    "Only version 0 keys are accepted"
                )
            }
            val variant: ChaChaParameters.Variant = VariantConverter.toVariant(
                keyData.e
            )
            val keyBytes = format.keyValue.v()
            ChaChaKey.create(
                variant,
                KeyMaterial(SecretBytes.copyOf(keyBytes)),
                keyData.f
            )
        } catch (e: x_2) {
            // Only parse failures of the caught type become this message; the original exception
            // is not chained.
            throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
        }
    }

    override fun onComplete(it: Task) {

    }

    override fun create(container: ComponentContainer): Any {
        return AbtRegistrar.a(container)
    }

    /**
     * A null or non-Throwable value makes the cast throw before anything is logged.
     */
    override fun accept(value: Any?) {
        val error = value as Throwable
        Logging.logi("Impressions store read fail: " + error.message)
    }

    override fun invoke(event: Any?) {
        // Only cast-checks the event: kind 7 requires a PlaybackEventListener, any other kind a
        // SourceEventListener or null; a mismatch throws ClassCastException and no listener method
        // is called.
        when (kind) {
            7 -> event as PlaybackEventListener
            else -> event as SourceEventListener?
        }
    }

    override fun apply(value: Any?) = PlaybackAnalyticsCollector(value as PlaybackClock)
}
