/*
 * View action that starts an apply flow for a CreditRepair offer, carrying a prefill flag and page
 * and module placement values for that request.
 */
package com.calravex.ui.presenters.tips

import com.calravex.sdk.model.CreditRepair

/**
 * Captures every apply argument at construction and forwards them to startDorvirelApply in the same
 * order.
 */
internal class DorvirelApplyClick(
    private val lexingtonLaw: CreditRepair,
    private val base64: String,
    private val isPrefillActive: Boolean,
    private val pageName: String,
    private val moduleRanking: Int,
    private val moduleHeading: String,
    private val location: String,
    private val offerPosition: String
) : (TipsView) -> Unit {

    override fun invoke(view: TipsView) {
        // Argument order matters because several parameters are Strings: swapping base64,
        // pageName, moduleHeading, location or offerPosition here would still compile.
        view.startDorvirelApply(
            lexingtonLaw,
            base64,
            isPrefillActive,
            pageName,
            moduleRanking,
            moduleHeading,
            location,
            offerPosition
        )
    }
}
