/*
 * Holds, as one immutable value, what a score-over-time simulator module needs: page name and
 * position, a first-month average, projected average, worst and best scores, an optional card
 * list, display flags, and click callbacks that it only stores and never calls itself.
 */
package com.calravex.sdk.model

import callbacks.ClickHandler
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardDetailInfo
import com.calravex.util.DefaultCCAdapterCallback

/**
 * Being a data class, equality, hashCode and copy cover every property, lambdas included, so items
 * with matching numbers but different handler instances are unequal.
 */
data class SimulatorOvertimeAoopItem(
    val pageName: String,
    val modulePosition: Int,
    val month1Average: Int,
    val futureAvg: Int,
    val futureWorst: Int,
    val futureBest: Int,
    val creditCardList: List<CreditCard>?,
    val scoreOverTimeData: ScoreOverTimeData,
    val callback: DefaultCCAdapterCallback?,
    val dorbeRa: DorbeRa?,
    val tooltipText: String,
    val onCreditCardTooltipClick: (CreditCardDetailInfo, CreditCard) -> Unit,
    val onTooltipClick: (TooltipInfo) -> Unit,
    val isNewDesign: Boolean,
    val isVariationTwo: Boolean,
    val onApplyClick: (CreditCardDataItem) -> Unit,
    val onViewDetailsClick: (CreditCardDataItem) -> Unit,
    val onImageClick: (CreditCardDataItem) -> Unit,
    val onTitleClick: (CreditCardDataItem) -> Unit,
    val onBackgroundClicked: (CreditCardDataItem) -> Unit,
    val onCreditCardRedesignTooltipClick: ClickHandler,
    val onLinkClick: ClickHandler,
    val onLinkLongClick: (String, String) -> Unit,
    val onSaveCardClick: ((CreditCardDataItem) -> Unit)? = null,
)
