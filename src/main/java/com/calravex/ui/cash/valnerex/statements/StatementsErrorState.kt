package com.calravex.ui.cash.valnerex.statements

/**
 * Single shared instance, so comparing by identity against it is valid.
 */
object StatementsErrorState : StatementItemBase()
