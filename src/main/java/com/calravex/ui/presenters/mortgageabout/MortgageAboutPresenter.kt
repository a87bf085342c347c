/*
 * Builds the mortgage "about" screen and records its analytics. getAboutMortgageInfo loads copy on
 * the IO dispatcher and flattens it into list items. It then switches to the main dispatcher to
 * pass them to the view. The presenter's own type fixes the page name used in every analytics
 * event. The calculator action records a click and then switches the landing tab. Footer callbacks
 * act on the view and record the click. The nested factory holds the injected dependencies and
 * creates one presenter for each copy type.
 */
package com.calravex.ui.presenters.mortgageabout

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import analytics.AnalyticsComposer
import dispatchers.DispatchersProvider
import providers.StringProvider
import com.calravex.sdk.model.MortgagePurchaseCopyType
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.mortgageabout.MortgageAboutItem
import com.calravex.ui.items.mortgageabout.sectionheader.SectionHeaderItem
import com.calravex.ui.items.mortgageabout.sectionitem.SectionItemItem
import com.calravex.ui.presenters.mortgagelanding.MortgageLandingTabController
import com.calravex.util.isNotNullOrEmpty
import com.calravex.util.trackFooterClickEvent
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class MortgageAboutPresenter(
    private val type: MortgagePurchaseCopyType,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val interactor: MortgageAboutCopyLoader,
    private val landingInteractor: MortgageLandingTabController,
    private val analytics: AnalyticsComposer,
    private val stringProvider: StringProvider
) : BasePresenter<MortgageAboutView>(), FooterViewClickListeners {

    /**
     * Only ABOUT_MORTGAGE gets the purchase page name. Every other copy type falls through to the
     * refinance name, so a new copy type is reported as refinance until a case is added here.
     */
    private fun getPageName() = when (type) {
        MortgagePurchaseCopyType.ABOUT_MORTGAGE -> "Offers - Mortgage - About Mortgages"
        else -> "Offers - Mortgage - About Refinance"
    }

    private fun trackFooterClick(type: FooterClickType) {
        analytics.trackFooterClickEvent(type, getPageName())
    }

    /**
     * Copy is loaded for defaultType, not for the presenter's type field. The screen can therefore
     * show one copy type while analytics reports the page name of the other.
     */
    fun getAboutMortgageInfo(defaultType: MortgagePurchaseCopyType) {
        coroutineScope.launch(dispatchersProvider.io()) {
            val data = interactor.loadCopy(defaultType)

            // Main title/body block first, then each section header followed by its items
            val tabs = mutableListOf<MortgageAboutItem>()

            // The leading block needs both a title and a body. For example, a title with an empty
            // body adds nothing, and the list then starts at the first section header. This block
            // has no image and no call to action.
            if(data.mainTitle.isNotNullOrEmpty() && data.mainBody.isNotNullOrEmpty()) {
                tabs.add(SectionItemItem(null, data.mainTitle, data.mainBody, null))
            }

            // A null section list gives an empty screen. A section whose items are null still adds
            // its header, so a header can appear with nothing under it.
            data.sections?.forEach {
                tabs.add(SectionHeaderItem(it.header))

                it.items?.forEach { subItem ->
                    tabs.add(SectionItemItem(subItem.image, subItem.title, subItem.body, subItem.cta))
                }
            }

            // The view is touched only on the main dispatcher. toList hands over a new read-only
            // list rather than the mutable builder.
            withContext(dispatchersProvider.main()) {
                executeWhen {
                    it.showTabs(tabs.toList())
                }
            }
        }
    }

    fun openCalculator() {
        analytics.track(
            ScreenEvent(
                getPageName(),
                "Click",
                mapOf(
                    "Click Type" to "Navigation",
                    "Nav Location" to "Monthly Payment Calculator"
                )
            )
        )
        // The click event is tracked before the tab switch, so it is sent even if selecting the
        // tab moves the user off this screen.
        landingInteractor.selectTab(MortgageTab.CALCULATOR)
    }

    override fun onLinkClick(clickType: FooterClickType, webUrl: String) = execute { view, _ -> with(view) {
        showError(webUrl)
        trackFooterClick(clickType)
    }}

    override fun onToolTipClicked(clickType: FooterClickType, disclaimerType: Int) = execute { view, _ -> with(view) {
        showMessage(disclaimerType)
        trackFooterClick(clickType)
    }}

    /**
     * Sends a screen view under the same page name that the click events use.
     */
    fun onVisibleToUser() {
        analytics.track(ScreenViewEvent(getPageName()))
    }

    /**
     * Holds the dependencies shared by all presenters. create adds only the copy type, which the
     * caller picks for each screen.
     */
    class MortgageAboutPresenterFactory @Inject constructor(private val coroutineScope: CoroutineScope,
                                        private val dispatchersProvider: DispatchersProvider,
                                        private val interactor: MortgageAboutCopyLoader,
                                        private val landingInteractor: MortgageLandingTabController,
                                        private val analytics: AnalyticsComposer,
                                        private val stringProvider: StringProvider){
        fun create(type: MortgagePurchaseCopyType) = MortgageAboutPresenter(type, coroutineScope, dispatchersProvider, interactor, landingInteractor, analytics, stringProvider)
    }
}
