package com.calravex.cashbase.data.interactor

/**
 * The onboarding tasks a new cash user may still have to do: fund the account, set the card PIN,
 * turn on notifications.
 */
enum class ExperimentOptions {
    FUNDS,
    PIN,
    NOTIFICATION
}
