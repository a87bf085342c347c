/*
 * Carries the optional prefix text, accessibility description and light- and dark-mode logo URLs.
 */
package app.partnership

data class PartnershipBranding(
        val prefixText: String?,
        val contentDescription: String?,
        val logoUrlLightMode: String?,
        val logoUrlDarkMode: String?)
