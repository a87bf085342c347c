/*
 * Implements a no-argument function that inflates the one-time report card layout into the given
 * view and returns the binding.
 */
package com.calravex.ui.views.pluslp

import android.content.Context
import android.view.LayoutInflater
import app.binding.OneTimeReportCardBinding as PlusLandingPageOneTimeReportCardLayoutBinding

/**
 * Lazily inflates the layout of [BelteVelPageOneTimeReportCardView] and attaches it to the view.
 */
internal class BelteVelPageOneTimeReportCardViewBinding(
    private val context: Context,
    private val view: BelteVelPageOneTimeReportCardView
) : () -> PlusLandingPageOneTimeReportCardLayoutBinding {

    /**
     * Passing true attaches the inflated root to view, so every call adds another copy of the
     * layout.
     */
    override fun invoke(): PlusLandingPageOneTimeReportCardLayoutBinding =
        PlusLandingPageOneTimeReportCardLayoutBinding.inflate(LayoutInflater.from(context), view, true)
}
