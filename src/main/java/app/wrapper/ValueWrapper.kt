package app.wrapper

/**
 * The success case of CashCardState: holds one arbitrary value, returned unchanged by value.
 */
class ValueWrapper<out T>(val value: T) : CashCardState<T, Nothing>() {
    /** The same value, under the name the cash interactors read it by. */
    val data: T get() = value
}
