/*
 * Holds the state of one SSN entry row in the hosted application list.
 */
package com.calravex.ui.items.hostedapplication

import com.calravex.ui.credit.hostedapplication.HostedApplicationItem
import app.ui.model.ApplicationSection

/**
 * The text field is a var so the bound row can write the user's entry back into this same instance
 * when focus leaves the field.
 */
data class SsnInputItem(
    override val id: String,
    override val section: ApplicationSection,
    override var isHidden: Boolean = false,
    override var errorMessage: String? = null,
    val title: String? = null,
    val placeholder: String? = null,
    var text: String? = null
) : HostedApplicationItem
