/*
 * Shows one kind of alert list, picked by an integer type: 0 is credit monitoring, 1 is ID alerts,
 * 2 to 7 are ID alert categories, and 8 is a summary list that the presenter fills. onViewCreated
 * reads the type from the arguments or the saved state. onStart then builds, once, an adapter over
 * alerts already held by httpRestClient. The "show more" button loads the next page and appends it
 * to the same list the adapter reads. Row clicks mark alerts viewed and open detail screens, and a
 * local broadcast received while started triggers mark-all-read.
 */
package com.calravex.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AlertsListBinding
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import app.ui.base.LoadingView
import com.calravex.R
import com.calravex.CalraVexActivity
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.IDAlert
import com.calravex.sdk.model.IDAlertChangeAddress
import com.calravex.sdk.model.IDAlertCourtRecord
import com.calravex.sdk.model.IDAlertCyberAgent
import com.calravex.sdk.model.IDAlertNonCreditInfo
import com.calravex.sdk.model.IDAlertSSNTrace
import com.calravex.sdk.model.IDAlertSexOffender
import com.calravex.sdk.model.Notification
import com.calravex.sdk.model.NotificationDetails
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.activities.CatchMeBeforeIFallActivity
import com.calravex.ui.activities.NotificationActivity
import com.calravex.ui.adapters.CreditMonitoringAlertsAdapter
import com.calravex.ui.adapters.IDAlertsAdapter
import com.calravex.ui.credit.quarterlyreport.QuarterlyReportNotificationDetailsActivity
import com.calravex.ui.items.alert.AlertItem
import com.calravex.ui.items.alert.AlertViewHolder
import com.calravex.ui.presenters.alertslist.AlertListPresenter
import com.calravex.ui.presenters.alertslist.AlertsListView
import com.calravex.util.CanClearAlerts
import com.calravex.util.getAllCMAlertsAsViewed
import com.calravex.util.getMarkAllAlertsListener
import messages.ui.MessageView
import broadcast.LocalBroadcastProvider
import providers.StringProvider
import java.util.Calendar
import javax.inject.Inject

/**
 * Serves as the click listener for both alert adapters and as the presenter's view, so presenter
 * callbacks and row clicks all arrive here.
 */
class AlertListFragment : CalraVexViewControllerFragment<AlertListPresenter>(), CreditMonitoringAlertsAdapter.OnCreditAlertClickListener, IDAlertsAdapter.OnIDAlertClickListener, CanClearAlerts, AlertsListView {

    /*********************************
     * Definitions
     *********************************/
    @Inject
    lateinit var presenter: AlertListPresenter

    /**
     * Gives the credit adapter access to strings.
     */
    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var localBroadcastProvider: LocalBroadcastProvider

    @Inject
    lateinit var httpRestClient: HTTPRestClient

    private lateinit var binding: AlertsListBinding

    /**
     * Registered in each onStart and unregistered in onStop.
     */
    private var markAllReceiver: BroadcastReceiver? = null
    /**
     * Holds either a credit or an ID adapter depending on paramType; it stays null for the summary
     * type. When not null, it also shows that the list has already been built.
     */
    private var adapter: RecyclerView.Adapter<*>? = null
    /**
     * Set in onViewCreated; see getCategories and onStart for how each value is used.
     */
    private var paramType = 0
    /**
     * This is the same list instance the credit adapter renders, so appending to it and then
     * notifying the adapter is enough to show new rows.
     */
    private var creditAlerts: ArrayList<CreditMonitoringAlert>? = null
    private var idAlerts: ArrayList<IDAlert>? = null
    private var fromPremium = false
    /**
     * Number of the last page loaded; it starts from the client's cached page for types 0 and 1,
     * and from 1 for category types.
     */
    private var currentPage = 1

    /**
     * Built on first use, which happens only when the presenter first calls showAlerts.
     */
    private val timeSensitiveAdapter: TypedRecyclerAdapter by lazy { createTimeSensitiveAdapter() }

    companion object {
        /**
         * Type whose list is supplied by the presenter as AlertItem rows instead of coming from
         * httpRestClient.
         */
        private const val SUMMARY_TYPE = 8

        /******* Factory Methods *******/
        @JvmStatic
        fun newInstance(paramType: Int, fromPremium: Boolean): AlertListFragment = newInstanceWithArgs(paramType, fromPremium)

        /**
         * The bundle keys must match those read in onViewCreated and isLoading;
         * showQuarterlyReport defaults to false.
         */
        fun newInstanceWithArgs(type: Int, fromPremium: Boolean, showQuarterlyReport: Boolean = false): AlertListFragment {
            val args = Bundle()
            args.putInt("param_type", type)
            args.putBoolean("param_frompremium", fromPremium)
            args.putBoolean("show_quarterly_report", showQuarterlyReport)
            val fragment = AlertListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun createTimeSensitiveAdapter(): TypedRecyclerAdapter {
        return TypedRecyclerAdapter().apply {
            registerViewHolder(ViewTypeMapping(AlertItem::class.java) { parent -> createAlertViewHolder(parent) })
        }
    }

    /**
     * Rows in the summary list pass their clicks straight to the presenter.
     */
    private fun createAlertViewHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return AlertViewHolder(parent, presenter::onAlertClick)
    }

    /**
     * A server "viewed" call and a presenter dismiss are sent only for unviewed alerts, and their
     * results are ignored. The two over-limit categories take the presenter path, which ends in
     * showDetails. Every other category shows the loader and fetches the detail, and the row at
     * position is updated when that reply arrives.
     */
    override fun onAlertClick(alert: CreditMonitoringAlert, position: Int) {
        trackClickNavigation("Notification Details")
        if (!alert.viewed) {
            presenter.dismissAlert(alert.id)
            httpRestClient.creditAlertViewed(alert.id) { _, _ -> }
        }
        if (alert.category == "Card Over Limit" || alert.category == "Retail Card Over Limit") {
            presenter.getNotificationDetails(alert.id)
        } else {
            calraVexActivity?.showLoading()
            httpRestClient.getCreditMonitoringAlertDetail(alert.id) { alertDetail, e ->
                onCreditAlertDetailLoaded(position, alertDetail, e)
            }
        }
    }

    override fun showNotification(notification: Notification) {
        startActivity(QuarterlyReportNotificationDetailsActivity.createIntent(requireContext(), notification))
    }

    override fun showNotificationSummary(notification: Notification) {
        startActivity(CatchMeBeforeIFallActivity.createIntent(requireContext(), notification))
    }

    override fun showEmptyState() {
        binding.showMoreResultsLayout.visibility = View.GONE
    }
    /**
     * True only when the fragment was created with show_quarterly_report set.
     */
    override fun isLoading(): Boolean {
        return arguments?.getBoolean("show_quarterly_report") == true
    }

    override fun createPresenter(): AlertListPresenter {
        return this@AlertListFragment.presenter
    }

    /**
     * Maps category types to their category arrays; any other value, such as 0 or 1, falls back to
     * the cyber agent categories.
     */
    private fun getCategories(): Array<String> {
        return when (paramType) {
            2 -> IDAlertCyberAgent.getCategoriesArray()
            3 -> IDAlertSSNTrace.getCategoriesArray()
            4 -> IDAlertChangeAddress.getCategoriesArray()
            5 -> IDAlertSexOffender.categoriesArray
            6 -> IDAlertCourtRecord.getCategoriesArray()
            7 -> IDAlertNonCreditInfo.getCategoriesArray()
            else -> IDAlertCyberAgent.getCategoriesArray()
        }
    }

    /**
     * Ignores replies that arrive after the fragment can no longer be used. The button is hidden
     * when the server reports no more pages. Example: the list held 10 alerts and 5 arrive, so the
     * size becomes 15 and the insert range starts at 15 − 5 = 10 with a count of 5.
     */
    private fun onCreditAlertsLoaded(alerts: List<CreditMonitoringAlert>?, details: List<*>?, hasMore: Boolean) {
        if (isFragmentNotUsable()) {
            return
        }

        calraVexActivity?.hideLoading()
        if (alerts == null || !hasMore) {
            binding.showMoreResultsLayout.visibility = View.GONE
        }

        if (alerts != null && alerts.isNotEmpty()) {
            creditAlerts?.addAll(alerts)
            adapter?.notifyItemRangeInserted((creditAlerts?.size ?: 0) - alerts.size, alerts.size)
        }
    }

    /**
     * Same flow as the credit version but appends to idAlerts; the credit list in the reply is not
     * used here.
     */
    private fun onIdAlertsLoaded(cmAlerts: List<*>?, alerts: List<IDAlert>?, hasMore: Boolean) {
        if (isFragmentNotUsable()) {
            return
        }
        calraVexActivity?.hideLoading()
        if (alerts == null || !hasMore) {
            binding.showMoreResultsLayout.visibility = View.GONE
        }

        if (alerts != null && alerts.isNotEmpty()) {
            idAlerts?.addAll(alerts)
            adapter?.notifyItemRangeInserted((idAlerts?.size ?: 0) - alerts.size, alerts.size)
        }
    }

    /**
     * The reply's hasMore flag plays no part in this method. It hides the button when fewer than 5
     * alerts come back, so a page of 3 hides it while a page of 5 keeps it visible.
     */
    private fun onCategoryAlertsLoaded(cmAlerts: List<*>?, alerts: List<IDAlert>?, hasMore: Boolean) {
        if (isFragmentNotUsable()) {
            return
        }
        calraVexActivity?.hideLoading()

        if (alerts == null || alerts.size < 5) {
            binding.showMoreResultsLayout.visibility = View.GONE
        }

        if (alerts != null && alerts.isNotEmpty()) {
            idAlerts?.addAll(alerts)
            adapter?.notifyItemRangeInserted((idAlerts?.size ?: 0) - alerts.size, alerts.size)
        }
    }

    /**
     * Looks the view up in the host activity, so it is null when there is no activity.
     */
    override fun getLoadingView(): LoadingView? {
        return calraVexActivity?.findViewById<View>(R.id.csLoading) as LoadingView?
    }

    /**
     * The row is marked viewed and redrawn even when the request fails, so after an error the user
     * sees the error message and the item no longer appears unread. position indexes creditAlerts,
     * the same list the credit adapter shows.
     */
    private fun onCreditAlertDetailLoaded(position: Int, alert: CreditMonitoringAlert?, e: ServerError?) {
        if (isFragmentNotUsable()) {
            return
        }
        calraVexActivity?.hideLoading()
        if (e != null) {
            calraVexActivity?.showErrorMessage(e, getString(R.string.server_default_load_offers))
            creditAlerts?.get(position)?.viewed = true
            adapter?.notifyItemChanged(position)
            return
        }

        creditAlerts?.get(position)?.viewed = true
        adapter?.notifyItemChanged(position)
        openAlertDetail(alert!!)
    }

    /**
     * The page number is raised before the request, and each reply is routed by paramType to the
     * matching append handler.
     */
    private fun loadMoreAlerts() {
        currentPage++
        calraVexActivity?.showLoading()

        when (paramType) {
            0 -> httpRestClient
                .getCreditMonitoringAlerts(currentPage) { alerts, details, hasMore -> onCreditAlertsLoaded(alerts, details, hasMore) }
            1 -> httpRestClient.getIDAlerts(currentPage) { cmAlerts, alerts, hasMore -> onIdAlertsLoaded(cmAlerts, alerts, hasMore) }
            else -> httpRestClient.getIDAlertsByCategory(
                currentPage,
                getCategories()
            ) { cmAlerts, alerts, hasMore -> onCategoryAlertsLoaded(cmAlerts, alerts, hasMore) }
        }
    }

    private fun openAlertDetail(alert: CreditMonitoringAlert) {
        val category = alert.category
        calraVexActivity?.openCreditMonitoringAlertDetail(alert)
    }

    /**
     * The server call is made only when viewedDate is null, but the presenter dismiss always runs.
     * The local row then gets today's time as its viewed date, so it redraws as read without a
     * reload.
     */
    override fun onAlertClick(alert: IDAlert, position: Int) {
        trackClickNavigation("Notification Details")
        if (alert.viewedDate == null) {
            httpRestClient.idAlertViewed(alert.id) { _, _ -> }
        }
        presenter.dismissAlert(alert.id)
        calraVexActivity?.openIDAlertDetail(alert, fromPremium)
        idAlerts?.get(position)?.viewedDate = Calendar.getInstance().time
        adapter?.notifyItemChanged(position)
    }

    fun openUrl(url: String) {
        calraVexActivity?.openWebActivity(url, null)
    }

    override fun showAlertsListMessage(message: String) {
        showMessage(message)
    }

    /**
     * Opens NotificationActivity only for the two over-limit categories and only while a context
     * exists; other categories do nothing.
     */
    override fun showDetails(details: NotificationDetails) {
        val category = details.category
        if (category == "Card Over Limit" || category == "Retail Card Over Limit") {
            context?.let { NotificationActivity.start(it, details) }
        }
    }

    /**
     * The summary adapter is attached on the first call only; later calls just replace its rows.
     */
    override fun showAlerts(alerts: List<AlertItem>) {
        if (binding.alertsRecyclerView.adapter == null) {
            binding.alertsRecyclerView.adapter = this@AlertListFragment.timeSensitiveAdapter
        }

        timeSensitiveAdapter.replaceItems(alerts)
    }

    override fun showErrorRes(errorRes: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(errorRes)
    }

    override fun getContainerName(): String {
        return pageName
    }

    override fun getMessageView(): MessageView? {
        return calraVexActivity?.findViewById<View>(R.id.csAlert) as MessageView?
    }

    /**
     * fromPremium takes priority over the type. Otherwise 0 gives the credit monitoring name and
     * any other type, for example 3, gives the ID protection name.
     */
    override val pageName: String get() {
        if (fromPremium) {
            return "Credit Alerts"
        }
        return if (paramType == 0) {
            "Notifications - Credit Monitoring"
        } else "Notifications - ID Protection"
    }

    override fun getAlertCount(): Int {
        return paramType
    }

    override fun isContainerFragment(): Boolean {
        return false
    }

    /**
     * With no adapter and a type other than summary, nothing has been loaded, so it returns. The
     * summary type hands the work to the presenter. Otherwise every row is redrawn from the shared
     * list, and the server is called only when there are ids. The loader stays up until that
     * call's callback runs. refreshAlerts runs in every non-summary case.
     */
    override fun markAllAlertsAsRead() {
        if (adapter == null && paramType != SUMMARY_TYPE) {
            return
        }

        if (paramType == SUMMARY_TYPE) {
            presenter.onMarkAllTimeSensitiveAlertsViewed()
            return
        }

        // collect the alerts to be marked viewed on the server
        val alertIds = getAllCMAlertsAsViewed(creditAlerts)
        adapter?.notifyDataSetChanged()
        if (alertIds.isNotEmpty()) {
            showLoading()
            httpRestClient.markAllCreditAlertsViewed(alertIds.toMutableList()) { hideLoading() }
        }
        presenter.refreshAlerts()

    }

    /**
     * Puts the screen into its empty state; the "no alerts" layout is not shown in the premium
     * flow.
     */
    override fun refresh() {
        binding.alertsRecyclerView.visibility = View.GONE
        binding.showMoreResultsLayout.visibility = View.GONE
        binding.footerView.visibility = View.GONE
        if (!fromPremium) {
            binding.noAlertsLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Injection runs before super.onAttach, so the injected fields are already set when the base
     * class's attach code runs.
     */
    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectAlertList(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached to container here; the fragment system adds the returned root.
        binding = AlertsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        markAllReceiver?.let { localBroadcastProvider.unregisterReceiver(it) }
        super.onDestroy()
    }

    /**
     * These values are the fallback that onViewCreated reads when the arguments carry no type.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("param_type", paramType)
        outState.putBoolean("param_frompremium", fromPremium)
    }

    /**
     * The receiver is registered on every start. The adapter is built only when it is still null,
     * so returning from the background keeps the loaded pages. Types 0 and 1 copy the client's
     * cached lists and pages. Category types start at page 1, and fewer than 10 cached alerts hide
     * "show more". The summary type builds nothing here.
     */
    override fun onStart() {
        super.onStart()
        markAllReceiver = getMarkAllAlertsListener(this, this, 0)
        localBroadcastProvider.registerReceiver(markAllReceiver!!, "ALERTS_MARK_ALL_READ_INTENT")
        if (adapter == null) {
            if (paramType == 0) {
                creditAlerts = ArrayList(httpRestClient.getCreditMonitoringAlerts())
                currentPage = httpRestClient.getCurrentPageCMAlerts()
                adapter = CreditMonitoringAlertsAdapter(calraVexActivity, stringProvider, creditAlerts, this)
                if (creditAlerts == null || !httpRestClient.hasMoreCMAlerts()) {
                    binding.showMoreResultsLayout.visibility = View.GONE
                }
            } else if (paramType == 1) {
                idAlerts = ArrayList(httpRestClient.getIdAlerts())
                currentPage = httpRestClient.getCurrentPageIDAlerts()
                adapter = IDAlertsAdapter(calraVexActivity, idAlerts, this)
                if (!httpRestClient.hasMoreIDAlerts()) {
                    binding.showMoreResultsLayout.visibility = View.GONE
                }
            } else if (paramType != SUMMARY_TYPE) {
                currentPage = 1
                when (paramType) {
                    2 -> idAlerts = httpRestClient.blackMarketPremiumAlerts
                    3 -> idAlerts = httpRestClient.ssnTraceAlerts
                    4 -> idAlerts = httpRestClient.changeAddressAlerts
                    5 -> idAlerts = httpRestClient.sexOffenderAlerts
                    6 -> idAlerts = httpRestClient.courtRecordAlerts
                    7 -> idAlerts = httpRestClient.getPaydayAlerts()
                }

                adapter = IDAlertsAdapter(calraVexActivity, idAlerts, this)
                // Example: 7 cached alerts is under 10, so the button is hidden; a null list
                // counts as 0.
                if ((idAlerts?.size ?: 0) < 10) {
                    binding.showMoreResultsLayout.visibility = View.GONE
                }
            }
            binding.alertsRecyclerView.adapter = adapter
            // An empty list hides the list, button and footer together; for the summary type the
            // adapter is null, so this block does not run.
            if (adapter?.itemCount == 0) {
                binding.alertsRecyclerView.visibility = View.GONE
                binding.showMoreResultsLayout.visibility = View.GONE
                binding.footerView.visibility = View.GONE

                if (!fromPremium) {
                    binding.noAlertsLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        localBroadcastProvider.unregisterReceiver(markAllReceiver!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A type of -1 means the key is absent. In that case the saved state is used, which
        // defaults to type 0 and not premium when there is none.
        if (arguments != null && requireArguments().getInt("param_type", -1) != -1) {
            paramType = requireArguments().getInt("param_type")
            fromPremium = requireArguments().getBoolean("param_frompremium")
        } else {
            paramType = savedInstanceState?.getInt("param_type") ?: 0
            fromPremium = savedInstanceState?.getBoolean("param_frompremium") ?: false
        }

        // Each tap loads exactly one more page.
        binding.showMoreResultsLayout.setOnClickListener {
            trackClick("See More Results")
            loadMoreAlerts()
        }

        binding.footerView.setFooterViewClickListener(presenter)
        binding.noAlertsFooterView.setFooterViewClickListener(presenter)
    }
}
