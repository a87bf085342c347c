/*
 * Drives a single-page plan cancellation screen with two parts: a cancel section and a retention
 * offer section, both filled from one PlusCancelFlowModel. The isCancelDelete navigation argument
 * picks between the standard texts and the cancel-delete variants. The presenter is injected in
 * onAttach and handed to the base class through createPresenter. The binding is created in
 * onCreateView, so getLoadingView, getMessageView and every view callback need it to exist first.
 * The texts use "#date" and "#price" placeholders, which are filled with strings the presenter
 * supplies.
 */
package com.calravex.ui.credit.pluscancel.singlepage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.PlusCancelSinglePageBinding
import app.ui.base.LoadingView
import com.calravex.CalraVexActivity
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.CancelActionModelType
import com.calravex.sdk.model.PlusCancelFlowModel
import com.calravex.ui.activities.MainActivity
import com.calravex.util.getBulletTextView
import com.calravex.util.isNotNullOrEmpty
import com.calravex.util.safeNavigate
import com.calravex.util.setSafeOnClickListener
import com.calravex.util.toHtml
import javax.inject.Inject
import messages.ui.MessageView
import ui.MainThreadRunner

class PlusCancelSinglePageFragment : CalraVexViewControllerFragment<PlusCancelSinglePagePresenter>(),
    PlusCancelSinglePageView {

    override fun getContainerName(): String =
        "Plus Cancel - Cancel"

    val args: PlusCancelSinglePageFragmentArgs by navArgs()

    @Inject
    lateinit var presenter: PlusCancelSinglePagePresenter

    lateinit var binding: PlusCancelSinglePageBinding

    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectCancelSingle(this)
        super.onAttach(context)
    }

    override fun createPresenter(): PlusCancelSinglePagePresenter {
        // Returns the injected instance; calling this before onAttach fails because presenter is
        // lateinit.
        return presenter
    }

    override fun getLoadingView(): LoadingView {
        // binding is lateinit, so the loading and message views only exist after onCreateView.
        return binding.csLoading
    }

    override fun openMainScreen() {
        val intent = Intent(requireActivity(), MainActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK drops the current task's activities, leaving
            // MainActivity as the only one.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        CalraVexApplication.getInstance().sourceUrl = ""
        startActivity(intent)
    }

    override fun getMessageView(): MessageView {
        return binding.csAlert
    }

    override fun showError(e: Throwable?) {
        getLoadingView().isLoadingVisible = false
        // Uses the server's message only for a CalraVexException that carries one. Anything
        // else gets the generic string.
        val errorMessage = ((e as? CalraVexException)?.serverError?.errorMessage
            ?: getString(R.string.server_default_error))
        showMessage(errorMessage)
    }

    override fun setLoading(loading: Boolean) {
        getLoadingView().isLoadingVisible = false
        binding.offerLayout.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun loadInfo(singlePageFlowModel: PlusCancelFlowModel, planPrice: String?) {
        getLoadingView().isLoadingVisible = false

        // A missing singlePageCancel or cancelAction closes the whole activity and binds nothing.
        val singlePageCancelModel = singlePageFlowModel.singlePageCancel ?: run {
            requireActivity().finish()
            return
        }
        val cancelActionModel = singlePageFlowModel.cancelAction ?: run {
            requireActivity().finish()
            return
        }

        binding.apply {
            cancelLayout.visibility = View.VISIBLE

            cancelHeaderText.text =
                when {
                    // Only a null check applies here, so an empty headerCancelDelete is still
                    // shown; the CTA below also skips empty values.
                    args.isCancelDelete && singlePageCancelModel.headerCancelDelete != null ->
                        singlePageCancelModel.headerCancelDelete
                    else -> singlePageCancelModel.header
                }
            cancelBodyText.text = singlePageCancelModel.body

            // Clearing first keeps bullets from piling up if loadInfo runs more than once.
            bulletsContainer.removeAllViews()

            singlePageCancelModel.bullets.forEach { bullet ->
                val bulletTextView = getBulletTextView(
                    requireContext(),
                    bullet,
                    14,
                    R.color.text_primary,
                    R.color.text_primary,
                    R.font.body,
                    0
                )

                bulletsContainer.addView(bulletTextView)
            }

            cancelCta.text =
                when {
                    args.isCancelDelete && singlePageCancelModel.ctaCancelDelete.isNotNullOrEmpty() ->
                        singlePageCancelModel.ctaCancelDelete
                    else -> singlePageCancelModel.cta
                }

            // The same button starts a different presenter action depending on the mode the screen
            // was opened in.
            cancelCta.setSafeOnClickListener {
                when {
                    args.isCancelDelete -> presenter.onCancelDeleteClick()
                    else -> presenter.onCancelPlanClick()
                }
            }

            cancelFooterText.text =
                when {
                    // A pending payment takes priority over the other footer rules and uses the
                    // dunning date instead of the next billing date. If the footer chosen is null,
                    // the whole chain yields null and the text is cleared.
                    presenter.isPaymentPending() -> {
                        when {
                            args.isCancelDelete -> singlePageCancelModel.footerPaymentPastCancelPending
                            else -> singlePageCancelModel.footerCancelPending
                        }?.replace("#date", presenter.getDunningDateText())
                    }

                    // For example, a footer of "Ends #date" with a formatted date D becomes "Ends
                    // D" before being parsed as HTML.
                    args.isCancelDelete && singlePageCancelModel.footerCancelDelete.isNotNullOrEmpty() ->
                        singlePageCancelModel.footerCancelDelete
                            ?.replace("#date", presenter.getFormattedNextBillingDate())

                    else ->
                        singlePageCancelModel.footer
                            ?.replace("#date", presenter.getFormattedNextBillingDate())

                }?.toHtml()

            // The success views are filled now, but they stay hidden until showOffers reveals
            // their group.
            offerSuccessHeader.text = singlePageFlowModel.claimOfferHeader
            offerSuccessBody.text =
                getString(R.string.cancel_offer_success_body, presenter.getFormattedNextBillingDate())
            offerSuccessCta.text = singlePageFlowModel.claimOfferCta
            offerSuccessCta.setOnClickListener {
                presenter.onReturnToOverviewClick()
            }

            // The colored part is appended to the header and then colored by locating it. With
            // header "Stay for " and coloredHeader "50% off", the span runs from 9 to 16. A null
            // coloredHeader becomes "", and the span collapses to 0..0. If the header already
            // contains the colored text, indexOf finds that earlier occurrence.
            val coloredTextToAdd = cancelActionModel.coloredHeader ?: ""
            val headerText = "${cancelActionModel.header}$coloredTextToAdd"

            val spannableString = SpannableString(headerText)
            spannableString.setSpan(ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.secondary_cta_bg)),
                headerText.indexOf(coloredTextToAdd),
                headerText.indexOf(coloredTextToAdd) + coloredTextToAdd.length,
                0
            )

            offerHeaderText.text = spannableString

            // A null planPrice removes the "#price" placeholder entirely.
            val body = cancelActionModel.body
                .replace("#date", presenter.getFormattedNextBillingDate())
                .replace("#price", planPrice ?: "")

            offerBodyText.text = body.toHtml()

            // The disclaimer is only made visible when one is provided; otherwise its visibility
            // is left as the layout set it.
            cancelActionModel.disclaimer?.let {
                val disclaimer = it.replace("#date", presenter.getFormattedNextBillingDate())
                offerDisclaimerText.text = disclaimer.toHtml()
                offerDisclaimerText.visibility = View.VISIBLE
            }

            claimOfferCta.text = cancelActionModel.cta
            claimOfferCta.setOnClickListener {
                // cancelActionModel.code is treated as a plan code or a promo code, depending on
                // type.
                when (cancelActionModel.type) {
                    CancelActionModelType.PLAN_CHANGE -> presenter.changePlan(cancelActionModel.code)
                    CancelActionModelType.COUPON -> presenter.onClaimOfferClick(cancelActionModel.code)
                }
            }
            // A null or empty footer hides the footer view instead of showing blank text.
            if (cancelActionModel.footer.isNotNullOrEmpty()) {
                claimOfferFooter.text = cancelActionModel.footer
            } else {
                claimOfferFooter.visibility = View.GONE
            }

            // The consent view is shown, and reset to unchecked, only when the presenter returns a
            // disclaimer.
            presenter.getOrderConsentDisclaimer()?.let { orderConsentDisclaimer ->
                orderConsentView.visibility = View.VISIBLE
                orderConsentView.uncheck()
                orderConsentView.bindModel(orderConsentDisclaimer, null, null, null) { }
            }

            // The eligibility check runs after binding and passes the same code under the
            // parameter that matches the offer type.
            when (cancelActionModel.type) {
                CancelActionModelType.PLAN_CHANGE -> presenter.checkPromotionEligibility(planCode = cancelActionModel.code)
                CancelActionModelType.COUPON -> presenter.checkPromotionEligibility(promoCode = cancelActionModel.code)
            }
        }
    }

    /**
     * Swaps the cancel content for the success content and removes the toolbar's navigation icon,
     * then records a page view.
     */
    override fun showOffers() {
        getLoadingView().isLoadingVisible = false

        binding.offerLayout.visibility = View.GONE
        binding.orderConsentView.visibility = View.GONE

        binding.apply {
            cancelViewsGroup.visibility = View.GONE
            plusOfferSuccessViewsGroup.visibility = View.VISIBLE

            toolbar.navigationIcon = null
        }

        presenter.trackViewPage()
    }

    override fun onContinueClicked() {
        // Navigation is posted to the main thread and carries the current isCancelDelete value on
        // to the reason screen.
        MainThreadRunner.post {
            findNavController().safeNavigate(
                R.id.PlusCancelSinglePageFragment,
                PlusCancelSinglePageFragmentDirections.actionToPlusCancelReason(
                    isCancelDelete = args.isCancelDelete
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment itself adds the returned root.
        binding = PlusCancelSinglePageBinding.inflate(inflater, container, false)

        setupToolbar()

        return binding.root
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // The toolbar's back action closes the whole activity rather than popping the
            // navigation back stack.
            requireActivity().finish()
        }
    }
}
