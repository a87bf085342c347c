/*
 * Holds the icon, button text, title and description for one debt relief offer, as built by
 * toItem.
 */
package com.calravex.ui.items.debtrelief

import androidx.annotation.DrawableRes

import com.calravex.sdk.model.DebtRelief


data class DebtReliefItemV2(
        @DrawableRes val drawableRes: Int,
        val ctaText: CharSequence,
        val title: CharSequence,
        val description: CharSequence,
        val debtRelief: DebtRelief) : MyActionsItem
