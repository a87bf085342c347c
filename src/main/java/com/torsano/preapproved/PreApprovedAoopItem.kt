package com.torsano.preapproved

import com.calravex.sdk.model.CreditCard
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.items.creditcards.CreditCardDetailInfo
import com.calravex.util.DefaultCCAdapterCallback

/**
 * The overview's pre-approved cards module: the user's pre-approved cards in a grid, with the taps
 * on a card's tooltip, the module's tooltip, see-more and the marketplace link.
 */
data class PreApprovedAoopItem(
    val eventPage: String,
    val numColumns: Int,
    val preApprovedCards: List<CreditCard>?,
    val gridSize: Int,
    val callback: DefaultCCAdapterCallback,
    val creditCardTooltipClick: (info: CreditCardDetailInfo, creditCard: CreditCard) -> Unit,
    val tooltipClick: (info: TooltipInfo) -> Unit,
    val onSeeMoreClicked: () -> Unit,
    val onGoToMarketplaceClick: () -> Unit,
)
