/*
 * Adds list extensions; JvmName sets the Java facade class name.
 */
@file:JvmName("TransactionableItemKt")

package com.calravex.sdk.model

import kotlin.math.abs

/**
 * Sums absolute values: -5.0 and 3.0 give 8.0; an empty list gives 0.0.
 */
fun List<TransactionItem>.calculateTotalAmount() = map { abs(it.transactionAmount) }.sum()
/**
 * Non-TransactionItem cases are dropped, and a null isSelected counts as unselected.
 */
fun List<TransactionableItem>.filterSelectedTransactionItems(): List<TransactionItem> = filterIsInstance<TransactionItem>().filter {
    it.isSelected == true
}
