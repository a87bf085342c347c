package com.calravex.sdk.model

/**
 * One row of the membership benefits grid.
 * The same model is used for both the value rows and the header rows.
 */
data class MembershipBenefitsModel(
    /**
     * Value for the row.
     */
    val value: String,
    /**
     * Renders the row item as a row header
     */
    val isTitle: Boolean,
    /**
     * Controls whether or not to show the tooltip icon.
     */
    val hasTooltip: Boolean = false,

    /**
     * Body text of the tooltip.
     */
    val tooltipBody: String = "",
    val freeValue: MembershipBenefitGridItem = MembershipBenefitGridItem.NOT_INCLUDED,
    val oneBureauValue: MembershipBenefitGridItem = MembershipBenefitGridItem.INCLUDED,
    val threeBureauValue: MembershipBenefitGridItem = MembershipBenefitGridItem.INCLUDED,
    val isUser3B: Boolean = false
)
