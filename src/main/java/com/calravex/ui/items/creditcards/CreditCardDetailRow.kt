/*
 * Holds one detail row. numContentLines is mutable and starts unset.
 */
package com.calravex.ui.items.creditcards

data class CreditCardDetailRow(
	val id: String,
	val isTooltip: Boolean,
	val label: String,
	val content: String,
	var numContentLines: Int? = null
)
