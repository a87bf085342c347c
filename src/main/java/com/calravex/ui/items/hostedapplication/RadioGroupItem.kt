/*
 * Holds one radio question: its list of choices and the picked one, which stays null until the
 * user selects something. The view holder matches them by id.
 */
package com.calravex.ui.items.hostedapplication

import app.ui.model.ApplicationSection
import app.ui.model.RadioItem

import com.calravex.ui.credit.hostedapplication.HostedApplicationItem

data class RadioGroupItem(
    override val id: String,
    override val section: ApplicationSection,
    override var isHidden: Boolean = false,
    override var errorMessage: String? = null,
    val choices: List<RadioItem>,
    var selection: RadioItem? = null
) : HostedApplicationItem
