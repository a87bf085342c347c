package com.calravex.ui.items.accountMixGrade

/**
 * Whether the income dialog adds a first income or updates the one on file; DISMISS_ALERT_DIALOG
 * tells the overview that the dialog closed.
 */
enum class ModifyIncomeState {
    ADD,
    UPDATE,
    DISMISS_ALERT_DIALOG,
}
