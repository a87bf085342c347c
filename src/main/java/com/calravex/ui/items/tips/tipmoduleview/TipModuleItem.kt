/*
 * Holds the state for one tip module: its type, factor tip and grade, optional credit usage and
 * account mix details, card and loan, its position and the page name.
 */
package com.calravex.ui.items.tips.tipmoduleview

import com.calravex.sdk.model.AccountMixDetails
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditUsageDetails
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.TipsScreenTip

/**
 * Every property is a var, so code holding an item may change any field after construction;
 * hasLoaded starts false unless it is passed in.
 */
class TipModuleItem(
    var tipModuleType: String,
    var factorTip: TipsScreenTip,
    var type: Int,
    var grade: String,
    var creditUsageDetails: CreditUsageDetails?,
    var accountMixDetails: AccountMixDetails?,
    var creditUsagePercent: Int?,
    var tipCard: CreditCard?,
    var bestPersonaloan: PersonalLoan?,
    var modulePosition: Int,
    var pageName: String,
    var dorviRelOfferPosition: Int?,
    var hasLoaded: Boolean = false,
    var analyticsModuleName: String? = null
) {
    /**
     * Fills placeholders: empty strings, a new TipsScreenTip, type -1, grade "A", module position
     * 1 and null for each nullable field, with hasLoaded false.
     */
    constructor() : this("", TipsScreenTip(), -1, "A", null, null, null, null, null, 1, "", null)
}
