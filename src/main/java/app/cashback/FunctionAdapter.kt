/*
 * Adapts a Kotlin lambda into an RxJava Function by forwarding each apply call.
 */
package app.cashback

import io.reactivex.functions.Function

internal class FunctionAdapter<T : Any, R : Any>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(value: T): R = this.function(value)
}
