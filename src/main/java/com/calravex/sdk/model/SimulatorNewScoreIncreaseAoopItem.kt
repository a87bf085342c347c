/*
 * Bundles one SimulatorNewScoreIncreaseItem with the handlers for its credit card, tooltip and
 * link interactions, so a single value carries both the data and its actions.
 */
package com.calravex.sdk.model

import callbacks.ClickHandler
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardDetailInfo
import com.calravex.ui.items.simulatornewscoreincrease.SimulatorNewScoreIncreaseItem
import com.calravex.util.DefaultCCAdapterCallback

/**
 * Data class equality and hashCode include the function properties, which usually compare by
 * identity, so copies built with fresh lambdas are unequal. Only callback and onSaveCardClick
 * accept null, and onSaveCardClick defaults to null when omitted.
 */
data class SimulatorNewScoreIncreaseAoopItem(
    val item: SimulatorNewScoreIncreaseItem,
    val callback: DefaultCCAdapterCallback?,
    val onCreditCardTooltipClick: ((creditCardDetail: CreditCardDetailInfo, creditCard: CreditCard) -> Unit),
    val onTooltipClick: ((TooltipInfo) -> Unit),
    val onApplyClick: ((creditCardData: CreditCardDataItem) -> Unit),
    val onViewDetailsClick: ((creditCardData: CreditCardDataItem) -> Unit),
    val onImageClick: ((creditCardData: CreditCardDataItem) -> Unit),
    val onTitleClick: ((creditCardData: CreditCardDataItem) -> Unit),
    val onBackgroundClicked: (creditCardData: CreditCardDataItem) -> Unit,
    val onCreditCardRedesignTooltipClick: ClickHandler,
    val onLinkClick: ClickHandler,
    val onLinkLongClick: (url: String, titleRes: String) -> Unit,
    val onSaveCardClick: ((creditCardData: CreditCardDataItem) -> Unit)? = null
)
