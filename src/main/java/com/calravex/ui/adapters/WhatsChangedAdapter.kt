/*
 * Fills a RecyclerView with an optional header bound to the trends data, then one section per
 * integer code in lstAoopViews, then a footer with its own click listeners. HeaderFooterAdapter
 * receives the code list and the showHeader and showFooter flags. This class supplies the three
 * holder layouts and routes each bind call to the matching holder. On every bind, ItemViewHolder
 * empties its container, reads shared data from the HTTPRestClient singleton, builds at most one
 * section view for the code and adds it back. The many constructor callbacks are passed unchanged
 * into the section views and item models built here.
 */
package com.calravex.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.UpgradeNowView
import callbacks.ClickHandler
import com.calravex.R
import com.calravex.creditbase.data.subscriptions.CreditFactorsBannerModel
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditFoundationAoopItem
import com.calravex.sdk.model.CreditLimitAoopInfo
import com.calravex.sdk.model.DorbeRaTrends
import com.calravex.sdk.model.CreditUsageRewardsAoopItems
import com.calravex.sdk.model.LexingtonLawCopy
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.PremiumUpsellTextFactorsModel
import com.calravex.sdk.model.ScoreOverTimeData
import com.calravex.sdk.model.SimulatorNewScoreIncreaseAoopItem
import com.calravex.sdk.model.SimulatorOvertimeAoopItem
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.selflender.DefaultSelfLenderSimulatorOvertimeDelegate
import com.calravex.ui.items.simulatornewscoreincrease.DefaultSimulatorNewScoreIncreaseItemDelegate
import com.calravex.ui.views.CreditCardScoreIncreaseView
import com.calravex.ui.views.CreditFoundationView
import com.calravex.ui.views.CreditLimitAoopView
import com.calravex.ui.views.CreditRepairAoopView
import com.calravex.ui.views.CreditUsageAoopView
import com.calravex.ui.views.CreditUsageRewardsView
import com.calravex.ui.views.FooterView
import com.calravex.ui.views.LexingtonLawView
import com.calravex.ui.views.PremiumBannerView
import com.calravex.ui.views.ScoreOvertimeAoopView
import com.calravex.ui.views.SelfLenderScoreOverTimeView
import com.calravex.ui.views.SimulatorPaymentHistoryAoopView
import com.calravex.ui.views.SubscriptionCardView
import com.calravex.ui.views.WhatsChangedView
import com.calravex.util.AoopView
import com.calravex.util.FullCCAdapterCallback
import com.calravex.util.HeaderFooterAdapter
import com.calravex.util.ICSPreferences
import com.calravex.util.extensions.TrackSeenOfferScreen
import di.AppComponentHolder
import providers.StringProvider

/**
 * Holds every callback and data source the sections need, so the inner holder classes can reach
 * them directly. lstAoopViews is both handed to the base adapter and indexed during binding, so
 * the base class and onBindViewHolder work from the same list. showFooter goes only to the base
 * class. hasFooter is a separate flag that is forwarded to the section views.
 */
class WhatsChangedAdapter(
    private val lstAoopViews: List<Int>,
    private val dorbeRaTrends: DorbeRaTrends,
    private val callback: FullCCAdapterCallback,
    private val onTooltipClick: (String) -> Unit,
    private val onCreditCardTooltipClick: (CompositeTooltipViewModel?, Context?) -> Unit,
    private val selfLenderCallback: SelfLenderScoreOverTimeView.SelfLenderActionListener,
    private val premiumCallback: WhatsChangedView.WhatsChangedCallback,
    private val trackSeenOfferScreen: TrackSeenOfferScreen,
    private val subscriptionBannerCardCallback: UpgradeNowView,
    private val configurationManager: ClientConfigurationManager,
    private val icsPreferences: ICSPreferences,
    private val stringProvider: StringProvider,
    private val premiumUpsellTextFactors: PremiumUpsellTextFactorsModel?,
    private val onCreditFactorClick: (CreditRepairAoopView?) -> Unit,
    showHeader: Boolean,
    showFooter: Boolean,
    val onApplyClick: (String?) -> Unit,
    val onViewDetailsClick: (ViewDetailsParams) -> Unit,
    val onCreditCardRedesignTooltipClick: ClickHandler,
    val onLinkClick: ClickHandler,
    val onImageClick: (CardImageClickedParams) -> Unit,
    val onTitleClick: (CardImageClickedParams) -> Unit,
    val onBackgroundClicked: (CreditUsageAoopEvent) -> Unit,
    val onLinkLongClick : (CardPressParams, String?) -> Unit,
    val reviewCards : List<CreditCard>?,
    val dorviRelApplyCallback: LexingtonLawView.OfferActionListener,
    val onAdvertiserDisclosureViewClick: () -> Unit,
    val onQuarterlyReportClick: () -> Unit,
    val footerViewClickListeners: FooterViewClickListeners,
    private val hasFooter: Boolean,
    val subscriptionState: CreditFactorsBannerModel?,
    val onSaveCardClick: (SaveCardClickParams) -> Unit
) : HeaderFooterAdapter<Int>(lstAoopViews, showHeader, showFooter) {
    // Inflates without attaching, because RecyclerView attaches holder views itself. The
    // WhatsChangedView inside is filled later by HeaderViewHolder.bindHeader.
    override fun getHeaderView(inflater: LayoutInflater, parent: ViewGroup?): HeaderViewHolder {
        return inflater.inflate(R.layout.list_header_whats_changed, parent, false)
            .let { HeaderViewHolder(it) }
    }

    // The footer layout also contains a see-more row, which bindFooter hides on every bind.
    override fun getFooterView(inflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.bestcards_list_footer, parent, false)
        return FooterViewHolder2(view)
    }

    // Every code shares one item layout, and the section is created at bind time. A recycled
    // holder can therefore show a different section after each bind. The adapter's configuration
    // manager, preferences and string provider are passed in explicitly.
    override fun getItemView(inflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.list_item_aoop, parent, false)
        return ItemViewHolder(view,
            configurationManager, icsPreferences, stringProvider)
    }

    // Dispatches on the holder's class rather than on a view type. Each holder kind has one bind
    // method, and a holder of any other type is left unbound.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 belongs to the header, so items are shifted by one
        if (holder is ItemViewHolder) {
            // Example: adapter position 3 reads lstAoopViews[2] and passes index 2. Most sections
            // then add their own offset, so a rank argument becomes 2 + 1 = 3. hasFooter here is
            // the constructor flag, not the base class's showFooter.
            holder.bindItem(lstAoopViews[position - 1], position - 1, hasFooter)
        } else if (holder is FooterViewHolder2) {
            holder.bindFooter()
        } else if (holder is HeaderViewHolder) {
            holder.bindHeader()
        }
    }

    // Inner class, so it reads footerViewClickListeners straight from the adapter.
    inner class FooterViewHolder2(view: View) : RecyclerView.ViewHolder(view){
        fun bindFooter() = itemView.run {
            // Applied on every bind, so the footer gets this color whichever row last used the
            // view.
            setBackgroundColor(ContextCompat.getColor(context, R.color.white_nightbg))
            // The ?. lookups skip a step when the id is absent from the inflated layout. Hiding
            // this row leaves only the FooterView part visible.
            findViewById<LinearLayout>(R.id.seeMoreResultsLayout)?.apply {
                visibility = View.GONE
            }
            findViewById<FooterView>(R.id.footerView)?.run {
                setFooterViewClickListener(footerViewClickListeners)
            }
        }
    }

    // Header holder whose only job is to forward the adapter's trends data and premium callbacks
    // to the WhatsChangedView in its layout.
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindHeader() = itemView.run {
            findViewById<WhatsChangedView?>(R.id.whatsChangedView)?.run {
                // Passes the trends object given at construction, the literal true, the user
                // action callback, the optional premium upsell texts, the premium callback and the
                // credit factor click handler.
                bind(
                    dorbeRaTrends,
                    true,
                    callback,
                    premiumUpsellTextFactors,
                    premiumCallback,
                    onCreditFactorClick
                )
            }
        }
    }

    // Keeps its own references to the configuration manager, preferences and string provider,
    // which shadow the adapter's fields of the same names. It still reads every callback from the
    // outer adapter.
    inner class ItemViewHolder(view: View,
                               private val configurationManager: ClientConfigurationManager,
                               private val icsPreferences: ICSPreferences,
                               private val stringProvider: StringProvider)
        : RecyclerView.ViewHolder(view) {
        /**
         * Maps one code to at most one section: 0 credit usage, 1 rewards, 2 credit foundation, 3
         * credit limit, 4 credit repair, 5 score increase simulator, 6 self-lender score over
         * time, 7 payment history simulation or credit repair, 8 score over time, 22 quarterly
         * report card and 23 premium banner. Each check compares item with a different constant,
         * so only one branch can assign aoopView. Any other code leaves the row empty.
         */
        fun bindItem(item: Int, position: Int, hasFooter: Boolean) {
            itemView.apply {
                // Cleared first because the holder may come back from another row. Without this,
                // sections from earlier binds would pile up in the container.
                findViewById<LinearLayout>(R.id.aoopViewsLayout)?.removeAllViews()
                val httpRestClient = HTTPRestClient.getInstance(context)
                val dorbeRa = httpRestClient.dorbeRa
                // With no dorbeRa response the row stays blank, since the container is already
                // empty and nothing is added.
                if (dorbeRa == null) {
                    return
                }
                // Set by whichever branch matches. It is then attached, laid out and tracked in
                // the shared block at the end of the method.
                var aoopView: AoopView? = null
                if (item == 0) {
                    // Takes the raw index as its position, while most other sections take position
                    // + 1. A null credit usage card list becomes an empty list, so the section is
                    // still built.
                    CreditUsageAoopView.FACTORY
                        .create(context, "Whats Changed",
                            position, dorbeRa,
                            httpRestClient.creditUsageCards ?: emptyList(),
                            callback, onCreditCardTooltipClick, onTooltipClick,
                            afterEighthAoop = false, isSearchedResult = false,
                            isSeeMoreResults = false, onApplyClick,
                            onViewDetailsClick, onCreditCardRedesignTooltipClick,
                            onLinkClick, onImageClick, onTitleClick, onBackgroundClicked,
                            onLinkLongClick,
                            footerViewClickListeners, hasFooter, true,
                            onSaveCardClick)
                        .apply {
                            aoopView = this
                        }
                }
                if (item == 1) {
                    // Passes the rewards card list as is, and it may be null. The model is built
                    // with hasFooter = true, while the view itself also receives the adapter's
                    // hasFooter.
                    CreditUsageRewardsView.create(
                        context, CreditUsageRewardsAoopItems(
                        "Whats Changed",
                        position + 1,
                        dorbeRa.creditUsagePercentage,
                        httpRestClient.rewardsCards,
                        callback,
                        onCreditCardTooltipClick,
                        onTooltipClick,
                        afterEighthAoop = false,
                        isSearchedResult = false,
                        onApplyClick,
                        onViewDetailsClick,
                        imageClick = onImageClick,
                        titleClick = onTitleClick,
                        backgroundClick = onBackgroundClicked,
                        cardState = onCreditCardRedesignTooltipClick,
                        linkClick = onLinkClick,
                        linkLongClick = onLinkLongClick,
                        footerClickListeners = footerViewClickListeners,
                        hasFooter = true,
                        saveCardClick = onSaveCardClick),
                        hasFooter
                    ).apply {
                        aoopView = this
                    }
                }

                // Skipped when there is no current user, which leaves the row empty. A null first
                // name becomes an empty string.
                if (item == 2 &&
                    httpRestClient.currentUser != null){
                    CreditFoundationView.create(context,
                    CreditFoundationAoopItem(
                        "Whats Changed",
                        position + 1,
                        httpRestClient.currentUser?.firstName ?: "",
                        httpRestClient.creditFoundationCards,
                        dorbeRa.creditScoreAnalysis.accountMix.longTermAccountsCount,
                        callback,
                        onCreditCardTooltipClick,
                        onTooltipClick,
                        afterEighthAoop = false,
                        isSearchedResult = false,
                        onApplyClick,
                        onViewDetailsClick,
                        onImageClick,
                        onTitleClick,
                        onBackgroundClicked,
                        onCreditCardRedesignTooltipClick,
                        onLinkClick,
                        onLinkLongClick,
                        onAdvertiserDisclosureViewClick,
                        footerClickListeners = footerViewClickListeners,
                        hasFooter = true,
                        saveCardClick = onSaveCardClick
                    ),
                    hasFooter
                    ).apply {
                        aoopView = this
                    }
                }

                if (item == 3) {
                    // Reads the current limit from the credit usage analysis and fetches
                    // disclaimer 5 with the tooltip string as the second argument. The model's own
                    // hasFooter is false here.
                    CreditLimitAoopView.create(
                        context,
                        CreditLimitAoopInfo(
                            "Whats Changed",
                            position + 1,
                            httpRestClient.creditLimitCards,
                            dorbeRa.creditScoreAnalysis.creditUsage.limit,
                            callback,
                            onCreditCardTooltipClick,
                            onTooltipClick,
                            configurationManager.getDisclaimer(5, context.getString(R.string.potential_creditlimit_tooltip)),
                            false,
                            false,
                            onApplyClick, onViewDetailsClick,
                            imageClick = onImageClick,
                            titleClick = onTitleClick,
                            backgroundClick = onBackgroundClicked,
                            cardState = onCreditCardRedesignTooltipClick,
                            linkClick = onLinkClick,
                            linkLongClick = onLinkLongClick,
                            footerClickListeners = footerViewClickListeners,
                            hasFooter = false,
                            saveCardClick = onSaveCardClick
                        ),
                        hasFooter
                    ).apply {
                        aoopView = this
                    }
                }

                // Built by constructing the view directly rather than through a factory. It uses
                // position + 1 for the rank and position + 2 for the offer tracking argument.
                if (item == 4) {
                    aoopView = CreditRepairAoopView(context).apply {
                        bindCreditRepair("Whats Changed",
                            position + 1,
                            dorbeRa.creditScoreAnalysis.paymentHistory.grade,
                            dorbeRa.creditScoreAnalysis.paymentHistory.totalNegativeMarksCount,
                            LexingtonLawCopy.LOCATION_WHATHASCHANGED_PAYMENTHISTORY,
                            position + 2,
                            trackSeenOfferScreen,
                            httpRestClient.lexingtonLaw,
                            reviewCards = reviewCards)
                        // This wires the offer apply action to dorviRelApplyCallback.
                        setLawListener(dorviRelApplyCallback)
                        resetBackground()
                    }
                }


                // The simulation view is shown only when both client permission checks pass and a
                // simulation response exists. Otherwise the credit repair view is used if the
                // offer data it needs is non-null. If neither holds, the row stays empty.
                if (item == 7) {
                    if (httpRestClient.canShowPaymentHistorySimulation()
                        && httpRestClient.paymentHistorySimulationResponse != null
                        && httpRestClient.canShowNegativeMarksNumbersPotencialandCurrent()) {
                        // Passes position for the rank and position + 1 for tracking, one lower
                        // than the fallback. Example: at index 4 this branch passes 4 and 5, while
                        // the fallback passes 5 and 6.
                        SimulatorPaymentHistoryAoopView.create(
                            context, "Whats Changed",
                            position,
                            dorbeRa.creditScoreAnalysis.paymentHistory.removableNegativeMarks,
                            httpRestClient.paymentHistorySimulationResponse,
                            dorbeRa.creditScore,
                            LexingtonLawCopy.LOCATION_WHATHASCHANGED_PAYMENYHISTORY_SIMULATION,
                            position + 1, trackSeenOfferScreen, reviewCards)
                        .apply {
                            aoopView = this
                        }
                    }
                    else if (httpRestClient.lexingtonLaw != null) {
                        // Uses the same arguments as code 4, but no law listener is set on this
                        // path, so dorviRelApplyCallback is not attached.
                        CreditRepairAoopView(context).apply {
                            bindCreditRepair("Whats Changed",
                                position + 1,
                                dorbeRa.creditScoreAnalysis.paymentHistory.grade,
                                dorbeRa.creditScoreAnalysis.paymentHistory.totalNegativeMarksCount,
                                LexingtonLawCopy.LOCATION_WHATHASCHANGED_PAYMENTHISTORY,
                                position + 2,
                                trackSeenOfferScreen,
                                httpRestClient.lexingtonLaw,
                                reviewCards = reviewCards)
                            resetBackground()
                        }.apply {
                            aoopView = this
                        }
                    }
                }

                // Missing self-lender data or loan objects are replaced by default-constructed
                // ScoreOverTimeData and PersonalLoan, so this section is always built.
                if (item == 6){
                    SelfLenderScoreOverTimeView.factory.create(context,
                        "Whats Changed",
                            position,
                            DefaultSelfLenderSimulatorOvertimeDelegate().getSelfLenderSimulatorOvertimeItem(
                                stringProvider,
                                httpRestClient.selfLenderOverTimeData ?: ScoreOverTimeData(),
                                httpRestClient.selfLenderLoan ?: PersonalLoan(),
                                configurationManager, icsPreferences),
                        position + 1,
                        selfLenderCallback,
                        trackSeenOfferScreen,
                        dorbeRa.creditScore)
                        .apply {
                            aoopView = this
                        }
                }

                if (item == 5){

                    // The delegate builds the inner item from configuration, strings and the
                    // client, with position, position + 1 and two false flags. The result is
                    // wrapped together with the adapter callbacks.
                    DefaultSimulatorNewScoreIncreaseItemDelegate().getSimulatorNewScoreIncreaseItem(
                        configurationManager, stringProvider, httpRestClient,
                        "Whats Changed", position, (position + 1), false, false
                    )
                        .let {
                            CreditCardScoreIncreaseView.factory.create(
                                context, SimulatorNewScoreIncreaseAoopItem(
                                    item = it,
                                    userActionCallback = callback,
                                    creditCardTooltip = onCreditCardTooltipClick,
                                    tooltipClick = onTooltipClick,
                                    applyClick = onApplyClick,
                                    viewDetailsClick = onViewDetailsClick,
                                    imageClick = onImageClick,
                                    titleClick = onTitleClick,
                                    background = onBackgroundClicked,
                                    cardState = onCreditCardRedesignTooltipClick,
                                    linkClick = onLinkClick,
                                    linkLongClick = onLinkLongClick,
                                    saveCardClick = onSaveCardClick
                                ), hasFooter
                            ).apply{
                                aoopView = this
                            }
                        }
                }

                if (item == 8) {
                    val currentDorbeRa = httpRestClient.dorbeRa
                    val scoreOverTimeData = httpRestClient.scoreOverTimeData
                    // Gets its configuration manager through AppComponentHolder rather than the
                    // holder's configurationManager field. It passes disclaimer 125 together with
                    // the simulator disclaimer string.
                    val disclaimer = AppComponentHolder.instance.appComponent().clientConfigurationManager()
                        .getDisclaimer(
                            125,
                            context.getString(R.string.inhouse_simulator_disclaimer)
                        )
                    // Without score-over-time data no section is built and the row stays empty.
                    if (scoreOverTimeData != null) {
                        // Four score changes are computed up front: one with arguments 1 and
                        // "Average", and three with 6 and "Average", "Worst" and "Best". The full
                        // data object is passed along as well.
                        SimulatorOvertimeAoopItem(
                            "Whats Changed",
                            position,
                            scoreOverTimeData.getScoreChange(1, "Average"),
                            scoreOverTimeData.getScoreChange(6, "Average"),
                            scoreOverTimeData.getScoreChange(6, "Worst"),
                            scoreOverTimeData.getScoreChange(6, "Best"),
                            httpRestClient.scoreOvertimeCards,
                            scoreOverTimeData,
                            callback,
                            currentDorbeRa,
                            disclaimer,
                            onCreditCardTooltipClick,
                            onTooltipClick,
                            afterEighthAoop = false,
                            isSearchedResult = false,
                            onApplyClick, onViewDetailsClick,
                            imageClick = onImageClick,
                            titleClick = onTitleClick,
                            backgroundClick = onBackgroundClicked,
                            cardState = onCreditCardRedesignTooltipClick,
                            linkClick = onLinkClick,
                            linkLongClick = onLinkLongClick,
                            saveCardClick = onSaveCardClick
                        )
                            .let { it1 ->
                                ScoreOvertimeAoopView.FACTORY.create(context, it1, hasFooter)
                                    .apply {
                                        aoopView = this
                                    }
                            }
                    }
                }

                if (item == 23) {
                    // Forwards the literal 2, the subscription state and the upgrade callback to
                    // the banner factory. The view's position is set afterwards to position + 1,
                    // for example 4 at index 3.
                    PremiumBannerView.FACTORY.create(context, 2,
                        subscriptionState, subscriptionBannerCardCallback).apply {
                            aoopView = this
                            this.position = position + 1
                        }
                }

                if (item == 22) {
                    // Takes the title, description and call-to-action text from the string
                    // provider. A tap goes to onQuarterlyReportClick.
                    SubscriptionCardView.create(
                        context, stringProvider.getString(R.string.quarterly_report_banner_title),
                        stringProvider.getString(R.string.quarterly_report_banner_description),
                        stringProvider.getString(R.string.quarterly_report_banner_cta),
                        onQuarterlyReportClick)
                        .apply {
                            aoopView = this
                            this.position = position + 1
                        }
                }

                // Runs only when a branch produced a view. It is cast to View to be added to the
                // container, then updateLayout(0) and trackViewOffer() run on it. Tracking
                // therefore happens once on every bind that shows a section, including rebinds of
                // recycled holders.
                aoopView?.apply {
                    itemView.findViewById<LinearLayout>(R.id.aoopViewsLayout)?.apply {
                        addView(aoopView as View)
                    }

                    updateLayout(0)
                    trackViewOffer()
                }
            }
        }
    }
}
