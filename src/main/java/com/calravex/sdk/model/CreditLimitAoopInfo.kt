/*
 * Groups everything a credit-limit card list needs into one immutable value: page name, position,
 * the card list and limit, tooltip text and design flags, plus the handlers for taps on cards,
 * tooltips, links and the footer.
 */
package com.calravex.sdk.model

import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardDetailInfo
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.util.FullCCAdapterCallback
import callbacks.ClickHandler

/**
 * As a data class, its equality and copy include the function-typed handlers, and lambdas compare
 * by reference. The card list and callback may be null, and the flags and save handler default to
 * off.
 */
data class CreditLimitAoopInfo(
    val pageName: String,
    val position: Int,
    val lstCreditCard: List<CreditCard>?,
    val creditLimit: Int,
    val callback: FullCCAdapterCallback?,
    val onCreditCardTooltipClick: (CreditCardDetailInfo,CreditCard) -> Unit,
    val onTooltipClick: (TooltipInfo) -> Unit,
    val tooltipText: String,
    val isNewDesign: Boolean = false,
    val isVariationTwo: Boolean= false,
    val onApplyClick: (CreditCardDataItem) -> Unit,
    val onViewDetailsClick: (CreditCardDataItem) -> Unit,
    val onImageClick: (CreditCardDataItem) -> Unit,
    val onTitleClick: (CreditCardDataItem) -> Unit,
    val onBackgroundClicked: (CreditCardDataItem) -> Unit,
    val onCreditCardRedesignTooltipClick: ClickHandler,
    val onLinkClick: ClickHandler,
    val onLinkLongClick: (url: String, linkId: String) -> Unit,
    val onFooterViewClickListeners: FooterViewClickListeners,
    val fromGoalsAction: Boolean = false,
    val onSaveCardClick: ((CreditCardDataItem) -> Unit)? = null
)
