/*
 * Story content blocks; the only kind is an embed with a type and an optional source and
 * identifier.
 */
package com.bravevan.domain.model.newStory

import com.bravevan.model.EmbedType

sealed class ContentBlock {
    data class Embed(val type: EmbedType, val src: String?, val identifier: String?) : ContentBlock()
}
