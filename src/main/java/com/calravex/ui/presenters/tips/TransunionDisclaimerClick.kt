/*
 * View action that opens the disclaimer for the type it was built with.
 */
package com.calravex.ui.presenters.tips

internal class TransunionDisclaimerClick(
    private val type: Int
) : (TipsView) -> Unit {

    override fun invoke(view: TipsView) {
        view.openTransunionDisclaimer(type)
    }
}
