/*
 * Drives the mortgage landing screen. On attach it registers a listener with the tab controller
 * and requests home equity data; when that returns, it either shows the filter dialog or builds
 * the tab list. View work goes through BasePresenter's executeWhen, executeIf and execute helpers.
 * The three MortgageTab extension properties map tabs to the labels used in click, navigation and
 * screen events. Detaching clears the controller's listener, so selectTab no longer reaches the
 * view.
 */
package com.calravex.ui.presenters.mortgagelanding

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.offers.getloansfilter.HomeLoansFilter
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.presenters.mortgageabout.MortgageTab
import com.calravex.util.trackFooterClickEvent
import javax.inject.Inject

class MortgageLandingPresenter @Inject constructor(
  private val interactor: MortgageLandingTabController,
  private val analytics: AnalyticsComposer,
  private val httpRestClient: HTTPRestClient
) : BasePresenter<MortgageLandingView>(), FooterViewClickListeners {

  private val category = "Mortgage"

  private val MortgageTab.tabTitle: String
    get() = when (this) {
      MortgageTab.PURCHASE -> "Home Purchase"
      MortgageTab.REFINANCE -> "Home Refinance"
      MortgageTab.EQUITY -> "Home Equity"
      MortgageTab.ABOUT_PURCHASE -> "About Mortgages"
      MortgageTab.ABOUT_REFINANCE -> "About Refinance"
      MortgageTab.CALCULATOR -> "Monthly Payment Calculator"
    }

  private val MortgageTab.screenTitle: String
    get() = when (this) {
      MortgageTab.PURCHASE -> "Home Loans - Purchase"
      MortgageTab.REFINANCE -> "Home Loans - Refinance"
      MortgageTab.EQUITY -> "Home Loans - Equity"
      MortgageTab.ABOUT_PURCHASE -> "Home Loans - About Purchase"
      MortgageTab.ABOUT_REFINANCE -> "Home Loans - About Refinance"
      MortgageTab.CALCULATOR -> "Home Loans - Monthly Payment Calculator"
    }

  /**
   * The receiver is nullable: a null tab falls to else and gets the generic name.
   */
  private val MortgageTab?.clickEventName: String
    get() = when (this) {
      MortgageTab.PURCHASE -> "Offers - Mortgage - Home Purchase"
      MortgageTab.REFINANCE -> "Offers - Mortgage - Home Refinance"
      MortgageTab.EQUITY -> "Offers - Mortgage - Home Equity"
      MortgageTab.ABOUT_PURCHASE -> "Offers - Mortgage - About Mortgages"
      MortgageTab.ABOUT_REFINANCE -> "Offers - Mortgage - About Refinance"
      MortgageTab.CALCULATOR -> "Offers - Mortgage - Monthly Payment Calculator"
      else -> "Offers - Mortgage"
    }

  /**
   * Holds the last list built by populateTabs and stays null until a list is built; detaching does
   * not clear it.
   */
  var filters: List<HomeLoansFilter>? = null
    private set

  private fun onHomeEquityLoaded() {
    executeWhen(::populateTabs)
  }

  private fun populateTabs(view: MortgageLandingView) {
    // When isVisible is true, the dialog replaces the tab list and filters keeps its previous
    // value.
    if (interactor.isVisible()) {
      view.showFilterDialog()
    } else {
      // Refinance tabs need an existing home loan, the equity tab needs equity offers
      val tabs = mutableListOf<HomeLoansFilter>()
      // Read once so REFINANCE and ABOUT_REFINANCE always appear together; for example, no home
      // loan with equity enabled gives PURCHASE, EQUITY, ABOUT_PURCHASE, CALCULATOR.
      val isHomeLoanAvailable = interactor.isHomeLoanAvailable()
      tabs.add(HomeLoansFilter.PURCHASE)
      if (isHomeLoanAvailable) tabs.add(HomeLoansFilter.REFINANCE)
      if (interactor.isEnabled()) tabs.add(HomeLoansFilter.EQUITY)
      tabs.add(HomeLoansFilter.ABOUT_PURCHASE)
      if (isHomeLoanAvailable) tabs.add(HomeLoansFilter.ABOUT_REFINANCE)
      tabs.add(HomeLoansFilter.CALCULATOR)
      filters = tabs
      view.showOffers(tabs)
    }
  }

  private fun refreshView(view: MortgageLandingView) {
    view.hideProgress()
  }

  private fun trackTabView(tab: MortgageTab) {
    analytics.track(ClickEvent2(tab.tabTitle, "Offers - Mortgage", category))
  }

  /**
   * Here tab is the other tab passed to onTabSelected and screen is the current one, so the event
   * name comes from tab and Nav Location from screen.
   */
  private fun trackTabNavigation(tab: MortgageTab?, screen: MortgageTab) {
    val attributes: Map<String, String> = mapOf(
      "Click Type" to "Navigation",
      "Nav Location" to screen.screenTitle,
      "Tooltip" to "See Rates And Fees"
    )
    analytics.track(
      ScreenEvent(tab.clickEventName, "Click", attributes)
    )
  }

  /**
   * attachView makes the base onAttachFirst call itself, so this override makes none of its own.
   */
  override fun onAttachFirst(view: MortgageLandingView) {
    attachView(view)
  }

  override fun onDetach(view: MortgageLandingView) {
    detachView(view)
  }

  fun attachView(view: MortgageLandingView) {
    super.onAttachFirst(view)
    interactor.setListener {
      executeIf(it)
    }
    // Tabs are built only in this callback, so each attach rebuilds them.
    httpRestClient.getMortgageHomeEquity { onHomeEquityLoaded() }
  }

  protected open fun detachView(view: MortgageLandingView) {
    super.onDetach(view)
    interactor.setListener(null)
  }

  fun onTakeAction() {
    analytics.track(ClickEvent2("Take Action", "Offers - Mortgage", category))
    executeWhen(::refreshView)
  }

  /**
   * A view of currentTab is always tracked; for example, (EQUITY, PURCHASE) logs "Home Equity" and
   * then "Offers - Mortgage - Home Purchase" with Nav Location "Home Loans - Equity".
   */
  fun onTabSelected(currentTab: MortgageTab, tab: MortgageTab?) {
    trackTabView(currentTab)
    if (tab != null && tab != currentTab) {
      trackTabNavigation(tab, currentTab)
    }
  }

  override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
    execute { view, _ ->
      view.showError(webUrl)
      trackFooterClick(clickType)
    }
  }

  override fun onToolTipClicked(clickType: FooterClickType, disclaimerType: Int) {
    execute { view, _ ->
      view.showMessage21(disclaimerType)
      trackFooterClick(clickType)
    }
  }

  private fun trackFooterClick(type: FooterClickType) {
    analytics.trackFooterClickEvent(type, "Offers - Mortgage")
  }

  fun onVisibleToUser() {
    analytics.track(ScreenViewEvent("Offers - Mortgage"))
  }
}
