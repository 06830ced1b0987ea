// Stands for Ktor's type info: the class, its Java type and its Kotlin type.
package sj

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

data class a_2(val a: KClass<*>, val b: Type, val c: KType?)
