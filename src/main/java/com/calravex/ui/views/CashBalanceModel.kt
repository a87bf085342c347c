package com.calravex.ui.views

import com.calravex.util.extensions.SeenOfferModel

/** What the cash balance module shows: the credit card debt and the module's index. */
data class CashBalanceModel(
    val totalDebt: Int,
    val moduleIndex: Int,
    override var isSeenOfferTracked: Boolean,
) : SeenOfferModel
