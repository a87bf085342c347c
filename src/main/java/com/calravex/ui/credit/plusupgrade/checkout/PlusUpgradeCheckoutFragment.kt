/*
 * Shows the checkout step of the Plus upgrade. The fragment inflates its binding and passes user
 * actions to the injected presenter, together with the selectedOption read from the navigation
 * arguments. showCheckoutSummary binds the info card and the card form and installs back handling.
 * showCheckoutLoading, showSuccess, finishWithSuccess and showError reflect how a submission
 * progresses and ends.
 */
package com.calravex.ui.credit.plusupgrade.checkout

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.PlusUpgradeFlowModel
import com.calravex.sdk.model.RecurlyCheckoutFormData
import com.calravex.sdk.model.User
import com.calravex.sdk.model.UserBillingInfo
import com.calravex.util.CustomTabsManager
import com.calravex.util.safeNavigate
import app.binding.PlusUpgradeCheckoutBinding
import app.ui.base.LoadingView
import messages.ui.MessageView
import java.util.Date
import javax.inject.Inject

class PlusUpgradeCheckoutFragment : CalraVexViewControllerFragment<PlusUpgradeCheckoutPresenter>(),
    PlusUpgradeCheckoutView {

    /**
     * Reads from binding, so it is valid only after onCreateView has run.
     */
    override fun getLoadingView(): LoadingView =
        binding.csLoading

    override fun getContainerName(): String =
        "Checkout Plus Upgrade"

    override fun getMessageView(): MessageView =
        binding.csAlert

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PlusUpgradeCheckoutBinding

    @Inject
    lateinit var presenter: PlusUpgradeCheckoutPresenter

    /**
     * Read lazily from the fragment's arguments through CheckoutFragmentArgs.fromBundle. The first
     * access throws if selectedOption is absent or null.
     */
    private val args: CheckoutFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectPlusUpgradeCheckoutFragment(this)
        // Injection runs first, so presenter is already set when the base class does its attach
        // work, and createPresenter returns that field.
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlusUpgradeCheckoutBinding.inflate(inflater, container, false)
        setupToolbar()
        return binding.root
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { onLeaveClick(it) }
    }

    private fun onLeaveClick(view: View) {
        // The toolbar's navigation icon is tracked as "Plus Leave" before going up one
        // destination.
        presenter.trackClick("Plus Leave")
        findNavController().navigateUp()
    }

    private fun onCheckoutSubmit(data: RecurlyCheckoutFormData?) {
        // The form data may be null. It is sent together with the option chosen on the previous
        // screen.
        presenter.onMainCtaClick(data, args.selectedOption)
    }

    private fun openTab(url: String, title: String) {
        CustomTabsManager.openTab(calraVexActivity, url, title)
    }

    /**
     * Called back by the card view with a click type and an enable flag. The keyboard is hidden
     * before the click is tracked.
     */
    private fun onCheckoutClick(clickType: String, enable: Boolean) {
        hideKeyboard()
        presenter.trackClick(clickType, enable)
    }

    override fun showCheckoutSummary(
        model: PlusUpgradeFlowModel,
        dateToShow: Date,
        user: User,
        info: UserBillingInfo?
    ) {
        // Returns without binding when the fragment can no longer be used.
        if (isFragmentNotUsable()) return
        binding.paymentMethodTextView.visibility = View.VISIBLE
        binding.plusUpgradeCheckoutInfoCard.bindSelectedOption(args.selectedOption, model)
        // Hands over three function references, for submit, opening a tab and click tracking. The
        // card view calls these rather than talking to the presenter.
        binding.plusLpCheckoutCreditCardView.setUpCheckout(
            args.selectedOption,
            model,
            dateToShow,
            info,
            user,
            ::onCheckoutSubmit,
            ::openTab,
            ::onCheckoutClick
        )
        // Swallows back while the loading view is visible. Once loading has ended, it disables
        // itself before dispatching back again. Without that, the re-dispatch would reach this
        // same callback again.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.csLoading.visibility != View.VISIBLE) {
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        }
        // Bound to viewLifecycleOwner, so it is removed with the view. Each call to
        // showCheckoutSummary adds one more callback.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun createPresenter(): PlusUpgradeCheckoutPresenter = presenter

    override fun showSuccess() {
        findNavController().safeNavigate(
            R.id.PlusUpgradeCheckoutFragment,
            R.id.action_PlusUpgradeCheckoutFragment_to_PlusUpgradeConfirmationFragment
        )
    }

    /**
     * Shows the loading view, which also makes the back callback above swallow presses.
     */
    override fun showCheckoutLoading() {
        loadingView.setLoadingVisible(true)
    }

    override fun finishWithSuccess() {
        if (isFragmentNotUsable()) return
        // The caller receives RESULT_OK before the activity finishes.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun showError(error: Throwable?) {
        // Loading is hidden first so that it no longer blocks back and the message can be seen.
        loadingView.setLoadingVisible(false)
        // A null error, any non-CalraVexException, or a server error without a message falls
        // back to the generic server error string.
        val message =
            (error as? CalraVexException)?.serverError?.errorMessage
                ?: getString(R.string.server_default_error)
        showMessage(message)
    }
}
