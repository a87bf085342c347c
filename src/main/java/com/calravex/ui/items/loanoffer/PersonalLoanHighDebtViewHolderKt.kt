package com.calravex.ui.items.loanoffer

// Placeholder for the debt amount.
private const val REPLACE_DEBT_AMOUNT = "#debtAmount"
