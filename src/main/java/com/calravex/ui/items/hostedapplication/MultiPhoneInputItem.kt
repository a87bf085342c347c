/*
 * A HostedApplicationItem for phone entry with optional title and placeholder. It keeps the
 * entered text, null until set, and a showSecondInput flag that defaults to false.
 */
package com.calravex.ui.items.hostedapplication

import app.ui.model.ApplicationSection

import com.calravex.ui.credit.hostedapplication.HostedApplicationItem

/**
 * A plain class rather than a data class, so equality is by reference.
 */
class MultiPhoneInputItem(
    override val id: String,
    override val section: ApplicationSection,
    override var isHidden: Boolean = false,
    override var errorMessage: String? = null,
    val title: String?,
    val placeholder:String?,
    var text: String? = null,
    var showSecondInput:Boolean = false,
) : HostedApplicationItem
