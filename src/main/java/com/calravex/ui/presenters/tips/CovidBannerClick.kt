/*
 * View action that holds one link and passes it unchanged to openCovidLink.
 */
package com.calravex.ui.presenters.tips

internal class CovidBannerClick(
    private val link: String
) : (TipsView) -> Unit {

    override fun invoke(view: TipsView) {
        view.openCovidLink(link)
    }
}
