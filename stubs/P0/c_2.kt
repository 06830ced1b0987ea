// Stands for kotlinx serialization's error for a subclass missing from a polymorphic scope.
package P0

import kotlin.reflect.KClass
import kotlinx.serialization.SerializationException

object c_2 {
    @JvmStatic
    fun y(baseClass: KClass<*>, subClassName: String?): Nothing =
        throw SerializationException(
            if (subClassName == null) "Class discriminator was missing and no default serializers were registered in the polymorphic scope of '${baseClass.simpleName}'."
            else "Serializer for subclass '$subClassName' is not found in the polymorphic scope of '${baseClass.simpleName}'."
        )
}
