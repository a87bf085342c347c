package com.calravex.ui.cash.valnerex.statements

/**
 * Single shared instance: the row shown when there are no statements to list.
 */
object StatementsEmptyState : StatementItemBase()
