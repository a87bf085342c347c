/*
 * The error case of CashCardState, carrying an ErrorDetails and no success value.
 */
package app.wrapper

import network.error.ErrorDetails

class CashCardError<out E : ErrorDetails>(val error: E) : CashCardState<Nothing, E>()
