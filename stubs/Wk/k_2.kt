// Stand-in for kotlinx.serialization's SerializationException under its shortened name.
package Wk

typealias k_2 = kotlinx.serialization.SerializationException
