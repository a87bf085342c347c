/*
 * Banner header, body and background color. The other fields default to empty text, false, and an
 * enabled CTA.
 */
package com.calravex.ui.components

data class HeaderBodyBannerData(
    val header: String,
    val body: String,
    val backgroundColor: Int,
    val vertical: String = "",
    val moduleName: String = "",
    val useCashBoxedCorners: Boolean = false,
    val ctaText: String = "",
    val ctaEnabled: Boolean = true
)
