/*
 * Shows a retention offer during cancellation of a Plus plan and reports the user's choice to the
 * injected presenter. showCancelAction fills the banner and texts from a PlusCancelFlowModel,
 * taking them from its cancelAction when one is present and from the model's own coupon fields
 * otherwise, then wires the buttons and back handling. The presenter replies through the view
 * methods: showCouponClaimed, showError, navigateToCancelFlow, returnToMainActivity and
 * showWelcomeDialog. The visibility of plusCouponViewsGroup is shared state that decides which
 * container name is reported.
 */
package com.calravex.ui.credit.pluscancel.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.calravex.CalraVexActivity
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.view.BaseMvpFragment
import com.calravex.sdk.model.CancelActionModelType
import com.calravex.sdk.model.PlusCancelFlowModel
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.credit.premium.welcomeconvert.ConvertPlusWelcomeDialogFragment
import com.calravex.util.toHtml
import app.binding.FragmentPlusCancelCouponBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import app.ui.base.LoadingView
import messages.ui.MessageView

class PlusCancelCouponFragment : BaseMvpFragment<PlusCancelCouponPresenter>(),
    PlusCancelCouponView {

    @Inject
    lateinit var presenter: PlusCancelCouponPresenter

    lateinit var binding: FragmentPlusCancelCouponBinding

    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlusCancelCouponBinding.inflate(inflater, container, false)

        setupToolbarListener()

        return binding.root
    }

    private fun setupToolbarListener() {
        binding.toolbar.setNavigationOnClickListener(::onToolbarNavigationClick)
    }

    /**
     * Triggered when on toolbar's navigation button clicked
     */
    private fun onToolbarNavigationClick(view: View) {
        // Finishes the whole host activity instead of popping this fragment off the navigation
        // stack.
        requireActivity().finish()
    }

    /**
     * Routes the main button: a COUPON action claims its code, any other action type requests a
     * plan change to its code, and with no action the model's couponCode is claimed.
     */
    private fun onCouponActionClick(
        model: PlusCancelFlowModel,
        view: View
    ) {
        val action = model.cancelAction
        if (action != null) {
            if (action.type == CancelActionModelType.COUPON) {
                presenter.onClaimOfferClick(action.code)
            } else {
                presenter.changePlan(action.code)
            }
        } else {
            presenter.onClaimOfferClick(model.couponCode)
        }
    }

    private fun onCancelClick(view: View) {
        presenter.onCancelPlanClick()
    }

    private fun onClaimOfferClick(view: View) {
        presenter.onReturnToOverviewClick()
    }

    override fun getContainerName(): String {
        // The offer group being visible means the offer is still on screen. showCouponClaimed
        // hides it, which switches this name to the claimed one. The base fragment reads the name
        // in onCreate, before onCreateView sets binding: the offer is what opens.
        val action = !::binding.isInitialized || binding
                .plusCouponViewsGroup.visibility == View.VISIBLE

        return if (action) "Plus Cancel - Coupon Offer" else "Plus Cancel - Coupon Claimed"
    }

    override fun createPresenter(): PlusCancelCouponPresenter = presenter

    override fun getMessageView(): MessageView = binding.csAlert

    override fun getLoadingView(): LoadingView = binding.csLoading

    override fun showCancelAction(
        model: PlusCancelFlowModel,
        nextBillingDate: Date
    ) {
        binding.banner.visibility = View.VISIBLE
        binding.plusCouponViewsGroup.visibility = View.VISIBLE

        val action = model.cancelAction
        if (action != null) {
            // If a plan-change offer can't be applied, the offer is skipped and the cancel flow
            // opens as suspended. Banner and group visibility are already set by then, and no
            // texts, listeners or back callback are installed.
            if (action.type == CancelActionModelType.PLAN_CHANGE
                && !presenter.canChangePlan(action.code)
            ) {
                navigateToCancelFlow(true)
                return
            }

            binding.couponHeader.text = action.header

            // Every case-sensitive "#date" token becomes the next billing date as two-digit
            // month/day/year in US format, and the result is rendered as HTML.
            val body = action.body
                .replace(
                    "#date",
                    SimpleDateFormat("MM/dd/yy", Locale.US)
                        .format(nextBillingDate),
                    false
                )

            binding.couponBody.text = body.toHtml()

            binding.couponCta.text = action.cta
            binding.couponCancelCta.text = action.cancelCta
        } else {
            binding.couponHeader.text = model.couponHeader

            val body = model.couponBody
                .replace(
                    "#date",
                    SimpleDateFormat("MM/dd/yy", Locale.US)
                        .format(nextBillingDate),
                    false
                )

            binding.couponBody.text = body.toHtml()

            binding.couponCta.text = model.couponCta
            binding.couponCancelCta.text = model.couponCancelCta
        }


        // Claimed-state texts are set up front, although their group only becomes visible in
        // showCouponClaimed.
        binding.claimOfferHeader.text = model.claimOfferHeader
        binding.claimOfferBody.text = model.claimOfferBody
        binding.claimOfferCta.text = model.claimOfferCta

        binding.couponCta.setOnClickListener { view -> onCouponActionClick(model, view) }
        binding.couponCancelCta.setOnClickListener { view -> onCancelClick(view) }
        binding.claimOfferCta.setOnClickListener { view -> onClaimOfferClick(view) }

        // The callback is bound to the view lifecycle. While the loading view is visible, back
        // presses are swallowed. Otherwise the callback disables itself and re-dispatches the
        // press so the default back handling runs. Each call to this method adds one more
        // callback.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (binding.csLoading.visibility != View.VISIBLE) {
                        isEnabled = false
                        requireActivity().onBackPressed()
                    }
                }
            })
    }

    override fun navigateToCancelFlow(suspended: Boolean) {

        // Uses the generated navigation directions, passing the suspended flag as the destination
        // argument.
        val action = PlusCancelCouponDirections.actionToCancelFlow(suspended)

        findNavController().navigate(action)
    }

    override fun returnToMainActivity() {
        // Clears the pending deep link, finishes every activity in this task's affinity and starts
        // MainActivity as the root of a fresh, cleared task.
        CalraVexApplication.getInstance().clearDeepLink()

        requireActivity().finishAffinity()

        val intent = Intent(requireActivity(), MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun showError(throwable: Throwable?) {
        // Hides loading first. The message is the server's error text when the throwable is a
        // CalraVexException carrying one; null or any other exception falls back to the default
        // string.
        getLoadingView().setLoadingVisible(false)

        val exception = throwable as? CalraVexException
        val error = exception?.serverError

        val errorMessage = error?.errorMessage
            ?: getString(R.string.server_default_error)

        showMessage(errorMessage)
    }

    override fun showCouponClaimed() {
        getLoadingView().setLoadingVisible(false)

        // Swaps the offer group for the success group. From then on getContainerName reports the
        // claimed name, and the page view is tracked only after that swap.
        binding.plusCouponViewsGroup.visibility = View.GONE
        binding.plusCouponSuccessViewsGroup.visibility = View.VISIBLE
        binding.banner.setImageResource(R.drawable.offer_claimed_banner)

        presenter.trackViewPage()
    }

    override fun showWelcomeDialog(couponClaimed: Boolean) {
        // Shown on the child fragment manager under a fixed tag, with the claimed flag passed to
        // the dialog.
        ConvertPlusWelcomeDialogFragment
            .Companion.newInstance(couponClaimed)
            .show(
                childFragmentManager,
                "ConvertPlusWelcomeDialogFragment"
            )
    }
}
