/*
 * Names the two places the success screen can send the user.
 */
package com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.success

sealed class DirectDepositSuccessDestination {
    object TransferFunds : DirectDepositSuccessDestination()
    object Close : DirectDepositSuccessDestination()
}
