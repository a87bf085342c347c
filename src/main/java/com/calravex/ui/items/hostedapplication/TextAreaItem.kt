/*
 * Describes a read-only row whose text TextAreaViewHolder converts with toHtml before display.
 */
package com.calravex.ui.items.hostedapplication

import com.calravex.ui.credit.hostedapplication.HostedApplicationItem
import app.ui.model.ApplicationSection

data class TextAreaItem(
    override val id: String,
    override val section: ApplicationSection,
    override var isHidden: Boolean = false,
    override var errorMessage: String? = null,
    val text: String
) : HostedApplicationItem
