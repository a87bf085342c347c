/*
 * Builds the home-equity loan screen and reports its analytics. getHomeEquityMortgageInfo runs
 * buildCopy on a background coroutine: titles come from remote configuration, with local strings
 * as a fallback, and loans come from the REST client. It then fills the shared items list in a
 * fixed order (tip, partner disclaimer, then a header and loan rows for each section) and hands
 * the whole list to the view. Footer link and tooltip clicks, along with screen visibility, send
 * analytics events under the one name returned by getScreenName. The nested injectable factory
 * builds presenters with the same dependencies.
 */
package com.calravex.ui.presenters.mortgagahomeequity

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.sdk.model.MortgageHomeEquityCopy
import com.calravex.sdk.model.MortgageHomeEquitySectionCopy
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.mortgagehomeequity.DefaultMortgageHomeLoanEquityItemDelegate
import com.calravex.ui.items.mortgagehomeequity.sectionitem.MortgageHomeLoanEquityItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerDelegate
import com.calravex.ui.items.textheader.TextHeaderItem
import com.calravex.ui.items.tips.homeloans.HomeLoansTipItem
import dispatchers.DispatchersProvider
import providers.StringProvider
import com.calravex.util.trackFooterClickEvent
import analytics.AnalyticsComposer
import app.analytics.events.ScreenViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class MortgageHomeEquityPresenter(private val coroutineScope: CoroutineScope,
                           private val dispatchersProvider: DispatchersProvider,
                           private val analytics: AnalyticsComposer,
                           private val stringProvider: StringProvider,
                           private val httpRestClient: HTTPRestClient,
                           private val clientConfigurationManager: ClientConfigurationManager,
                           private val partnerDisclaimerDelegate: PartnerDisclaimerDelegate,
                           private val experimentManager: ExperimentsManager
) : BasePresenter<MortgageHomeEquityView>(), FooterViewClickListeners {
    /**
     * Holds the screen's rows as mixed types, so the view must handle tip, disclaimer, header and
     * loan items. It is rebuilt in full by each getHomeEquityMortgageInfo call.
     */
    private val items = ArrayList<Any>()

    // Remote tip texts fall back to local strings; a missing loan list yields an empty section.
    private fun buildCopy(): MortgageHomeEquityCopy {
        // Any null step in this chain (no tips, no home-equity block, no title) falls through to
        // the local string for that field alone.
        val homeLoansTips = clientConfigurationManager.getConfiguration().homeLoansTips
        val homeEquity = homeLoansTips?.homeEquity
        val title = homeEquity?.title ?: stringProvider.getString(R.string.mortgage_home_equity_maintitle)
        val subtitle = homeEquity?.subtitle ?: stringProvider.getString(R.string.mortgage_home_equity_mainbody)
        val sectionCopy = MortgageHomeEquitySectionCopy()
        sectionCopy.header = stringProvider.getString(R.string.mortgage_home_equity_optionstitle)
        // Rows are numbered from 1, not from the list index. For example, three loans get the
        // numbers 1, 2 and 3.
        sectionCopy.items = httpRestClient.homeEquityLoans?.items?.mapIndexed { index, item ->
            DefaultMortgageHomeLoanEquityItemDelegate().getMortgageHomeLoanEquityItem(stringProvider, item, index + 1)
        } ?: emptyList()
        // Always one section, so the screen shows exactly one header followed by its loan rows.
        return MortgageHomeEquityCopy(title, subtitle, arrayListOf(sectionCopy))
    }

    private fun addItemToView(item: MortgageHomeLoanEquityItem, view: MortgageHomeEquityView) {
        view.showEquityItem(item)
    }

    private fun addAllItems(view: MortgageHomeEquityView) {
        view.showItems(items)
    }

    /**
     * Uses getScreenName, so footer events and the screen-view event carry the same name.
     */
    private fun trackFooterClick(type: FooterClickType) {
        analytics.trackFooterClickEvent(type, getScreenName())
    }

    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        execute { view, updates ->
            view.showError(webUrl)
            trackFooterClick(clickType)
        }
    }

    /**
     * The view gets the disclaimer type as an Int, and the click is tracked after the message is
     * shown.
     */
    override fun onToolTipClicked(clickType: FooterClickType, disclaimerType: Int) {
        execute { view, updates ->
            view.showMessage(disclaimerType)
            trackFooterClick(clickType)
        }
    }

    fun onVisibleToUser() {
        analytics.track(ScreenViewEvent(getScreenName()))
    }

    fun getHomeEquityMortgageInfo() {
        // The copy is built on the default dispatcher, so configuration and string lookups run off
        // the caller's thread.
        coroutineScope.launch(dispatchersProvider.defaultDispatcher()) {
            val copy = buildCopy()

            // Clearing first means a repeated call replaces the rows instead of appending a second
            // copy.
            items.clear()
            items.add(HomeLoansTipItem(copy.mainTitle, copy.mainBody))
            items.add(partnerDisclaimerDelegate.getDisclaimerItem())
            copy.sections?.forEach {
                // Each section adds one header row before its loans. With buildCopy's single
                // section and two loans, the list has five entries: tip, disclaimer, header and
                // two loan rows.
                items.add(TextHeaderItem(it.header, R.dimen.text_size_h4))
                it.items?.forEach {
                    items.add(it)
                }
            }
            withContext(dispatchersProvider.ioDispatcher()) {
                // The view receives the whole list in one call, not row by row.
                executeWhen { view ->
                    addAllItems(view)
                }
            }
        }
    }

    /**
     * Changing this string renames both the screen-view event and every footer-click event.
     */
    fun getScreenName(): String {
        return "Offers - Mortgage - Home Equity"
    }

    /**
     * Only the tapped row is passed to the view, through showEquityItem, not the full list.
     */
    fun onItemClicked(item: MortgageHomeLoanEquityItem) {
        executeWhen { view ->
            addItemToView(item, view)
        }
    }

    fun onItemSelected(item: MortgageHomeLoanEquityItem) {
    }

    fun isMortgageItemAt(index: Int) {
        val item: Any? = items.getOrNull(index)
        val isMortgageHomeLoanEquityItem: Boolean = item is MortgageHomeLoanEquityItem
    }

    /**
     * Takes the same dependencies and passes them to the presenter's constructor in the same
     * order. Each create call returns a new presenter with its own empty items list.
     */
    class PresenterFactory @Inject constructor(private val coroutineScope: CoroutineScope,
                           private val dispatchersProvider: DispatchersProvider,
                           private val analytics: AnalyticsComposer,
                           private val stringProvider: StringProvider,
                           private val httpRestClient: HTTPRestClient,
                           private val clientConfigurationManager: ClientConfigurationManager,
                           private val partnerDisclaimerDelegate: PartnerDisclaimerDelegate,
                           private val experimentManager: ExperimentsManager) {
        fun create(): MortgageHomeEquityPresenter {
            return MortgageHomeEquityPresenter(coroutineScope,
                dispatchersProvider,
                analytics,
                stringProvider,
                httpRestClient,
                clientConfigurationManager,
                partnerDisclaimerDelegate,
                experimentManager)
        }
    }
}
