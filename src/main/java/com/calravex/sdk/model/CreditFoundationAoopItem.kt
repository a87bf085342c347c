package com.calravex.sdk.model

import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardDetailInfo
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.util.DefaultCCAdapterCallback

import callbacks.ClickHandler

/**
 * Data class defining Credit Foundation AOOP item.
 *
 */
data class CreditFoundationAoopItem(
        // Page name used for events
        val eventPage: String,

        // Position of the item
        val position: Int,

        // Customers firstname
        val firstName: String,

        // List of credit cards
        val creditCardList: List<CreditCard>,

        // Number of accounts
        val accountSize: Int,

        // Default credit card adapter callbacks
        val callback: DefaultCCAdapterCallback,

        // onCreditCardTooltipClick callback
        val onCreditCardTooltipClick: (CreditCardDetailInfo, CreditCard) -> Unit,

        // onTooltipClick callback
        val onTooltipClick: (TooltipInfo) -> Unit,

        // Boolean for credit card redesign
        val isNewDesign: Boolean,

        // Boolean for credit card redesign variation two
        val isVariationTwo: Boolean,

        // onApplyClick callback
        val onApplyClick: (CreditCardDataItem) -> Unit,

        // onViewDetailsClick callback
        val onViewDetailsClick: (CreditCardDataItem) -> Unit,

        // onImageClick callback
        val onImageClick: (CreditCardDataItem) -> Unit,

        // onTitleClick callback
        val onTitleClick: (CreditCardDataItem) -> Unit,

        // onBackgroundClicked callback
        val onBackgroundClicked: (CreditCardDataItem) -> Unit,

        // CCRedesign Tooltips
        val onCreditCardRedesignTooltipClick: ClickHandler,

        // onLinkClick callback
        val onLinkClick: ClickHandler,

        // onLinkLongClick callback
        val onLinkLongClick: (String, String) -> Unit,

        // onAdvertiserDisclosureViewClick callback
        val onAdvertiserDisclosureViewClick: () -> Unit,

        val onFooterViewClickListeners: FooterViewClickListeners,

        // Whether the item comes from a goal action
        val fromGoalAction: Boolean = false,

        // onSaveCardClick callback
        val onSaveCardClick: ((CreditCardDataItem) -> Unit)? = null
)
