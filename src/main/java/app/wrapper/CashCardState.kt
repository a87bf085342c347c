package app.wrapper

import network.error.ErrorDetails

/**
 * Because it is sealed, a when over its subclasses can be exhaustive.
 * [A] is the success value's type, [E] the error's.
 */
sealed class CashCardState<out A, out E : ErrorDetails>
