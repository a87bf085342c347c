/*
 * Bundles display flags, an optional module index and the per-item click handlers into one value
 * object with no logic of its own.
 */
package com.calravex.sdk.model

import callbacks.ClickHandler
import com.calravex.ui.adapters.CreditCardListAdapter
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.util.DefaultCCAdapterCallback

/**
 * Flags and nullable listeners default to false or null, so callers may leave them out; every
 * handler from onApplyClick to onLinkLongClick has no default and must be passed, while
 * onSaveCardClick may stay null.
 */
data class CreditCardAdapterConfig(
    val callback: DefaultCCAdapterCallback? = null,
    val addFooter: Boolean = false,
    val viewClicked: CreditCardListAdapter.OddsToggleListener? = null,
    val isNewDesignSingleCardFull: Boolean = false,
    val moduleIndex: Int? = null,
    val onApplyClick: (CreditCardDataItem) -> Unit,
    val onViewDetailsClick: (CreditCardDataItem) -> Unit,
    val onImageClick: (CreditCardDataItem) -> Unit,
    val onTitleClick: (CreditCardDataItem) -> Unit,
    val onBackgroundClicked: (CreditCardDataItem) -> Unit,
    val onCreditCardRedesignTooltipClick: ClickHandler,
    val onLinkClick: ClickHandler,
    val onLinkLongClick: (String, String) -> Unit,
    val onSaveCardClick: ((CreditCardDataItem) -> Unit)? = null
)
