/*
 * Shows the details screen, with a banner, info links and a payments list. The presenter is
 * injected before super.onCreate and reloads the data in every onStart. The presenter then reports
 * back through showTellaRioInfo, showError, showEmptyState, showToast or showMessage, and each of
 * these ends the loading indicator or shows content. Banner actions, link taps and menu tracking
 * are passed to presenter method references.
 */
package com.calravex.ui.credit.tellario.details

import android.os.Bundle
import android.view.View
import app.binding.TellaRioDetailsBinding
import app.cashback.ResourceText
import app.ui.base.LoadingView
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.sdk.model.TellaRioInfoModel
import messages.ui.MessageView
import com.calravex.util.openTellaRioWebURL
import javax.inject.Inject

class TellaRioDetailsActivity :
    CalraVexViewControllerActivity(),
    TellaRioDetailsView {

    @Inject
    lateinit var presenter: TellaRioDetailsPresenter

    private lateinit var binding: TellaRioDetailsBinding
    private var paymentsAdapter: TellaRioPaymentAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate, so presenter exists before any base-class setup that
        // asks createPresenter for it.
        activityComponent.injectTellaRioDetailsActivity(this)
        super.onCreate(savedInstanceState)
        binding = TellaRioDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getSupportActionBar()?.hide()

        initClickListeners()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the opened web page or the dialer triggers a
        // fresh load.
        presenter.loadTellaRioInfo()
    }

    private fun initClickListeners() {
        binding.backButton.setOnClickListener { onBackClick() }
    }

    override fun createPresenter(): TellaRioDetailsPresenter {
        return presenter
    }

    override fun getMessageView(): MessageView {
        return binding.csAlert
    }

    override fun getLoadingView(): LoadingView {
        return binding.csLoading
    }

    override fun showToast(redirectURL: String) {
        // Ends loading and opens the presenter's redirect URL in a web view or browser instead of
        // showing a toast.
        getLoadingView().setLoadingVisible(false)
        openTellaRioWebURL(redirectURL)
    }

    override fun showError(e: String?) {
        getLoadingView().setLoadingVisible(false)
        getMessageView().showMessage(
            ResourceText(
                if (e != null) e else getString(R.string.server_default_error)
            )
        )
    }

    /**
     * Nothing to list: loading ends and the payments list is hidden.
     */
    override fun showEmptyState() {
        getLoadingView().setLoadingVisible(false)
        binding.paymentsRecyclerView.visibility = View.GONE
    }

    override fun showTellaRioInfo(model: TellaRioInfoModel?) {
        // A null model returns early, leaving loading state and views as they were.
        if (model == null) return
        presenter.openBannerHelp()
        binding.tellaRioLinksView.bindListeners(
            presenter::openPurposeUrl,
            presenter::trackOpenInfoMenus
        )
        binding.tellaRioDetailsBannerView.showBanner(
            model.detailsBannerType,
            presenter::onBannerActionClicked
        )
        // When payments is null, the list's visibility stays as it was, for example still hidden
        // after showEmptyState.
        model.payments?.let {
            paymentsAdapter = TellaRioPaymentAdapter(it)
            binding.paymentsRecyclerView.adapter = paymentsAdapter
            binding.paymentsRecyclerView.visibility = View.VISIBLE
        }
    }

    override fun showMessage(message: String) {
        binding.csLoading.hideLoading()
        binding.csAlert.showText(message)
    }

    fun callCustomerSupport() {
        // Opens the dialer with the support number from resources.
        app.cashback.ClipboardUtils.openDialer(this, getString(R.string.customersupport_phonenumber))
    }

    private fun onBackClick() {
        onBackPressed()
    }
}
