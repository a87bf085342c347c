/*
 * Shows the delete-account flow as two swappable layouts, a landing page and a success page, and
 * forwards CTA clicks to DeleteAccountPresenter, whose callbacks repaint those layouts. The
 * presenter is injected in onAttach and handed to the base class through createPresenter. On view
 * creation the free-user flag goes to the presenter, which for free users turns the landing page
 * into a confirmation form. The free-user path ends on a success page whose CTA runs a full logout
 * and which swallows back presses, while the paid path ends on a success page that only closes the
 * activity.
 */
package com.calravex.ui.credit.delete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calravex.CalraVexActivity
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.signup.prefill.splashsignup.PrefillSignUpSplashActivity
import com.calravex.util.CSPreferences
import com.calravex.util.toHtml
import app.binding.DeleteAccountBinding
import app.ui.base.LoadingView
import messages.ui.MessageView
import javax.inject.Inject

class DeleteAccountFragment : CalraVexViewControllerFragment<DeleteAccountPresenter>(), DeleteAccountView {

    @Inject
    lateinit var presenter: DeleteAccountPresenter

    /**
     * Read once from the arguments set by newInstance; missing arguments or a missing key count as
     * a paid user (false).
     */
    private val isFreeUser by lazy {
        arguments?.getBoolean(IS_FREE_USER_ARGUMENT) ?: false
    }

    lateinit var binding: DeleteAccountBinding

    override fun getLoadingView(): LoadingView = binding.csLoading

    override fun createPresenter(): DeleteAccountPresenter = presenter

    override fun getContainerName() = "Delete Account"

    override fun getMessageView(): MessageView = binding.csAlert

    /**
     * Paid-user success state: the body names the given date and uses the payment-pending text
     * when that flag is set, and LinkMovementMethod makes links in the HTML tappable.
     */
    override fun setDeleteEnabled(nextBillingDate: String, paymentPending: Boolean) {
        loadingView?.setLoadingVisible(false)
        binding.landingPageLayout.visibility = View.GONE
        binding.successPageLayout.visibility = View.VISIBLE

        binding.successBody.text = if (paymentPending) {
            getString(R.string.delete_account_success_body_payment_pending, nextBillingDate).toHtml()
        } else {
            getString(R.string.delete_account_success_body, nextBillingDate).toHtml()
        }
        binding.successBody.movementMethod = LinkMovementMethod.getInstance()

        // This path only closes the activity; it does not log the user out.
        binding.successCta.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * Turns the landing page into the free-user confirmation form: it hides the body, pushes the
     * title down with a larger top margin, and sets the confirm title and a smaller CTA text.
     */
    override fun showDeleteProgress() {
        loadingView?.setLoadingVisible(false)
        binding.landingPageLayout.visibility = View.VISIBLE
        binding.successPageLayout.visibility = View.GONE
        binding.landingPageBody.visibility = View.GONE
        (binding.landingPageTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin = resources.getDimensionPixelSize(R.dimen.spacing_60_xl)
        binding.landingPageTitle.setText(R.string.profile_and_settings_terminate_free_user_confirm_title)
        binding.landingPageCta.apply {
            setText(R.string.profile_and_settings_terminate_free_user_confirm_cta)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_14))
        }
    }

    override fun hideDeleteProgress() {
        loadingView?.setLoadingVisible(false)
        binding.landingPageLayout.visibility = View.GONE
        binding.successPageLayout.visibility = View.VISIBLE
        // With the navigation icon removed, the toolbar offers no way back once the free-user
        // deletion has succeeded.
        binding.toolbar.navigationIcon = null
        binding.successTitle.setText(R.string.profile_and_settings_terminate_free_user_success_title)
        binding.successBody.apply {
            text = getString(R.string.profile_and_settings_terminate_free_user_success_body).toHtml()
            movementMethod = LinkMovementMethod.getInstance()
        }
        binding.successCta.apply {
            setText(R.string.log_out_title)
            setOnClickListener {
                presenter.logout()
            }
        }
        // The lambda always returns true, so BackPressedCallback consumes every back press while
        // this view lives and the logout CTA is the way out.
        registerBackCallback { true }
    }

    /**
     * Fills the landing body with the date text and wires the CTA, where the free-user flag picks
     * which presenter request the click starts.
     */
    override fun showDeleteResult(nextBillingDate: String, paymentPending: Boolean) {
        binding.landingPageBody.text = if (paymentPending) {
            getString(R.string.delete_account_landing_page_body_payment_pending, nextBillingDate).toHtml()
        } else {
            getString(R.string.delete_account_landing_page_body, nextBillingDate).toHtml()
        }
        binding.landingPageBody.movementMethod = LinkMovementMethod.getInstance()
        binding.landingPageCta.setOnClickListener {
            if (isFreeUser) {
                presenter.onLandingPageCtaForFreeUserClick()
            } else {
                presenter.onLandingPageCtaClick()
            }
        }
    }

    override fun showError(caught: Throwable) {
        loadingView?.setLoadingVisible(false)
        // Uses the server's message when the throwable is a CalraVexException that carries one;
        // any other throwable, or a missing message, falls back to the default server error
        // string.
        val error = (caught as? CalraVexException)?.serverError?.errorMessage ?: getString(R.string.server_default_error)
        showMessage(error)
    }

    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectDeleteAccount(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DeleteAccountBinding.inflate(inflater, container, false)
        setupToolbar()

        // For free users this makes the presenter switch the landing page to the confirmation form
        // right away.
        presenter.setLandingCtaPending(isFreeUser)

        return binding.root
    }

    /**
     * Full logout: it clears the stored score-update time, calls the logout API, clears the
     * session and source URL, notifies local listeners with LOGOUT_INTENT, then opens the splash
     * screen.
     */
    override fun navigateBack() {
        trackClick("Log Out")

        CSPreferences.deleteLastScoreUpdate()
        HTTPRestClient.getInstance(requireActivity()).logoutAPI()

        CalraVexApplication.getInstance().clearSession()
        CalraVexApplication.getInstance().sourceUrl = ""

        LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcast(Intent("LOGOUT_INTENT"))

        val intent = Intent(requireContext(), PrefillSignUpSplashActivity::class.java)
        // NEW_TASK together with CLEAR_TASK drops every activity already in the task, so pressing
        // back from the splash cannot return to signed-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)

        requireActivity().finish()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
    }

    private fun registerBackCallback(function: () -> Boolean) {
        // Bound to viewLifecycleOwner, so the callback goes away when the fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedCallback(function, this))
    }

    /**
     * When function returns true the press is consumed here; when it returns false the callback
     * disables itself and dispatches the press again so the next handler or the default behaviour
     * runs.
     */
    class BackPressedCallback(private val function: () -> Boolean, private val fragment: DeleteAccountFragment) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (function().not()) {
                // Disabling first keeps the dispatched press from landing in this same callback
                // again.
                isEnabled = false
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    companion object {
        private const val IS_FREE_USER_ARGUMENT = "isFreeUser"

        /**
         * The flag travels in the arguments bundle, which the framework restores when it
         * re-creates the fragment.
         */
        fun newInstance(isFreeUser: Boolean) = DeleteAccountFragment().apply {
            arguments = bundleOf(
                IS_FREE_USER_ARGUMENT to isFreeUser,
            )
        }
    }
}
