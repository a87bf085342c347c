package com.calravex.cashbase.data.interactor

import state.Accessible

/**
 * The onboarding tasks a new cash user may still have to do: fund the account, set the card PIN,
 * turn on notifications.
 */
enum class ExperimentOptions : Accessible {
    FUNDS,
    PIN,
    NOTIFICATION
}
