/*
 * Shows a list of credit report items on a RecyclerView and sends the view holders' clicks back to
 * the presenter or out to the checkout and subscription screens. The presenter drives the screen
 * through the view methods, and showCreditReports replaces the list contents. The fix-payment
 * dialog is shared state: showProgress creates it, and showError, setLoadingVisible and
 * showPaymentError act only while it is added. free3bSelected records which purchase button
 * started checkout, and a successful checkout scrolls the list to that button's position.
 */
package com.calravex.ui.credit.premium.creditreport

import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.ui.credit.checkout.RecurlyCheckoutActivity
import com.calravex.ui.credit.premium.convertfreetrial.ConvertFreeTrialDialogFragment
import com.calravex.ui.items.creditreport.cralacartebanner.CRALaCarteBannerViewHolder
import com.calravex.ui.items.creditreport.cralacartebanner.CRPelriRoBannerItem
import com.calravex.ui.items.creditreport.crfooter.CRFooterItem
import com.calravex.ui.items.creditreport.crfooter.CRFooterViewHolder
import com.calravex.ui.items.creditreport.crmodule.CRModuleItem
import com.calravex.ui.items.creditreport.crmodule.CRModuleViewHolder
import com.calravex.ui.items.creditreport.crrowitem.CRRowItem
import com.calravex.ui.items.creditreport.crrowitem.CRRowViewHolder
import com.calravex.ui.items.creditreport.free3b.Free3BPelriRoItem
import com.calravex.ui.items.creditreport.free3b.Free3BPelriRoViewHolder
import com.calravex.util.launchWebActivity
import com.calravex.util.openSubscriptionWithDeeplink
import app.binding.PremiumCreditReportBinding
import checkout.fixpayment.FixPaymentDialog
import javax.inject.Inject
import app.ui.base.LoadingView
import messages.ui.MessageView
import app.cashback.ClipboardUtils

class PremiumCreditReportActivity : CalraVexViewControllerActivity(), PremiumCreditReportView {

    companion object

    /**
     * Used only by disableSharedPrefFlag, which a module view holder calls to clear isPromptShown.
     */
    @Inject
    lateinit var sharedPrefDelegate: ProfileSettings
    /**
     * Stays null until showProgress runs, so every other use goes through a safe call and an
     * isAdded check.
     */
    private var fixPaymentDialog: FixPaymentDialog? = null
    private lateinit var binding: PremiumCreditReportBinding
    /**
     * Assigned again with a new fragment on every convert-trial click.
     */
    private lateinit var crReportDialog: ConvertFreeTrialDialogFragment

    @Inject
    lateinit var premiumCreditReportPresenter: PremiumCreditReportPresenter

    override fun createPresenter(): PremiumCreditReportPresenter = premiumCreditReportPresenter

    override fun isContainerActivity() = true

    override fun getPageName(): String = "Credit Report"

    /**
     * Set only when the adapter creates a module view holder, so showWarning needs a CRModuleItem
     * to have been shown first; otherwise this lateinit read throws.
     */
    private lateinit var crModuleViewHolder: CRModuleViewHolder
    /**
     * Set to false by the one-time 3B purchase button and to true by the banner button, then read
     * in onCheckoutResult to pick the scroll target.
     */
    private var free3bSelected = true

    /**
     * The adapter is built on first access, normally from showCreditReports, and createAdapter
     * reads binding, so onCreate must have inflated the layout before then.
     */
    private val adapter by lazy {
        createAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the lateinit presenter is set if the base
        // class calls createPresenter during its own onCreate.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = PremiumCreditReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        // A null intent or a missing extra both give false.
        val show3b = intent?.getBooleanExtra("show_free3b_purchase", false) ?: false
        premiumCreditReportPresenter.setShowFree3bPurchase(show3b)

        binding.backButton.setOnClickListener {
            onBackButtonClick(it)
        }
    }

    override fun onResume() {
        super.onResume()
        premiumCreditReportPresenter.trackScreenView(getPageName())
    }

    /**
     * Passes the tapped row position to the presenter with the flag set to false.
     */
    private fun onClickCreditReport(position: Int) {
        (presenter as PremiumCreditReportPresenter).viewCreditReport(position, false)
    }

    private fun onClickView1BCreditReport() {
        (presenter as PremiumCreditReportPresenter).loadNewCreditReport()
    }

    private fun onClickViewLatestCreditReport() {
        (presenter as PremiumCreditReportPresenter).openLatestCreditReport()
    }

    private fun onConvertToPaidClicked() {
        premiumCreditReportPresenter.trackClickEvent(getPageName(), "Convert Trial", "Subscription")
        // The dialog's callback runs refreshAfterConvert when the user chooses to view the report.
        crReportDialog = ConvertFreeTrialDialogFragment.newInstance()
        crReportDialog.configure(
            ConvertFreeTrialDialogFragment.DialogState.Premium(premiumCreditReportPresenter.getConvertTrialFeature()),
            getPageName(),
            "View Credit Report"
        ) { onConvertTrialViewReport() }
        crReportDialog.show(supportFragmentManager, "CreditReportGatingDialogFragment")
    }

    private fun onConvertTrialViewReport() {
        premiumCreditReportPresenter.refreshAfterConvert()
    }

    private fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    /**
     * Runs as the fix-payment dialog's success callback and clears the presenter's payment-fix
     * flag.
     */
    private fun onPaymentFixRequested() {
        premiumCreditReportPresenter.setPaymentFixRequested(false)
    }

    private fun onPaymentBannerClick() {
        premiumCreditReportPresenter.onFixPaymentClicked()
    }

    private fun onPremiumFreeTrialClick() {
        premiumCreditReportPresenter.trackClickEvent(getPageName(), "Premium Buy CTA", "Not Applicable")
        openSubscriptionWithDeeplink("variation5CHECKOUT", subscriptionLauncher)
    }

    /**
     * Converts each extra value to a string, so mapOf("count" to 3) reaches the presenter as
     * "count" to "3"; a null map stays null.
     */
    private fun onTrackEvent(eventName: String, eventType: String, extras: Map<String, Any>?) {
        premiumCreditReportPresenter.trackEvent(eventName, eventType, extras?.mapValues { it.value.toString() })
    }

    /**
     * Both launchers are created in property initializers, that is, while the activity is being
     * constructed, because the Activity Result API requires registration before the activity is
     * started.
     */
    private val subscriptionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onSubscriptionResult
    )

    private val checkoutLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onCheckoutResult
    )

    private fun onCheckoutResult(result: ActivityResult) {
        // The checkout result can arrive after the activity is finishing, so the method stops
        // before it touches the view.
        if (isActivityNotUsable()) return
        if (result.resultCode == Activity.RESULT_OK) {
            // Position 3 is used when the banner started checkout and position 0 when the Free3B
            // purchase button did. Other result codes cause no scroll.
            binding.recyclerView.smoothScrollToPosition(if (free3bSelected) 3 else 0)
        }
    }

    // Passes a subscription result (code 401) on to the calling screen
    private fun onSubscriptionResult(result: ActivityResult) {
        if (result.resultCode == 401) {
            val resultData = result.data
            // Nothing happens unless the returned data carries IS_SUBSCRIPTION as true; in that
            // case this activity sends the same code and flag back to its caller and then closes.
            if (resultData != null && resultData.getBooleanExtra("IS_SUBSCRIPTION", false)) {
                val subscriptionIntent = Intent()
                subscriptionIntent.putExtra("IS_SUBSCRIPTION", true)
                setResult(401, subscriptionIntent)
                finish()
            }
        }
    }

    /**
     * Maps each item class to its view holder factory, so every item type that the presenter may
     * pass to showCreditReports must be registered here. The method also attaches the adapter to
     * the RecyclerView.
     */
    private fun createAdapter(): TypedRecyclerAdapter {
        val adapter = TypedRecyclerAdapter()
        adapter.registerViewHolder(
            ViewTypeMapping(
                CRModuleItem::class.java,
                ::createModuleViewHolder
            )
        )
        adapter.registerViewHolder(
            ViewTypeMapping(
                Free3BPelriRoItem::class.java,
                ::createFree3BViewHolder
            )
        )
        adapter.registerViewHolder(
            ViewTypeMapping(
                CRPelriRoBannerItem::class.java,
                ::createBannerViewHolder
            )
        )
        adapter.registerViewHolder(
            ViewTypeMapping(
                CRRowItem::class.java,
                ::createRowViewHolder
            )
        )
        adapter.registerViewHolder(
            ViewTypeMapping(
                CRFooterItem::class.java,
                ::createFooterViewHolder
            )
        )
        binding.recyclerView.adapter = adapter
        return adapter
    }

    private fun createModuleViewHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        // This overwrites the field each time the RecyclerView creates a module holder, so
        // showWarning always reaches the most recently created one.
        crModuleViewHolder =
            CRModuleViewHolder(
                parent,
                ::onClickViewLatestCreditReport,
                ::onClickView1BCreditReport,
                (presenter as PremiumCreditReportPresenter)::showPhoneNumber,
                ::onConvertToPaidClicked,
                ::onPaymentBannerClick,
                ::disableSharedPrefFlag,
                ::onTrackEvent
            )
        return crModuleViewHolder
    }

    private fun disableSharedPrefFlag() {
        sharedPrefDelegate.isPromptShown = false
    }

    private fun createFree3BViewHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        Free3BPelriRoViewHolder(
            parent,
            ::onPremiumFreeTrialClick,
            ::onFree3BPurchaseClick
        )

    /**
     * Both purchase handlers open the same checkout screen and differ only in the value they store
     * in free3bSelected before launching it.
     */
    private fun onFree3BPurchaseClick() {
        premiumCreditReportPresenter.trackClickEvent(getPageName(), "One Time Purchase 3B", "Not Applicable")
        free3bSelected = false
        checkoutLauncher.launch(Intent(this, RecurlyCheckoutActivity::class.java))
    }

    private fun createBannerViewHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        CRALaCarteBannerViewHolder(parent, ::onBannerPurchaseClick)

    private fun onBannerPurchaseClick() {
        premiumCreditReportPresenter.trackClickEvent(getPageName(), "One Time Purchase 3B", "Not Applicable")
        free3bSelected = true
        checkoutLauncher.launch(Intent(this, RecurlyCheckoutActivity::class.java))
    }

    private fun createRowViewHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        CRRowViewHolder(
            parent,
            ::onClickCreditReport,
            (presenter as PremiumCreditReportPresenter)::viewJSONCreditReport
        )

    private fun createFooterViewHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        CRFooterViewHolder(
            parent,
            (presenter as PremiumCreditReportPresenter)::showPhoneNumber
        )

    /**
     * If the dialog has not been added, the message is dropped and nothing is shown.
     */
    override fun showPaymentError(message: String) {
        if (fixPaymentDialog?.isAdded == true) {
            fixPaymentDialog?.showError(message)
        }
    }

    override fun getLoadingView(): LoadingView {
        return binding.csLoading
    }

    /**
     * Despite the name, this only copies the given phone number to the clipboard.
     */
    override fun showTitle(phoneNumber: String) {
        ClipboardUtils.copyToClipboard(this, phoneNumber)
    }

    override fun setLoadingVisible(isLoading: Boolean) {
        if (fixPaymentDialog?.isAdded == true) {
            fixPaymentDialog?.setLoading(isLoading)
        }
    }

    override fun showWarning(warningType: CreditReportWarningType, messageResId: Int) {
        crModuleViewHolder.showErrorMessage(warningType, messageResId)
    }

    override fun closeScreen() {
        finish()
    }

    override fun showCreditReports(items: List<Any>) {
        // Hands the adapter a mutable copy of the list, so the caller's list is never passed to
        // the adapter itself.
        adapter.replaceItems(items.toMutableList())
    }

    override fun getMessageView(): MessageView {
        return binding.csAlert
    }

    override fun showError() {
        if (fixPaymentDialog?.isAdded == true) {
            fixPaymentDialog?.hideProgress()
        }
    }

    /**
     * Hides the loading view before showing the text, so the message is not left under a spinner.
     */
    override fun showMessage(message: String) {
        binding.csLoading.hideLoading()
        binding.csAlert.showText(message)
    }

    override fun showProgress() {
        // Each call builds and shows a new dialog and replaces the stored reference, so later
        // error and loading calls reach only the newest dialog.
        fixPaymentDialog = FixPaymentDialog.newInstance()
        fixPaymentDialog?.setSuccessCallback { onPaymentFixRequested() }
        fixPaymentDialog?.show(supportFragmentManager, "FixPaymentDialog")
    }

    /**
     * Opens the URL with the extra flag set to true, while openCreditReportURL uses the helper's
     * default.
     */
    override fun showErrorDialog(url: String) {
        launchWebActivity(url, true)
    }

    override fun openCreditReportURL(reportURL: String) {
        launchWebActivity(reportURL)
    }

    override fun hideReportLoading() {
        binding.csLoading.hideLoading()
    }

}
