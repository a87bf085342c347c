package binding

/**
 * For the steps that take a value only to check it: a failed [Result] is thrown, anything else is
 * let through.
 */
object BindingHelper {

    @JvmStatic
    fun checkResult(value: Any?) {
        if (value is Result<*>) value.getOrThrow()
    }
}
