/*
 * Holds the state of one drop-down row: a title, the list of options and the chosen option, which
 * is null until one is picked.
 */
package com.calravex.ui.items.hostedapplication

import app.ui.model.ApplicationSection
import app.ui.model.DropDownOption
import com.calravex.ui.credit.hostedapplication.HostedApplicationItem

/**
 * Equality includes selectedItem, and options are matched against values by equality.
 */
data class DropDownItem(
    override val id: String,
    override val section: ApplicationSection,
    override var isHidden: Boolean = false,
    override var errorMessage: String? = null,
    val title: String?,
    val values: List<DropDownOption>,
    var selectedItem: DropDownOption? = null
) : HostedApplicationItem {

}
