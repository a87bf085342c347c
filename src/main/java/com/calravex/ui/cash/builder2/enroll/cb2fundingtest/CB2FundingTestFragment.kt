/*
 * Drives a step-by-step onboarding screen where each step is one pre-inflated layout and exactly
 * one is visible at a time. The presenter supplies a CBFundingFlowFeatureModel through
 * renderFundingFlow, which fills every step's views and wires their buttons once. After that, all
 * movement goes through goToNextStep and goToPreviousStep: they change currentStep, then call
 * refreshLayoutForStep to swap layouts and log a page view. The host activity is closed at the end
 * of the flow, by the tooltip close button, or when an ENROLL_CASH local broadcast arrives while
 * the fragment is registered.
 */
package com.calravex.ui.cash.builder2.enroll.cb2fundingtest

import android.animation.Animator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.Cb2FundingTestBinding
import app.flow.FlowNavigator
import com.airbnb.lottie.LottieCompositionFactory
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.CBFundingFlowFeatureModel
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositFlowInfo
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import com.calravex.util.DateUtils
import com.calravex.util.isInDarkMode
import com.calravex.util.loadImage
import com.calravex.util.toHtml
import java.util.Calendar
import javax.inject.Inject

/**
 * Steps run in this order: WELCOME, HOW_BUILDER_WORKS_DIAL, HOW_BUILDER_WORKS_ANIM,
 * MONTHLY_REPORTING_ANIM, ADD_MONEY, PAYMENT_HISTORY. Entry from the module tooltip starts at
 * HOW_BUILDER_WORKS_DIAL and never shows WELCOME.
 */
class CB2FundingTestFragment : CalraVexViewControllerFragment<CB2FundingTestPresenter>(), CB2FundingTestView {
    /**
     * Injected in onAttach and returned from createPresenter, so the base class and this fragment
     * work with the same presenter instance.
     */
    @Inject lateinit var presenter: CB2FundingTestPresenter

    /**
     * Used only by the two funding cards on the ADD_MONEY step to open another flow; the current
     * step is left as it is.
     */
    @Inject lateinit var flowController: FlowNavigator

    /**
     * Assigned in onCreateView; refreshLayoutForStep and renderFundingFlow must not run before
     * then, or the lateinit access throws.
     */
    private lateinit var binding: Cb2FundingTestBinding

    /**
     * Decides both which layout is shown and which screen name is tracked. It starts at WELCOME,
     * and onViewCreated moves it to HOW_BUILDER_WORKS_DIAL for tooltip entry.
     */
    private var currentStep = CB2FundingTestStep.WELCOME

    /**
     * Lazy, so the same receiver instance is registered in onViewCreated and unregistered in
     * onDestroy.
     */
    private val enrollReceiver by lazy { EnrollCashReceiver(this) }

    fun finishHostActivity() {
        requireActivity().finish()
    }

    /**
     * The else branch covers WELCOME and any step not listed, so WELCOME advances to
     * HOW_BUILDER_WORKS_DIAL.
     */
    private fun goToNextStep() {
        when (currentStep) {
            CB2FundingTestStep.HOW_BUILDER_WORKS_DIAL -> {
                currentStep = CB2FundingTestStep.HOW_BUILDER_WORKS_ANIM
            }

            CB2FundingTestStep.HOW_BUILDER_WORKS_ANIM -> {
                currentStep = CB2FundingTestStep.MONTHLY_REPORTING_ANIM
            }

            CB2FundingTestStep.MONTHLY_REPORTING_ANIM -> {
                currentStep = CB2FundingTestStep.ADD_MONEY
            }

            CB2FundingTestStep.ADD_MONEY -> {
                currentStep = CB2FundingTestStep.PAYMENT_HISTORY
            }

            // currentStep stays PAYMENT_HISTORY here, so the refresh below redraws that step and
            // logs it again while the activity is finishing.
            CB2FundingTestStep.PAYMENT_HISTORY -> finishHostActivity()

            else -> {
                currentStep = CB2FundingTestStep.HOW_BUILDER_WORKS_DIAL
            }
        }
        refreshLayoutForStep()
    }

    /**
     * Mirrors goToNextStep one step back. At WELCOME, or any unlisted step, nothing changes, but
     * the refresh and page-view tracking still run.
     */
    private fun goToPreviousStep() {
        when (currentStep) {
            CB2FundingTestStep.HOW_BUILDER_WORKS_DIAL -> {
                // In tooltip mode WELCOME is never shown, so going back from the first explainer
                // closes the activity instead.
                if (isFromModuleTooltip()) {
                    requireActivity().finish()
                } else {
                    currentStep = CB2FundingTestStep.WELCOME
                }
            }

            CB2FundingTestStep.HOW_BUILDER_WORKS_ANIM -> {
                currentStep = CB2FundingTestStep.HOW_BUILDER_WORKS_DIAL
            }

            CB2FundingTestStep.MONTHLY_REPORTING_ANIM -> {
                currentStep = CB2FundingTestStep.HOW_BUILDER_WORKS_ANIM
            }

            CB2FundingTestStep.ADD_MONEY -> {
                currentStep = CB2FundingTestStep.MONTHLY_REPORTING_ANIM
            }

            CB2FundingTestStep.PAYMENT_HISTORY -> {
                currentStep = CB2FundingTestStep.ADD_MONEY
            }

            else -> {}
        }
        refreshLayoutForStep()
    }

    private fun isFromModuleTooltip(): Boolean {
        // Returns false when there are no arguments or the key is absent; the key must match the
        // one written in newInstance.
        return arguments?.getBoolean("FROM_MODULE_TOOLTIP") ?: false
    }

    // First day of next month, or of the month after when today is the 24th or later
    private fun getFirstOfNextMonthText(): String {
        val calendar = Calendar.getInstance()
        val originalDay = calendar[Calendar.DAY_OF_MONTH]
        // The day is set to 1 before adding months so the result is always a first of a month. For
        // example, 24 March becomes 1 March, then plus two months gives 1 May; 10 March gives 1
        // April.
        calendar[Calendar.DAY_OF_MONTH] = 1
        if (originalDay >= 24) {
            calendar.add(Calendar.MONTH, 2)
        } else {
            calendar.add(Calendar.MONTH, 1)
        }
        return DateUtils.stringFromCalendarUS(calendar)
    }

    /**
     * Tooltip entry reports shorter names for the three explainer steps. ADD_MONEY and WELCOME
     * have one name each, and the else branch, which includes PAYMENT_HISTORY, reports the abandon
     * name.
     */
    private fun getScreenName(): String {
        return when (currentStep) {
            CB2FundingTestStep.HOW_BUILDER_WORKS_DIAL -> {
                if (isFromModuleTooltip()) {
                    "CB2 How It Works 1"
                } else {
                    "Acme Cash + Builder 2.0 Enroll - How it Works 1"
                }
            }

            CB2FundingTestStep.HOW_BUILDER_WORKS_ANIM -> {
                if (isFromModuleTooltip()) {
                    "CB2 How It Works 2"
                } else {
                    "Acme Cash + Builder 2.0 Enroll - How it Works 2"
                }
            }

            CB2FundingTestStep.MONTHLY_REPORTING_ANIM -> {
                if (isFromModuleTooltip()) {
                    "CB2 How It Works 3"
                } else {
                    "Acme Cash + Builder 2.0 Enroll - How it Works 3"
                }
            }

            CB2FundingTestStep.ADD_MONEY -> {
                "Acme Cash + Builder 2.0 Enroll - Funding Options"
            }

            CB2FundingTestStep.WELCOME -> "Acme Cash + Builder 2.0 Enroll - Welcome"
            else -> "Acme Cash + Builder 2.0 Enroll - Abandon"
        }
    }

    override fun createPresenter(): CB2FundingTestPresenter {
        return presenter
    }

    /**
     * Recomputed from currentStep on every call, so click tracking always reports the step that is
     * visible when the click happens.
     */
    override fun getContainerName(): String {
        return getScreenName()
    }

    /**
     * System back and the toolbar arrow share this path, so both walk back one step rather than
     * leaving the screen.
     */
    private fun handleBackPress() {
        goToPreviousStep()
    }

    /**
     * All six step layouts are hidden first so only the one chosen below becomes visible. The back
     * arrow is set again on every call because the WELCOME branch clears it.
     */
    private fun refreshLayoutForStep() {
        binding.howBuilderWorksDialLayout.isGone = true
        binding.howBuilderWorksAnimLayout.isGone = true
        binding.monthlyReportingAnimLayout.isGone = true
        binding.addMoneyLayout.isGone = true
        binding.paymentHistoryLayout.isGone = true
        binding.welcomeLayout.isGone = true
        binding.toolbar.let {
            it.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.stack_arrow_back)
        }
        when (currentStep) {
            CB2FundingTestStep.HOW_BUILDER_WORKS_DIAL -> {
                binding.howBuilderWorksDialLayout.isVisible = true
            }

            CB2FundingTestStep.HOW_BUILDER_WORKS_ANIM -> {
                binding.howBuilderWorksAnimLayout.isVisible = true
                // The continue button stays hidden until the animation listener below reveals it
                // on end, so the user cannot move on before the animation finishes.
                binding.howWorksAnimCta.isVisible = false
                binding.howWorksAnimLottie.let { lottieView ->
                    val url = if (isInDarkMode(requireContext()))
                        getString(R.string.cb2_how_it_works_animation_dark_url)
                    else
                        getString(R.string.cb2_how_it_works_animation_light_url)
                    lottieView.setAnimationFromUrl(url)
                    // A listener is added on each visit to this step. Only onAnimationEnd acts; a
                    // cancelled animation leaves the button hidden.
                    lottieView.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            binding.howWorksAnimCta.isVisible = true
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    lottieView.playAnimation()
                }
            }

            CB2FundingTestStep.MONTHLY_REPORTING_ANIM -> {
                binding.monthlyReportingAnimLayout.isVisible = true
                binding.monthlyReportingAnimCta.isVisible = false
                binding.monthlyReportingAnimLottie.let { lottieView ->
                    val url = if (isInDarkMode(context))
                        getString(R.string.cb2_monthly_reporting_animation_dark_url)
                    else getString(R.string.cb2_monthly_reporting_animation_light_url)
                    lottieView.setAnimationFromUrl(url)
                    lottieView.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            binding.monthlyReportingAnimCta.isVisible = true
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    lottieView.playAnimation()
                }
            }

            CB2FundingTestStep.ADD_MONEY -> {
                binding.addMoneyLayout.isVisible = true
            }

            CB2FundingTestStep.PAYMENT_HISTORY -> {
                binding.paymentHistoryLayout.isVisible = true
            }

            else -> {
                binding.welcomeLayout.isVisible = true
                binding.toolbar.let {
                    it.navigationIcon = null
                }
            }
        }
        // Runs on every refresh, including back presses at WELCOME that do not change the step, so
        // each one logs a page view.
        presenter.trackViewPage(getContainerName())
    }

    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Cb2FundingTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated. Both use the application context, so they
        // reach the same LocalBroadcastManager instance.
        LocalBroadcastManager.getInstance(requireActivity().applicationContext).unregisterReceiver(enrollReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed with the view. It is created
        // enabled and always handles back itself, so leaving the screen by back happens only
        // through goToPreviousStep in tooltip mode.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )

        binding.toolbar.setNavigationOnClickListener {
            goToPreviousStep()
        }
        // From here on, an ENROLL_CASH local broadcast sent from anywhere in the app closes the
        // host activity through EnrollCashReceiver.
        LocalBroadcastManager.getInstance(requireActivity().applicationContext).registerReceiver(
            enrollReceiver, IntentFilter("ENROLL_CASH")
        )
        // Only sets the starting step; no refresh happens here, so the step appears when
        // renderFundingFlow calls refreshLayoutForStep.
        if (isFromModuleTooltip()) {
            binding.appBarLayout.isGone = true
            binding.closeImageView.isVisible = true
            binding.closeImageView.setOnClickListener {
                presenter.trackClick("Close", getContainerName())
                requireActivity().finish()
            }
            currentStep = CB2FundingTestStep.HOW_BUILDER_WORKS_DIAL
        }
    }

    /**
     * Fills every step's views at once, whatever the current step is, so later step changes only
     * toggle visibility and never reload model data.
     */
    override fun renderFundingFlow(model: CBFundingFlowFeatureModel) {
        with(binding) {
            welcomeImage.loadImage(model.welcome.image)
            // These four fetches warm up both theme variants of both animations; their results are
            // not kept here, and the steps load the same URLs again with setAnimationFromUrl.
            LottieCompositionFactory.fromUrl(
                requireContext(),
                getString(R.string.cb2_how_it_works_animation_light_url)
            )
            LottieCompositionFactory.fromUrl(
                requireContext(),
                getString(R.string.cb2_how_it_works_animation_dark_url)
            )
            LottieCompositionFactory.fromUrl(
                requireContext(),
                getString(R.string.cb2_monthly_reporting_animation_light_url)
            )
            LottieCompositionFactory.fromUrl(
                requireContext(),
                getString(R.string.cb2_monthly_reporting_animation_dark_url)
            )

            welcomeTitle.text = model.welcome.title
            welcomeHeader.text = model.welcome.header
            welcomeCta.text = model.welcome.cta
            welcomeCta.setOnClickListener {
                presenter.trackClick("Next", getContainerName())
                goToNextStep()
            }

            // HOW_BUILDER_WORKS_DIAL step
            howWorksDialTitle.text = model.howBuilderWorksDial.title
            howWorksDialHeader.text = model.howBuilderWorksDial.header
            howWorksDialImage.loadImage(
                if (isInDarkMode(requireContext())) model.howBuilderWorksDial.imageDark else model.howBuilderWorksDial.image
            )
            // A null body is passed through as null text instead of being converted with toHtml.
            howWorksDialBody.text = model.howBuilderWorksDial.body?.toHtml()
            howWorksDialCta.text = model.howBuilderWorksDial.cta
            howWorksDialCta.setOnClickListener {
                presenter.trackClick("Next", getContainerName())
                goToNextStep()
            }

            // HOW_BUILDER_WORKS_ANIM STEP
            howWorksAnimTitle.text = model.howBuilderWorksAnim.title
            howWorksAnimHeader.text = model.howBuilderWorksAnim.header
            howWorksAnimBody.text = model.howBuilderWorksAnim.body?.toHtml()
            howWorksAnimCta.text = model.howBuilderWorksAnim.cta
            howWorksAnimCta.setOnClickListener {
                presenter.trackClick("Next", getContainerName())
                goToNextStep()
            }

            // MONTHLY_REPORTING_ANIM STEP
            monthlyReportingAnimTitle.text = model.monthlyReportingAnim.title
            monthlyReportingAnimHeader.text = model.monthlyReportingAnim.header
            monthlyReportingAnimBody.text = model.monthlyReportingAnim.body?.toHtml()
            monthlyReportingAnimCta.text = model.monthlyReportingAnim.cta
            monthlyReportingAnimCta.setOnClickListener {
                presenter.trackClick("Start", getContainerName())
                goToNextStep()
            }

            // ADD_MONEY STEP
            addMoneyTitle.text = model.addMoney.title
            addMoneyHeader.text = model.addMoney.header
            addMoneyCta.text = model.addMoney.cta
            // This button skips funding and moves on to PAYMENT_HISTORY.
            addMoneyCta.setOnClickListener {
                presenter.trackClick("Skip for now", getContainerName())
                goToNextStep()
            }
            bankTransferBody.text = model.addMoney.bankTransferBody
            bankTransferFooter.text = model.addMoney.bankTransferDescription
            bankTransferHeader.text = model.addMoney.bankTransferTitle
            directDepositBody.text = model.addMoney.directDepositBody
            directDepositFooter.text = model.addMoney.directDepositDescription
            directDepositHeader.text = model.addMoney.directDepositTitle
            // Both funding cards open another flow on top of this one and leave currentStep
            // unchanged.
            bankTransferCardView.setOnClickListener {
                presenter.trackClick("Load Via ACH", getContainerName())
                flowController.navigateTo(requireContext(), FunnelTransferFundsFlowInfo())
            }
            directDepositCardView.setOnClickListener {
                presenter.trackClick("Direct Deposit", getContainerName())
                flowController.navigateTo(requireContext(), CashDirectDepositFlowInfo())
            }

            // PAYMENT_HISTORY STEP
            paymentHistoryTitle.text = model.paymentHistory.title
            paymentHistoryHeader.text = model.paymentHistory.header
            paymentHistoryImage.loadImage(model.paymentHistory.image)
            paymentHistoryDate.text = getFirstOfNextMonthText()
            goToDashboardCta.text = model.paymentHistory.linkCta
            // Moving forward from PAYMENT_HISTORY finishes the host activity.
            goToDashboardCta.setOnClickListener {
                presenter.trackClick("Go to Dashboard", getContainerName())
                goToNextStep()
            }
            paymentHistoryCta.text = model.paymentHistory.cta
            // Going back one step from PAYMENT_HISTORY lands on ADD_MONEY, which is where this
            // button is meant to lead.
            paymentHistoryCta.setOnClickListener {
                presenter.trackClick("Add Money", getContainerName())
                goToPreviousStep()
            }
            // This replaces the click listener set earlier, since a view keeps only its last
            // listener. In tooltip mode the last explainer therefore closes the activity instead
            // of continuing to funding.
            if (isFromModuleTooltip()) {
                monthlyReportingAnimCta.text = "Go to Dashboard"
                monthlyReportingAnimCta.setOnClickListener {
                    presenter.trackClick("Go to Dashboard", getContainerName())
                    requireActivity().finish()
                }
            }
            // Called last, after all views are filled, so the first visible step, whether WELCOME
            // or the tooltip's starting step, shows complete content.
            refreshLayoutForStep()
        }
    }

    companion object {
        /**
         * Writes the flag that isFromModuleTooltip reads; a fragment created without this factory
         * behaves as non-tooltip entry.
         */
        fun newInstance(fromModuleTooltip: Boolean): CB2FundingTestFragment {
            val args = Bundle().apply {
                putBoolean("FROM_MODULE_TOOLTIP", fromModuleTooltip)
            }
            return CB2FundingTestFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Holds the fragment so it can reach its host activity. The action is checked again here even
     * though the registered filter admits only ENROLL_CASH.
     */
    class EnrollCashReceiver(private val fragment: CB2FundingTestFragment) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                with(fragment) {
                    if (it.action == "ENROLL_CASH") {
                        // the activity may be no CalraVexActivity, in which case nothing is
                        // finished.
                        (activity as? CalraVexActivity)?.finish()
                    }
                }
            }
        }
    }
}
