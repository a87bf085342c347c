/*
 * Scrolls to the top when a factor is given. After three seconds, if data has loaded, it scrolls
 * to the first account-mix item.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.accountMixGrade.AccountMixGradeItem
import kotlinx.coroutines.delay

internal suspend fun OverviewRedesignViewModel.navigateToCurrentFactor(creditFactor: CreditFactor?) {
    if (creditFactor != null) {
        postActionState((ProfileAction.ScrollToPosition(0)), false)
    }
    delay(3000L)
    if(hasLoadedData){
        val creditCardPosition = dialsState.value.recyclerItems.indexOfFirst { it is AccountMixGradeItem }
        postActionState((ProfileAction.ScrollToPosition(creditCardPosition)), false)
    }
}
