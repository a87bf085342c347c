/*
 * Bundles a page parameter, position, percentage, a credit card list, a next-offer position,
 * design flags and click callbacks into one immutable value for a caller to pass around.
 */
package com.calravex.sdk.model

import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardDetailInfo
import com.calravex.util.DefaultCCAdapterCallback

/**
 * As a data class, equals and hashCode cover every property, including the function-typed ones, so
 * two instances built with different lambda objects compare unequal even when all other fields
 * match.
 */
data class CreditUsageRewardsAoopItem(
    val pageParam: String,
    val position: Int,
    val percentage: Int,
    val creditCardList: List<CreditCard>,
    val nextOfferPosition: Int,
    val callback: DefaultCCAdapterCallback,
    val onCreditCardTooltipClick: (creditCardDetailInfo: CreditCardDetailInfo, creditCard: CreditCard) -> Unit,
    val onTooltipClick: (TooltipInfo) -> Unit,
    val isNewDesign: Boolean,
    val isVariationTwo: Boolean,
    val onApplyClick: (CreditCardDataItem) -> Unit,
    val onViewDetailsClick: (CreditCardDataItem) -> Unit,
    val onCreditCardRedesignTooltipClick: (CreditCardDataItem, String, String, String) -> Unit,
    val onLinkClick: (CreditCardDataItem, String, String, String) -> Unit,
    val onImageClick: (CreditCardDataItem) -> Unit,
    val onTitleClick: (CreditCardDataItem) -> Unit,
    val onBackgroundClicked: (CreditCardDataItem) -> Unit
)
