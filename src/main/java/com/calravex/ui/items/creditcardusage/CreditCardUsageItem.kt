package com.calravex.ui.items.creditcardusage

import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.ui.adapters.UsagePerCardAdapter

/**
 * Item for per-card CC Usage
 */
data class CreditCardUsageItem(
    val account: DebtAnalysisAccount,
    val callback: UsagePerCardAdapter.UsagePerCardListener,
)
