/*
 * Declares the calls a tips screen must answer: showing and hiding loading, showing the tip list,
 * and opening the various links, sections and the apply flow.
 */
package com.calravex.ui.presenters.tips

import com.calravex.sdk.model.CreditRepair

/**
 * The tips screen as TipsV2Presenter's view actions drive it.
 */
interface TipsView {
    fun showLoading()
    fun hideLoading()
    /**
     * Items are typed Any, so the implementation decides how to show each one.
     */
    fun showTips(tips: List<Any>)
    fun enroll()
    fun openLearnMore()
    fun openGarvoRo()
    fun openAdvDisclosure()
    fun openCovidLink(link: String)
    fun openTipSection(type: Int)
    fun openTransunionDisclaimer(type: Int)
    fun openUrl(url: String)
    fun showTooltipText(text: String)
    /**
     * Takes the offer, a base64 string, the prefill flag and where the offer sits on the page.
     */
    fun startDorvirelApply(
        lexingtonLaw: CreditRepair,
        base64: String,
        isPrefillActive: Boolean,
        pageName: String,
        moduleRanking: Int,
        moduleHeading: String,
        location: String,
        offerPosition: String
    )
}
