// Stand-in for kotlinx.serialization's Json under its shortened name.
package kotlinx.serialization.json

typealias j_2 = Json
