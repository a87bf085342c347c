/*
 * A HostedApplicationItem for a titled link to a URL; it starts visible with no error unless the
 * caller passes otherwise.
 */
package com.calravex.ui.items.hostedapplication

import app.ui.model.ApplicationSection

import com.calravex.ui.credit.hostedapplication.HostedApplicationItem

data class LinkButtonItem(
    override val id: String,
    override val section: ApplicationSection,
    override var isHidden: Boolean = false,
    override var errorMessage: String? = null,
    val title: String,
    val url: String
) : HostedApplicationItem
