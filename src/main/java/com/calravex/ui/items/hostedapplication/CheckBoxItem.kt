/*
 * Holds the state of one checkbox row: its section, visibility, error message, label text and
 * checked flag.
 */
package com.calravex.ui.items.hostedapplication

import app.ui.model.ApplicationSection
import com.calravex.ui.credit.hostedapplication.HostedApplicationItem

/**
 * As a data class, equality also compares the mutable text and isChecked values.
 */
data class CheckBoxItem(
    override val id: String,
    override val section: ApplicationSection,
    override var isHidden: Boolean = false,
    override var errorMessage: String? = null,
    var text: String,
    var isChecked: Boolean = false
) : HostedApplicationItem {
}
