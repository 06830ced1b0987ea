/*
 * Implements a single function type whose behaviour is fixed by the kind given at construction.
 * Kind 0 turns a tweet string into a Twitter embed block with no src. Kind 1 fills a class
 * descriptor builder, and kind 2 configures the Pi.d_2 object it receives. Any other kind turns a
 * QName-keyed map entry into a name-value pair.
 */
package app.content

import Pi.e_2
import T3.A_2
import T3.y_2
import Wi.J_2
import Wi.X_2
import Wi.f_2
import Wi.h_2
import Wk.m
import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.model.EmbedType
import fj.F_2
import java.util.ArrayList
import javax.xml.namespace.QName
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.datetime.serializers.DatePeriodComponentSerializer
import mj.i_2
import mj.s_2
import org.slf4j.Logger

/**
 * Each call casts p1 to the type its kind expects, so an argument of another type throws
 * ClassCastException.
 */
internal class ClientLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // p1: String

                val tweetUrl = p1 as String?
                return ContentBlock.Embed(
                    EmbedType.TWITTER,
                    src = null,
                    identifier = tweetUrl
                )
            }
            // Copies each element of DatePeriodComponentSerializer's descriptor in index order,
            // with its name, descriptor and optional flag. The built class descriptor therefore
            // has the same element layout, and the branch returns Unit.
            1 -> {
                // p1: ClassSerialDescriptorBuilder

                return DatePeriodComponentSerializer.descriptor.let { d -> for (i in 0 until d.elementsCount) (p1 as ClassSerialDescriptorBuilder).element(d.getElementName(i), d.getElementDescriptor(i), isOptional = d.isElementOptional(i)) }
            }
            2 -> {
                // p1: Pi.d_2

                val config = p1 as Pi.d_2
                config.g = true
                config.e = true
                config.a(X_2.d, e_2.a)
                config.a(J_2.b_4, y_2(2))
                val plugin = f_2.b
                config.a(plugin, m(2))
                val block = A_2(2)
                // config.d is read before it is replaced so that its previous value goes into
                // Pi.c_2 together with block.
                val previous = config.d
                config.d = Pi.c_2(previous, block)
                val headers: s_2 = F_2(0)
                headers.d("Content-Type", "application/json")
                val values: Map<String, List<String>> = headers.a
                // Copies every header value list into a case-insensitive map
                val map: MutableMap<String, List<String>> = i_2()
                for (entry in values.entries) {
                    val key = entry.key
                    val value = entry.value
                    val size = value.size
                    // Each value list is copied into a new list sized to fit, so the map shares no
                    // list instances with headers.
                    val list = ArrayList<String>(size)
                    for (i in 0 until size) {
                        list.add(value[i])
                    }
                    map.put(key, list)
                }
                val settings = v8.a_2()
                val logger: Logger = Wi.i_2.a
                config.a(plugin, h_2(settings))
                config.a(Xi.b.c, kotlinx.datetime.serializers.b(1))
            }
            else -> {
                // p1: Map.Entry

                val entry = p1 as Map.Entry<*, *>
                // localPart drops the namespace and prefix, so a key QName("ns", "title") gives
                // the pair "title" to value.
                val qName = entry.key as QName
                val key = qName.localPart
                val value = entry.value
                return key to value
            }
        }
        // Only kinds 1 and 2 reach this line, and they work by side effect on their argument.
        return Unit
    }
}
