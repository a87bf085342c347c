/*
 * Holds one page's name, position, percentage and optional card list, together with the click,
 * tooltip, link and footer handlers, as a single immutable value.
 */
package com.calravex.sdk.model

import callbacks.ClickHandler
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardDetailInfo
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.util.DefaultCCAdapterCallback

/**
 * Being a data class, its equals, hashCode and copy cover every constructor property, including
 * the function-typed handlers. The last three parameters have defaults, so callers may omit them;
 * onSaveCardClick and creditUtilizationPercent are then null.
 */
data class CreditUsageRewardsAoopItems(
    val pageName: String,
    val position: Int,
    val percentage: Int,
    val creditCardList: List<CreditCard>?,
    val callback: DefaultCCAdapterCallback?,
    val onCreditCardTooltipClick: (CreditCardDetailInfo, CreditCard) -> Unit,
    val onTooltipClick: (TooltipInfo) -> Unit,
    val isNewDesign: Boolean,
    val isVariationTwo: Boolean,
    val onApplyClick: (CreditCardDataItem) -> Unit,
    val onViewDetailsClick:(CreditCardDataItem) -> Unit,
    val onImageClick:(CreditCardDataItem) -> Unit,
    val onTitleClick:(CreditCardDataItem) -> Unit,
    val onBackgroundClicked:(CreditCardDataItem) -> Unit,
    val onCreditCardRedesignTooltipClick: ClickHandler,
    val onLinkClick: ClickHandler,
    val onLinkLongClick: (String, String) -> Unit,
    val onFooterViewClickListeners: FooterViewClickListeners,
    val fromGoalAction: Boolean = false,
    val creditUtilizationPercent : Int? = null,
    val onSaveCardClick: ((CreditCardDataItem) -> Unit)? = null
)
