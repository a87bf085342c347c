/*
 * Carries everything needed to show one credit usage entry as a single immutable value: its page
 * parameter and position, the list of credit cards, the usage details and percentage, several
 * boolean display flags, and the click and long-click callbacks. It holds no behaviour of its own.
 */
package com.calravex.sdk.model

import callbacks.ClickHandler
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardDetailInfo
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.util.FullCCAdapterCallback

/**
 * The generated equals and copy cover every property, including the function-typed ones, so two
 * items built with different lambda instances do not compare equal. Callers may omit
 * fromGoalAction, which is then false, and onSaveCardClick, which is then null and must be
 * null-checked before it is invoked.
 */
data class CreditUsageAoopItem(
    val pageParam: String,
    val position: Int,
    val creditCardList: List<CreditCard>,
    val creditUsageDetails: CreditUsageDetails,
    val creditUsagePercent: Int,
    val callback: FullCCAdapterCallback,
    val onCreditCardTooltipClick: (CreditCardDetailInfo, CreditCard) -> Unit,
    val onTooltipClick: (TooltipInfo) -> Unit,
    val isNewDesign: Boolean,
    val isVariationTwo: Boolean,
    val isVariationSeeMorePreApproved: Boolean,
    val onApplyClick: (CreditCardDataItem) -> Unit,
    val onViewDetailsClick: (CreditCardDataItem) -> Unit,
    val onCreditCardRedesignTooltipClick: ClickHandler,
    val onLinkClick: ClickHandler,
    val onImageClick: (CreditCardDataItem) -> Unit,
    val onTitleClick: (CreditCardDataItem) -> Unit,
    val onBackgroundClicked: (CreditCardDataItem) -> Unit,
    val onLinkLongClick: (String, String) -> Unit,
    val onFooterViewClickListeners: FooterViewClickListeners,
    val fromGoalAction: Boolean = false,
    val onSaveCardClick: ((CreditCardDataItem) -> Unit)? = null
)
