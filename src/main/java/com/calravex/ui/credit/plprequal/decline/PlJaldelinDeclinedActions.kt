package com.calravex.ui.credit.plprequal.decline

import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.DebtRelief
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.PersonalLoan

/**
 * What the declined screen loads: the credit report and the three partner offers it can recommend,
 * and the user's first name for the header.
 */
interface PlJaldelinDeclinedActions {
    suspend fun onContinue(): Result<DorbeRa?>

    suspend fun onDismiss(): Result<DebtRelief?>

    suspend fun onCallClicked(): Result<PersonalLoan?>

    suspend fun onLearnMore(): Result<String>

    suspend fun onRetry(): Result<CreditRepair?>
}
