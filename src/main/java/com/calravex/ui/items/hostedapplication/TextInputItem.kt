/*
 * Holds the state of a plain text entry row, with an optional title and placeholder and a mutable
 * text field for the entered value.
 */
package com.calravex.ui.items.hostedapplication

import com.calravex.ui.credit.hostedapplication.HostedApplicationItem
import app.ui.model.ApplicationSection

data class TextInputItem(
    override val id: String,
    override val section: ApplicationSection,
    override var isHidden: Boolean = false,
    override var errorMessage: String? = null,
    val title: String? = null,
    val placeholder: String? = null,
    var text: String? = null
) : HostedApplicationItem
