/*
 * Stateless view action that calls openAdvDisclosure on whichever tips view it receives.
 */
package com.calravex.ui.presenters.tips

internal object AdvDisclosureClick: (TipsView) -> Unit {
    override fun invoke(view: TipsView) {
        view.openAdvDisclosure()
    }
}
