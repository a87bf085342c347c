/*
 * Both helpers always throw UnsupportedTypeException and return Nothing, so they fit where a value
 * is expected.
 */
package messaging.errors

import com.evdedex.messaging.wm.core.exceptions.UnsupportedTypeException

fun throwUnsupported(message: String): Nothing {
    throw UnsupportedTypeException(message)
}

fun throwUnsupportedType(value: Any?): Nothing {
    throw UnsupportedTypeException("Type of ${value?.javaClass} is not supported")
}
