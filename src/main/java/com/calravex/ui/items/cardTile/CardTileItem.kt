/*
 * Holds what one square card tile shows: title, optional description, call-to-action text, link
 * and icon, plus a colour Theme and tracking properties. It satisfies ModuleTrackingEvent by
 * passing moduleProperties straight through. Theme is a sealed hierarchy of colour resource sets.
 * Free is a single object, while Premium and its two subclasses differ only in the secondary text
 * colour.
 */
package com.calravex.ui.items.cardTile

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent

/** Data shown by a square card tile. */
data class CardTileItem(
    val title: String,
    val description: String? = null,
    val cta: String? = null,
    val url: String? = null,
    @param:DrawableRes val iconRes: Int? = null,
    val theme: Theme = Theme.Free,
    val isAccessTokenRequired: Boolean = false,
    @param:StringRes val urlWithToken: Int? = null,
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties,
    val creditToolsTileType: CreditToolsSelfServiceTileType? = null
) : ModuleTrackingEvent {

    /**
     * Every theme must supply five colour resources. The pill fields default to null, and none of
     * the subclasses below passes them.
     */
    sealed class Theme(
        @param:ColorRes val backgroundColor: Int,
        @param:ColorRes val primaryTextColor: Int,
        @param:ColorRes open val secondaryTextColor: Int,
        @param:ColorRes val borderColor: Int,
        @param:ColorRes val ctaTextColor: Int,
        val pillText: String? = null,
        @param:ColorRes val pillTextColor: Int? = null,
        @param:ColorRes val pillBackground: Int? = null
    ) {
        /**
         * One resource, secondary_cta_bg, colours the title, border and CTA text, so all three
         * always match.
         */
        data object Free : Theme(
            backgroundColor = R.color.N000_N450,
            primaryTextColor = R.color.secondary_cta_bg,
            secondaryTextColor = R.color.text_secondary,
            borderColor = R.color.secondary_cta_bg,
            ctaTextColor = R.color.secondary_cta_bg
        )

        /**
         * Premium is open and not a data class, so two PremiumCta() instances are not equal. Its
         * secondaryTextColor override and the value passed to the base constructor are the same,
         * so both reads agree.
         */
        open class Premium(
            @param:ColorRes override val secondaryTextColor: Int = R.color.system_neutral_n100
        ) : Theme(
            backgroundColor = R.color.credit_tools_tab_bg,
            primaryTextColor = R.color.credit_tools_tab_text,
            secondaryTextColor = secondaryTextColor,
            borderColor = R.color.credit_tools_tab_bg,
            ctaTextColor = R.color.primary_cta_bg
        )

        /**
         * Changes only the description colour. Background, title, border and CTA colours stay
         * Premium's.
         */
        class PremiumCta : Premium(R.color.secondary_cta_bg_light)
        class PremiumGreen : Premium(R.color.system_success_s075)
    }
}
