/*
 * Adds two String elements to a class descriptor, termId at index 0 and termConversionId at index
 * 1, in that order.
 */
package com.bravevan.piano.model.adapters

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.element

object TermConversionSerializer {
    fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
        builder.element<String>("termId")
        builder.element<String>("termConversionId")
    }
}
