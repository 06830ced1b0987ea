// Stand-in for kotlinx.serialization's JsonBuilder under its shortened name: its first four flags, in the builder's order.
package kotlinx.serialization.json

class b {
    // encodeDefaults
    @JvmField var a = false
    // explicitNulls
    @JvmField var b = true
    // ignoreUnknownKeys
    @JvmField var c = false
    // isLenient
    @JvmField var d = false
}
