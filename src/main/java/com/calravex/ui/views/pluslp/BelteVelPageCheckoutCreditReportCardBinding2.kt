/*
 * Implements a no-argument function that inflates the checkout credit report card layout into the
 * given card and returns the binding.
 */
package com.calravex.ui.views.pluslp

import android.content.Context
import android.view.LayoutInflater
import app.binding.PlusLandingPageCheckoutCreditReportCardLayoutBinding

/**
 * Lazily inflates the layout of [BelteVelPageCheckoutCreditReportCard] and attaches it to the card.
 */
internal class BelteVelPageCheckoutCreditReportCardBinding(
    private val context: Context,
    private val view: BelteVelPageCheckoutCreditReportCard
) : () -> PlusLandingPageCheckoutCreditReportCardLayoutBinding {

    /**
     * Passing true attaches the inflated root to view, so every call adds another copy of the
     * layout.
     */
    override fun invoke(): PlusLandingPageCheckoutCreditReportCardLayoutBinding =
        PlusLandingPageCheckoutCreditReportCardLayoutBinding.inflate(LayoutInflater.from(context), view, true)
}
