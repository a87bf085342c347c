package com.calravex.sdk.model

import callbacks.ClickHandler
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.util.DefaultCCAdapterCallback
import com.calravex.util.extensions.TrackSeenOfferScreen

/**
 * All of the information needed to create a click apply view.
 */
data class MyCreditDebtClickApplyViewInfo(
        val pageName: String,
        val type: Int?,
        val grade: String,
        val pagePosition: String,
        val offerPosition: String,
        val callback: DefaultCCAdapterCallback?,
        val trackSeenOfferScreen: TrackSeenOfferScreen?,
        val onApplyClick: (CreditCardDataItem) -> Unit,
        val onViewDetailsClick: (CreditCardDataItem) -> Unit,
        val onImageClick: (CreditCardDataItem) -> Unit,
        val onTitleClick: (CreditCardDataItem) -> Unit,
        val onBackgroundClicked: (CreditCardDataItem) -> Unit,
        val onCreditCardRedesignTooltipClick: ClickHandler,
        val onLinkClick: ClickHandler,
        val onLinkLongClick: (String, String) -> Unit
)
