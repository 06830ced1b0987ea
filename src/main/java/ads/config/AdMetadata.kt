/*
 * Describes one ad for rendering: its size, markup, title, click target, tracking URLs for each
 * event, and skip or mute flags.
 */
package ads.config

import com.adsbynimbus.render.AdEvent

interface AdMetadata {
    val id: String?

    val height: Int

    val width: Int

    fun type(): String?

    val markup: String?

    val title: String?

    val clickUrl: String?

    fun getTrackingUrls(event: AdEvent?): Collection<String?>

    val isSkippable: Boolean

    val isMuted: Boolean
}
