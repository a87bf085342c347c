package app.wrapper

import network.error.ErrorDetails

/**
 * This is the failed-state variant, and it carries the error details.
 */
class CashCardError(val error: ErrorDetails) : CashCardState<Nothing>()
