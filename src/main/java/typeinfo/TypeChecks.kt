package typeinfo

import kotlin.reflect.KClass

/**
 * Check whether this object is an instance of [type].
 */
fun Any.isInstanceOf(type: KClass<*>): Boolean = type.java.isInstance(this)
