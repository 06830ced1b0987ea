// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder under its shortened name.
package Yk

typealias a_2 = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
