package app.flags

/**
 * Sent on the event bus when a screen that changes the bill-pay data is attached (a payee was
 * added), so that My Bills refreshes its past payments.
 */
class FlagUpdate
