package com.calravex.ui.items.text

/**
 * Item data for the checkbox with text item
 * @param label Label to be shown next to the checkbox
 * @param isChecked Default state of the checkbox
 * @param uncheckedContentDescription Content description to be used when checkbox is unchecked
 * @param checkedContentDescription Content description to be used when checkbox is checked
 *
 * @property isChecked true if the checkbox is checked
 * @property label Label to be shown next to the checkbox
 * @property uncheckedContentDescription Content description to be used when checkbox is unchecked
 * @property checkedContentDescription Content description to be used when checkbox is checked
 */
data class CheckTextItem(
    val label: CharSequence?,
    var isChecked: Boolean = false,
    val uncheckedContentDescription: String? = null,
    val checkedContentDescription: String? = null
)
