/*
 * Lists the actions a user can take: choose, add or remove an account, or cancel.
 */
package com.calravex.ui.cash.plaidfunnel

enum class NorveRexDialogAction {
    CHOOSE_ACCOUNT,
    ADD_ACCOUNT,
    REMOVE_ACCOUNT,
    CANCEL
}
