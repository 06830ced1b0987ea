// Stands for Kotlin's reflection helper that gives the Java type of a Kotlin type.
package Ak

import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType

object r_2 {
    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic
    fun e(type: KType): Type = type.javaType
}
