/*
 * Footer display settings; year defaults to the current year when constructed, and all sections
 * show by default.
 */
package com.calravex.ui.items.footer

import java.util.Calendar

data class FooterItem(
    val year: Int = Calendar.getInstance().get(Calendar.YEAR),
    val showDivider: Boolean = true,
    val showCopyright: Boolean = true,
    val showCreditData: Boolean = true,
    val showDisclaimer: Boolean = true,
    val showDisclosure: Boolean = true
)
