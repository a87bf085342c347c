package com.calravex.ui.presenters.mortgageabout

import com.calravex.sdk.model.AboutMortgageCopy
import com.calravex.sdk.model.MortgagePurchaseCopyType

/**
 * Loads the copy of the mortgage "about" screen for one purchase type; a suspending call.
 */
interface MortgageAboutCopyLoader {
    suspend fun loadCopy(copyType: MortgagePurchaseCopyType): AboutMortgageCopy
}
