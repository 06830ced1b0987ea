/*
 * Acts as a one-argument function whose behaviour is fixed by the id given at construction: id 0
 * configures a JsonBuilder, id 3 picks a value by comparison, and the other ids return Unit, a new
 * B_2 or the input string. Each branch casts its argument first, so an argument of the wrong type
 * makes the cast throw.
 */
package app.serialization.functions

import R3.B_2
import R3.O_2
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder

@OptIn(ExperimentalSerializationApi::class)
class ConfigFunction(val id: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val builder = p1 as JsonBuilder
                // Together these skip unknown keys, accept relaxed syntax such as unquoted
                // strings, and leave null-valued properties out when encoding.
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.explicitNulls = false
                return Unit
            }

            1 -> {
                val error = p1 as com.revenuecat.purchases.PurchasesError
                return Unit
            }

            2 -> {
                val identifier = p1 as E2.a_2
                return B_2()
            }

            3 -> {
                val item = p1 as O_2
                val active = item.c
                // Returns item.c only when its W?.c equals item.b_4.e, otherwise null; if W is
                // null, the match succeeds only when e is also null.
                return if (active?.W?.c == item.b_4.e) active else null
            }

            4 -> {
                val descriptor = p1 as ClassSerialDescriptorBuilder
                return Unit
            }
            5 -> {
                val s = p1 as String
                return Unit
            }
            else -> {
                // Any id other than 0 to 5 returns the argument unchanged as a String and throws
                // when it is not one.
                return p1 as String
            }
        }
    }
}
