/*
 * A FilterItem carrying an extra isCheckedWithBanner flag beside its overridden fields.
 */
package com.calravex.sdk.model

data class ApprovalOddsFilterItem(
    override val name: String,
    override val queryValue: String,
    override val offerDisplayStyle: String,
    val isCheckedWithBanner: Boolean
) :
    FilterItem
