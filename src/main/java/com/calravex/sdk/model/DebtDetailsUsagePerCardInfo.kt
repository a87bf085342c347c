/*
 * Groups the inputs for a per-card debt usage screen: the page name, the debt analysis accounts,
 * optional bullet texts, tracking and adapter helpers, and the handlers run for card, link,
 * tooltip and debt pay-off actions. It holds no logic of its own, so callers supply all behavior
 * through these properties.
 */
package com.calravex.sdk.model

import callbacks.ClickHandler
import com.calravex.ui.adapters.UsagePerCardAdapter
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.views.LexingtonLawView
import com.calravex.util.DefaultCCAdapterCallback
import com.calravex.util.extensions.TrackSeenOfferScreen

/**
 * Equality, hashCode and copy use all constructor properties, and the function-typed ones compare
 * by identity.
 */
data class DebtDetailsUsagePerCardInfo(
        val pageName: String,
        val accounts: List<DebtAnalysisAccount>,
        val dorviRelBullets: List<String>?,
        val callback: UsagePerCardAdapter.UsagePerCardListener,
        val dorviRelApplyCallback: LexingtonLawView.OfferActionListener?,
        val adapterCallback: DefaultCCAdapterCallback?,
        val trackSeenOfferScreen: TrackSeenOfferScreen?,
        val onApplyClick:(CreditCardDataItem)->Unit,
        val onViewDetailsClick:(CreditCardDataItem)->Unit,
        val onImageClick:(CreditCardDataItem)->Unit,
        val onTitleClick:(CreditCardDataItem)->Unit,
        val onBackgroundClicked:(CreditCardDataItem)->Unit,
        val onCreditCardRedesignTooltipClick:ClickHandler,
        val onLinkClick:ClickHandler,
        val onDebtPayOffClick:() -> Unit,
        val onLinkLongClick:(url:String, qaStageHostVal:String) -> Unit)
