/*
 * Acts as a one-argument function chosen by id: 0 builds a class descriptor through
 * TermConversionSerializer, 1 turns a nullable string into itself or an empty string, and any
 * other id takes a descriptor builder and returns Unit.
 */
package app.serialization.functions

import com.bravevan.piano.model.adapters.TermConversionSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class ConverterFunction(val id: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> return TermConversionSerializer.buildDescriptor(
                p1 as ClassSerialDescriptorBuilder
            )

            1 -> return (p1 as String?).orEmpty()
            else -> {
                val descriptor = p1 as ClassSerialDescriptorBuilder
                return Unit
            }
        }
    }


}
