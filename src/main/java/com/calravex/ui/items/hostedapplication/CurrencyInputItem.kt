/*
 * Holds the state of one amount input row: a title, a placeholder and the entered text, which
 * stays null until set.
 */
package com.calravex.ui.items.hostedapplication

import app.ui.model.ApplicationSection
import com.calravex.ui.credit.hostedapplication.HostedApplicationItem

/**
 * Not a data class, so two instances are equal only when they are the same object.
 */
class CurrencyInputItem(
    override val id: String,
    override val section: ApplicationSection,
    override var isHidden: Boolean = false,
    override var errorMessage: String? = null,
    val title: String?,
    val placeholder: String?,
    var text: String? = null
) : HostedApplicationItem
