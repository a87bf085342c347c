/*
 * Mutable data for one accordion row; when bound, null or empty tip or button text clears that
 * part's flag.
 */
package com.calravex.ui.items.accordian

import androidx.annotation.DrawableRes

data class AccordionItem(
    var title: String, var subtitle: String, var tipText: String? = null,
    var showAdvertiserDisclosure: Boolean = false,
    @DrawableRes var buttonIconRes: Int? = null,
    var buttonText: String? = null,
    var onButtonClick: (() -> Unit)? = null,
    var onAdvertiserDisclosureTapped: (() -> Unit)? = null
)
