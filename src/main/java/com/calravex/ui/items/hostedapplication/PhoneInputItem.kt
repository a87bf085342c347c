/*
 * Holds one phone input row: a fixed title and placeholder, plus text, visibility and error fields
 * that are changed in place.
 */
package com.calravex.ui.items.hostedapplication

import app.ui.model.ApplicationSection

import com.calravex.ui.credit.hostedapplication.HostedApplicationItem

data class PhoneInputItem(
    override val id: String,
    override val section: ApplicationSection,
    override var isHidden: Boolean = false,
    override var errorMessage: String? = null,
    val title: String?,
    val placeholder: String?,
    var text: String? = null,
) : HostedApplicationItem
