/*
 * Shows the credit trends list. Once the view exists it asks the presenter for the premium upsell
 * model, and the presenter answers through showContent or showTrends. Each answer replaces the
 * recycler view's adapter with a new WhatHasChangedAdapter. Row taps and the upsell tap go back to
 * the presenter, which calls openCreditFactor or the web screen in return. The loading, error and
 * refresh-date callbacks change nothing on screen.
 */
package com.calravex.ui.fragments

import analytics.AnalyticsComposer
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import di.instance.CapitalOneCardMatcher
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.DorbeRaTrends
import com.calravex.sdk.model.PremiumUpsellTextFactorsModel
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.adapters.WhatHasChangedAdapter
import com.calravex.ui.views.WhatsChangedView
import com.calravex.ui.presenters.whathaschanged.WhatHasChangedFragmentPresenter
import com.calravex.ui.presenters.whathaschanged.WhatHasChangedView
import com.calravex.ui.profile.CreditFactor
import com.calravex.util.ICSPreferences
import providers.StringProvider
import java.util.Date
import javax.inject.Inject

/**
 * The trends list that WhatHasChangedActivity hosts: the presenter hands it the credit trends and
 * the upsell model, and a row click opens that credit factor.
 */
class WhatHasChangedFragment : CalraVexViewControllerFragment<WhatHasChangedFragmentPresenter>(), WhatHasChangedView,
    com.calravex.ui.items.footer.FooterViewClickListeners {
    @Inject lateinit var analyticsComposer: AnalyticsComposer
    @Inject lateinit var clickApplyDelegate: ClickApplyDelegate
    @Inject lateinit var clientConfigurationManager: ClientConfigurationManager
    @Inject lateinit var cardMatcher: CapitalOneCardMatcher
    @Inject lateinit var experimentsManager: ExperimentsManager
    @Inject lateinit var preferences: ICSPreferences
    /**
     * Returned by createPresenter and used for every request and tap this fragment forwards.
     */
    @Inject lateinit var presenter: WhatHasChangedFragmentPresenter
    @Inject lateinit var restClient: HTTPRestClient
    @Inject lateinit var stringProvider: StringProvider
    /**
     * Assigned in onCreateView; showEmptyState and showContent throw if the presenter calls them
     * before that.
     */
    lateinit var whatsChangedRecyclerView: RecyclerView

    override fun createPresenter(): WhatHasChangedFragmentPresenter = presenter

    override fun onAttach(context: Context) {
        // The activity is cast without a check, so a host that is not a CalraVexActivity throws
        // ClassCastException here.
        super.onAttach(context)
        (activity as CalraVexActivity).activityComponent.injectWhatHasChangedFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_whats_changed, container, false)
        whatsChangedRecyclerView = view.findViewById(R.id.whatsChangedRecyclerView)
        // The layout manager is set once; each adapter swap keeps it.
        whatsChangedRecyclerView.layoutManager = LinearLayoutManager(context)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This first request starts the flow, and onRetry repeats the same call.
        presenter.getPremiumUpsellModel()
    }

    override fun showEmptyState() {
        // A null adapter clears every row, the header and footer included.
        whatsChangedRecyclerView.adapter = null
    }

    /**
     * A new adapter is built on each call. Null items become an empty list. A row tap passes the
     * creditbase CreditFactor to presenter.onRowClick, which is a different type from the
     * ui.profile CreditFactor that openCreditFactor receives. This fragment is passed as the
     * footer listener.
     */
    override fun showContent(data: DorbeRaTrends?, upsellData: PremiumUpsellTextFactorsModel?, refresh: Boolean, items: MutableList<Any?>?) {
        // The trends header hands the upsell tap and a factor's tap back to the presenter.
        val upsellCallback = object : WhatsChangedView.WhatsChangedCallback {
            override fun onPremiumUpsellTapped() = presenter.onUpgradeNowTapped(pageName, "Premium Upsell", "Premium")
        }
        whatsChangedRecyclerView.adapter = WhatHasChangedAdapter(requireContext(), items ?: mutableListOf<Any?>(), data,
            null, upsellCallback, null, upsellData, { factor: com.calravex.creditbase.domain.CreditFactor -> presenter.onRowClick(factor) }, this)
    }

    override fun showTrends(data: DorbeRaTrends?, premiumUpsellTextItems: PremiumUpsellTextFactorsModel?) {
        // refresh is false and items is null, so the adapter gets an empty item list next to the
        // trends data.
        showContent(data, premiumUpsellTextItems, false, null)
    }

    override fun openCreditFactor(item: CreditFactor?) {
        // A null factor is ignored, so nothing opens.
        if (item != null) MainActivity.openCreditFactor(requireContext(), item)
    }

    override fun onRetry() {
        presenter.getPremiumUpsellModel()
    }

    override fun showError() {}

    override fun openQuarterlyReport() {
        // The URL is read from the presenter each time and opened in the web screen with a null
        // second argument.
        calraVexActivity?.openWebActivity(presenter.getQuarterlyReportUrl(), null)
    }

    override fun showNextRefreshDate(remainimgRefresh: Int, nextDate: Date?) {}

    /** The footer's links (terms, disclosures) open as web pages. */
    override fun onLinkClick(clickType: com.calravex.ui.items.footer.FooterClickType, webUrl: String) {
        calraVexActivity?.openWebActivity(webUrl, null)
    }

    override fun getContainerName(): String = "What Has Changed"

    /**
     * Loading, hiding and error callbacks leave the screen as it is.
     */
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showErrorMessage(error: ServerError?, domainName: String) {}

    companion object {
        fun newInstance(refresh: Boolean): WhatHasChangedFragment = WhatHasChangedFragment().apply {
            arguments = Bundle().apply { putBoolean("refresh", refresh) }
        }
    }
}
