package com.calravex.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.MyCreditBinding
import app.cashback.ResourceText
import app.ui.base.LoadingView
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.credit.mycredit.CreditLockView
import com.calravex.ui.credit.mycredit.MyCreditPresenter
import com.calravex.ui.views.CreditLockModuleStatus
import java.util.Date
import javax.inject.Inject

/**
 * The analysis screen's report tab (AnalysisTabsAdapter's first page): the credit report page, the
 * credit lock module and the monthly score trend, as MyCreditPresenter shows them.
 */
class MyCreditFragment : CalraVexViewControllerFragment<MyCreditPresenter>(), CreditLockView {

    @Inject
    lateinit var restClient: HTTPRestClient

    @Inject
    lateinit var experimentsManager: ExperimentsManager

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var profileSettings: ProfileSettings

    @Inject
    lateinit var presenter: MyCreditPresenter

    private lateinit var binding: MyCreditBinding

    override val pageName: String get() = "Analysis - My Credit"

    companion object {
        private const val PARAM_SHOW_CREDIT_REPORT = "param_show_credit_report"

        /** [showCreditReport]: the tab scrolls to the credit report once it has loaded. */
        fun newInstance(showCreditReport: Boolean): MyCreditFragment {
            val frag = MyCreditFragment()
            frag.arguments = Bundle().apply { putBoolean(PARAM_SHOW_CREDIT_REPORT, showCreditReport) }
            return frag
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as CalraVexActivity).activityComponent.injectMyCreditFragment(this)
    }

    override fun createPresenter(): MyCreditPresenter = presenter

    override fun isContainerFragment(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MyCreditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.footerDisclaimerView.setFooterViewClickListener(presenter)
        binding.creditLockModuleView.configure(
            profileSettings,
            { presenter.trackCreditLockClick("Learn More") },
            { action, bureau -> presenter.lockUnlockCreditReport(action, bureau) },
            { presenter.checkCreditLockStatus() },
            { clickType -> presenter.trackCreditLockClick(clickType) }
        )
    }

    override fun getLoadingView(): LoadingView? =
        calraVexActivity?.findViewById<View>(R.id.csLoading) as LoadingView?

    override fun loadCreditLockStatus(
        creditLockStatus: CreditLockModuleStatus,
        creditLockToken: String?,
        creditLockExpiration: Date?
    ) {
        binding.creditLockModuleView.visibility = View.VISIBLE
        binding.creditLockModuleView.showStatus(creditLockStatus, creditLockToken, creditLockExpiration)
        presenter.trackCreditLockStatus(creditLockStatus.name)
    }

    /** The user may use the credit lock: the module shows and asks for the bureau's status. */
    override fun refreshLockStatus() {
        binding.creditLockModuleView.visibility = View.VISIBLE
        presenter.checkCreditLockStatus()
    }

    override fun showMessage(string: String) {
        getMessageView()?.showMessage(ResourceText(string))
    }

    /** The monthly score trend shows only when the tab has that module. */
    override fun setLockEnabled(enabled: Boolean) {
        binding.graphTrendCreditScore.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /** Loads the credit report page; the first load clears the page's stored data. */
    override fun showLockError(error: String, dismiss: Boolean) {
        val scrollToReport = arguments?.getBoolean(PARAM_SHOW_CREDIT_REPORT, false) == true
        binding.hybridCreditReportsView.loadContent(error, false, dismiss, onComplete = {
            if (scrollToReport) {
                binding.scrollView.smoothScrollTo(0, binding.hybridCreditReportsView.top)
            }
        })
    }

    /** A footer tooltip: the disclaimer of that type. */
    override fun showLockCount(size: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(size)
    }

    override fun hideProgress() {
        loadingView?.setLoadingVisible(false)
    }

    /** The tab has the credit report module: its page is requested. */
    override fun setLockedState(locked: Boolean) {
        presenter.getCreditReportURL(locked)
    }

    /** The user's payment is pending. */
    override fun showUnlockDialog() {
        binding.paymentPendingNotificationView.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding.creditLockModuleView.visibility = View.VISIBLE
    }

    /** A footer link: the page opens in the web screen. */
    override fun showError(s: String) {
        calraVexActivity?.openWebActivity(s, null)
    }
}
