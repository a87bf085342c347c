/*
 * Shows the premium cancellation "are you sure" screen from a PremiumCancelFeatureModel and turns
 * its three buttons into navigation inside PremiumCancelFlowActivity. The injected presenter
 * supplies content through showFeatures and showOfferIndex. The showLoading, hideLoading and
 * showMessage overrides do not show loading or messages here: they open the TellaRio details
 * screen, show the SUCCESS result, or open a web URL and finish. showFeatures copies
 * shouldOpenTellaRio from the model, and that flag later decides which path the Keep button takes.
 */
package com.calravex.ui.credit.premium.cancel.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PremiumCancelLandingBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.PremiumCancelFeatureModel
import com.calravex.ui.credit.premium.cancel.PremiumCancelFlowActivity
import com.calravex.ui.credit.premium.cancel.result.PremiumCancelResultType
import com.calravex.ui.credit.tellario.details.TellaRioDetailsActivity
import com.calravex.util.loadImage
import com.calravex.util.openTellaRioWebURL
import javax.inject.Inject

class PremiumCancelLandingFragment: CalraVexViewControllerFragment<PremiumCancelLandingPresenter>(), PremiumCancelLandingView {

    /**
     * Set only between onCreateView and onDestroyView, so viewBinding, including its use in
     * getLoadingView and getMessageView, throws IllegalStateException outside that window.
     */
    private var binding: PremiumCancelLandingBinding? = null
    private val viewBinding get() = checkNotNull(binding)

    @Inject
    lateinit var presenter: PremiumCancelLandingPresenter

    override fun getLoadingView() = viewBinding.csLoading
    override fun getMessageView() = viewBinding.csAlert

    /**
     * Stays false until a non-null model arrives, so tapping Keep before showFeatures runs goes
     * straight to the SUCCESS result.
     */
    private var shouldOpenTellaRio = false

    /**
     * Injection runs here so the lateinit presenter is set before createPresenter returns it; the
     * cast throws if the host is not a CalraVexActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as CalraVexActivity).activityComponent.injectCancelLanding(this)
    }

    override fun getContainerName(): String = "Premium Cancel - are you sure"

    override fun createPresenter(): PremiumCancelLandingPresenter {
        return presenter
    }

    /**
     * A null model finishes the host activity, which closes the whole cancel flow instead of
     * showing an empty screen.
     */
    override fun showFeatures(model: PremiumCancelFeatureModel?) {
        if (model != null) {
            shouldOpenTellaRio = model.shouldOpenTellaRio
            viewBinding.headline.text = model.headline
            viewBinding.message.text = model.message
            // With an empty image string nothing is loaded and the view keeps whatever visibility
            // the layout gives it.
            if (model.image.isNotEmpty()) {
                viewBinding.image.visibility = View.VISIBLE
                viewBinding.image.loadImage(model.image)
            }
            viewBinding.continueCancelButton.text = model.link
            // For example, with shouldOpenTellaRio true, userFinishedTellaRio false and an empty
            // rrInProgressCTA, the label falls back to cta. When shouldOpenTellaRio is false, both
            // TellaRio labels are ignored.
            viewBinding.cta.text =
                if (model.shouldOpenTellaRio) {
                    if (model.userFinishedTellaRio) {
                        model.rrEnrolledCTA
                    } else if (model.rrInProgressCTA.isNotEmpty()) {
                        model.rrInProgressCTA
                    } else {
                        model.cta
                    }
                } else {
                    model.cta
                }
        } else {
            calraVexActivity?.finish()
        }
    }

    /**
     * The days-left label stays at its layout visibility until this is called, and daysLeft fills
     * the placeholder in free_trial_ends_days.
     */
    override fun showOfferIndex(daysLeft: Int) {
        viewBinding.freeTrialDaysLeftTextView.visibility = View.VISIBLE
        viewBinding.freeTrialDaysLeftTextView.text = getString(R.string.free_trial_ends_days, daysLeft)
    }

    private fun handleCloseClick(view: View) {
        presenter.trackButtonClick("Close")
        calraVexActivity?.finish()
    }

    private fun handleKeepClick(view: View) {
        keepPremium()
    }

    private fun handleDeactivateClick(view: View) {
        presenter.trackButtonClick("Deactivate premium")
        // The as? cast yields null for any other host, so the click is still tracked but no survey
        // screen opens.
        val activity = calraVexActivity as? PremiumCancelFlowActivity
        activity?.showSurveyScreen()
    }

    private fun keepPremium() {
        presenter.trackButtonClick("Keep premium")
        // Rent reporting users are routed by the presenter; everyone else goes straight to the result screen
        if (shouldOpenTellaRio) {
            presenter.checkUserTellaRioStatus()
        } else {
            // hideLoading is used here only for its navigation to the SUCCESS result.
            hideLoading()
        }
    }

    /**
     * Finishing after startActivity removes this flow from the back stack, so Back from the
     * details screen does not return here.
     */
    override fun showLoading() {
        startActivity(Intent(calraVexActivity, TellaRioDetailsActivity::class.java))
        calraVexActivity?.finish()
    }

    /**
     * Like the other navigation overrides, this does nothing when the host is not a
     * PremiumCancelFlowActivity.
     */
    override fun hideLoading() {
        (calraVexActivity as? PremiumCancelFlowActivity)?.showResultScreen(PremiumCancelResultType.SUCCESS)
    }

    /**
     * The URL opens from the host activity, which then finishes, so the cancel flow ends once the
     * web page is shown.
     */
    override fun showMessage(url: String) {
        calraVexActivity?.let {
            it.openTellaRioWebURL(url)
        }
        calraVexActivity?.finish()
    }

    companion object Factory {
        fun newInstance(): PremiumCancelLandingFragment {
            return PremiumCancelLandingFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = PremiumCancelLandingBinding.inflate(inflater, parent, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after super releases the view references while the fragment
        // instance itself may stay alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handlers ignore their View argument, and each click goes through a tracked presenter
        // call or a navigation step.
        viewBinding.apply {
            ivClose.setOnClickListener {
                handleCloseClick(it)
            }
            cta.setOnClickListener {
                handleKeepClick(it)
            }
            continueCancelButton.setOnClickListener {
                handleDeactivateClick(it)
            }
        }
    }
}
