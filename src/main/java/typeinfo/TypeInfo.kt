/*
 * Wraps a class and an optional Kotlin type, and compares by the Kotlin type when present and by
 * the class only when both sides lack one.
 */
package typeinfo

import kotlin.reflect.KClass
import kotlin.reflect.KType

class TypeInfo(val type: KClass<*>, val kotlinType: KType?) {

    override fun equals(other: Any?) = this === other || (other is TypeInfo &&
            if (kotlinType == null) {
                if (other.kotlinType == null) {
                    type == other.type
                } else {
                    false
                }
            } else {
                kotlinType == other.kotlinType
            })

    /**
     * Mirrors equals, so instances that are equal by kotlinType share its hash.
     */
    override fun hashCode(): Int {
        if (kotlinType != null) return kotlinType.hashCode()
        return type.hashCode()
    }

    override fun toString(): String {
        return "TypeInfo(${kotlinType ?: type})"
    }
}
