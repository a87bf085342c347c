/*
 * View action that opens the tip section identified by the stored type.
 */
package com.calravex.ui.presenters.tips

internal class TipHeaderClick(
    private val type: Int
) : (TipsView) -> Unit {

    override fun invoke(view: TipsView) {
        view.openTipSection(type)
    }
}
