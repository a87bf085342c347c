package com.calravex.ui.items.creditage

import com.calravex.creditbase.model.TradeLineDetails
import com.calravex.util.Constants

/**
 * data class representing the data for displaying a credit age card item.
 * @param bureau: The credit bureau associated with the item.
 * @param isPremiumUser: Indicates whether the user has a premium membership.
 * @property isFreeTrialPeriod: Indicates whether the user is currently in a free trial period.
 * @property is3BPaidUser: Indicates whether the user is a paid user for 3B credit report.
 */
data class CreditAgeCardItem(
    val bureau: Constants.Bureau,
    val isPremiumUser: Boolean,
    val isFreeTrialPeriod: Boolean,
    val is3BPaidUser: Boolean,
    val hasUpdateButton: Boolean,
    val ageTradeLine: TradeLineDetails,
    val accountType: String,
    var position: Int = 0,
    val formattedReportDate: String?
)
