/*
 * Shows a list of ID protection alerts and leaves the decisions to an injected presenter, which
 * calls back into the view methods to show alerts, an empty state, counts or a single alert's
 * detail. onAttach injects the presenter, onCreateView inflates the binding, and onViewCreated
 * wires the footer and setup button, so they must run in that order. The "show_historic_data"
 * argument is copied into the presenter's alertFilter and also controls whether the dark web scan
 * header is visible.
 */
package com.calravex.ui.credit.idprotection.alertlist

import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentIdProtectionListBinding
import app.ui.base.LoadingView
import com.calravex.R
import com.calravex.CalraVexActivity
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.IDAlert
import com.calravex.ui.credit.idprotection.alertdetail.IdProtectionDetailsActivity
import com.calravex.ui.credit.idprotection.setup.IdProtectionSetupActivity
import com.calravex.ui.items.alert.AlertItem
import com.calravex.ui.items.alert.AlertViewHolder
import com.calravex.util.launchActivity
import messages.ui.MessageView
import javax.inject.Inject

class IdProtectionListFragment : CalraVexViewControllerFragment<IdProtectionListPresenter>(), IdProtectionListView {

    @Inject lateinit var presenter: IdProtectionListPresenter

    /**
     * Built on first access, which comes after injection, so presenter is already set; each
     * AlertItem row forwards its clicks to presenter::onAlertClick.
     */
    private val idAlertsAdapter: TypedRecyclerAdapter by lazy {
        TypedRecyclerAdapter().apply {
            registerViewHolder(ViewTypeMapping(AlertItem::class.java) { AlertViewHolder(it, presenter::onAlertClick) })
        }
    }

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: FragmentIdProtectionListBinding

    override fun getContainerName(): String =
        "Notifications - ID Protection"

    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectIdProtectionList(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = FragmentIdProtectionListBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.footerView.setFooterViewClickListener(presenter)

        binding.viewIdAlertsButton.setOnClickListener {
            requireActivity().launchActivity<IdProtectionSetupActivity>()
        }
    }

    override fun createPresenter(): IdProtectionListPresenter {
        // Bundle.getBoolean returns false when the key is absent, so a null launchToRecent still
        // sets alertFilter to false; the let is skipped only when arguments itself is null.
        arguments?.getBoolean("show_historic_data")?.let { showHistorical ->
            presenter.alertFilter = showHistorical
        }
        return presenter
    }

    override fun getLoadingView(): LoadingView = requireActivity().findViewById(R.id.csLoading)

    override fun getMessageView(): MessageView = requireActivity().findViewById(R.id.csAlert)

    override fun showMessage(url: String) {
        calraVexActivity?.openWebActivity(url, null)
    }

    override fun showAlerts(alerts: List<AlertItem>) {
        getLoadingView().setLoadingVisible(false)

        //Record filtering
        arguments?.getBoolean("show_historic_data")?.let { showHistorical ->
            binding.darkWebScanHeaderText.visibility = if (showHistorical) View.VISIBLE else View.GONE
        }

        //List
        binding.noAlertsLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        // The adapter is attached on the first call only, and later calls just replace its items.
        if (binding.recyclerView.adapter == null) binding.recyclerView.adapter = idAlertsAdapter
        idAlertsAdapter.replaceItems(alerts)
    }

    override fun showEmptyState() {
        getLoadingView().setLoadingVisible(false)
        binding.noAlertsLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    /**
     * Opens IdProtectionDetailsActivity for the given index instead of changing the list.
     */
    override fun removeAlertAt(index: Int) {
        val requireActivity = requireActivity()
        requireActivity.startActivity(IdProtectionDetailsActivity.createIntent(requireContext(), index))
    }

    override fun updateAlertAt(index: Int) {
        // Returns early when the fragment is not added, so no string lookup happens on a detached
        // fragment; otherwise index is the format argument of R.string.of_8_protected.
        if (!isAdded) return
        binding.itemsProtectedText.text = context?.getString(R.string.of_8_protected, index)
    }

    override fun showAlertCount(itemsRemaining: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(itemsRemaining)
    }

    override fun showAlertDetail(idAlert: IDAlert) {
        getLoadingView().setLoadingVisible(false)
        (requireActivity() as CalraVexActivity).openIDAlertDetail(idAlert, true)
    }

    companion object Factory {
        /**
         * With null the bundle stays empty, which showAlerts and createPresenter then read as
         * false.
         */
        fun newInstance(launchToRecent: Boolean?) = IdProtectionListFragment()
                .apply {
                    arguments = Bundle().apply {
                        //Launch to new data if null
                        launchToRecent?.let { putBoolean("show_historic_data", it) }
                    }
                }
    }

}
