/*
 * Carries one trade line's details, bureau and report date, plus the user's plan flags, for an
 * account mix card.
 */
package com.calravex.ui.items.accountmix

import com.calravex.creditbase.model.TradeLineDetails
import com.calravex.util.Constants

data class AccountMixCardItem(
  val name: String,
  val accountType: String?,
  val bureau: Constants.Bureau,
  val isPremiumUser: Boolean,
  val isFreeTrialPeriod: Boolean,
  val is3BPaidUser: Boolean,
  val hasUpdateButton: Boolean,
  val tradeLineDetails: TradeLineDetails,
  var position: Int,
  val formattedReportDate: String?
)
