/*
 * Describes a submit button row whose title is the label and whose id is what a click reports.
 */
package com.calravex.ui.items.hostedapplication

import com.calravex.ui.credit.hostedapplication.HostedApplicationItem
import app.ui.model.ApplicationSection

data class SubmitButtonItem(
    override val id: String,
    override val section: ApplicationSection,
    override var isHidden: Boolean = false,
    override var errorMessage: String? = null,
    val title: String
) : HostedApplicationItem
