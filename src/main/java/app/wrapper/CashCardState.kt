package app.wrapper

/**
 * Because it is sealed, a when over its subclasses can be exhaustive.
 */
sealed class CashCardState<out T>
