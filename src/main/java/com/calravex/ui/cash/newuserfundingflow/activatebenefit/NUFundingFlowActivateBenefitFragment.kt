/*
 * Shows the benefit screen of the new-user funding flow in one of two forms, which
 * ActivateBenefitPresenter picks when the view is first attached. The presenter's hideLoading call
 * builds the variation form, with its colours, booster carousel, three clickable disclaimers and
 * the not-now button. Its onContinueClicked call builds the cash-back carousel and turns three key
 * phrases of the terms text into links. Button taps go back to the presenter, which answers with
 * showContent to close the activity or with onBackPressed to close it and start the transfer funds
 * flow.
 */
package com.calravex.ui.cash.newuserfundingflow.activatebenefit

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.CashActivateBenefitsBinding
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import com.calravex.ui.views.CarouselView
import com.calravex.util.CustomTabsManager
import com.calravex.util.setCustomSpan

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class NUFundingFlowActivateBenefitFragment :
    CashMvpFragment<ActivateBenefitPresenter, CashActivateBenefitsBinding>(
        CashActivateBenefitsBinding::inflate
    ), ActivateBenefitView {

    /**
     * Both swipe trackers read this, so it must be filled by the injection in onAttach before any
     * carousel swipe.
     */
    @Inject
    lateinit var analyticsComposer: AnalyticsComposer

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs right after super.onAttach, so analyticsComposer is set before
        // onViewCreated binds any listener.
        activityComponent.injectNUFundingFlowActivateBenefitFragment(this)
    }

    override fun createPresenter() = activityComponent.provideActivateBenefitComponent()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    /**
     * The presenter calls this when hasStrongCredit is false, which means a credit score under
     * 700, and it builds the variation form.
     */
    override fun hideLoading() {
        applyTextColors()
        setupVariationCarousel()
        setupDisclaimers()
        setupVariationContent()
    }

    /**
     * Links three phrases inside the terms text that termsConditionsTv already shows. Each key is
     * found with indexOf and must appear in that text, because a missing key gives -1, which is
     * not a valid span start.
     */
    private fun applyTermsLinks() {
        with(binding) {
            val spannableString = SpannableString(termsConditionsTv.text)

            // The rewards-terms key links to the terms and conditions URL, the sesame key to the
            // terms-of-service URL, and the here key to the rewards program link. The first and
            // third links share one page name.
            val tncUrlSpan = createLinkSpan(
                urlResId = R.string.cash_rewards_terms_and_conditions_url,
                pageNameResId = R.string.cash_rewards_terms_of_use_and_privacy_policy
            )
            val tosUrlSpan = createLinkSpan(
                urlResId = R.string.tos_url,
                pageNameResId = R.string.analytics_title_tos
            )
            val cashTncUrlSpan = createLinkSpan(
                urlResId = R.string.cash_rewards_program_link,
                pageNameResId = R.string.cash_rewards_terms_of_use_and_privacy_policy
            )

            val rewardsTnCText = getString(R.string.nu_funding_flow_disclaimer_rewards_tnc_key)
            val rewardsTnCIndex = spannableString.indexOf(rewardsTnCText)

            val sesameTnCText = getString(R.string.nu_funding_flow_disclaimer_sesame_tnc_key)
            val sesameTnCIndex = spannableString.indexOf(sesameTnCText)

            val hereText = getString(R.string.nu_funding_flow_disclaimer_here_key)
            val hereIndex = spannableString.indexOf(hereText)

            // Each span covers exactly its key. For example, a 5-character key found at index 20
            // spans 20 to 25, and SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text
            // is inserted at its edges.
            spannableString.setSpan(
                tncUrlSpan,
                rewardsTnCIndex,
                rewardsTnCIndex + rewardsTnCText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                tosUrlSpan,
                sesameTnCIndex,
                sesameTnCIndex + sesameTnCText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                cashTncUrlSpan,
                hereIndex,
                hereIndex + hereText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            termsConditionsTv.text = spannableString
            // Without LinkMovementMethod the text view does not pass taps to its clickable spans.
            termsConditionsTv.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The presenter calls this when hasStrongCredit is true. It skips all of the variation setup,
     * so colours and visibility stay as the layout sets them.
     */
    override fun onContinueClicked() {
        setupCashBackCarousel()
        applyTermsLinks()
    }

    private fun applyTextColors() {
        with(binding) {
            titleTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black353_greyece
                )
            )

            descriptionTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black424_greyece
                )
            )

            termsConditionsTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black424_greyece
                )
            )

        }
    }

    private fun setupDisclaimers() {
        // This overwrites termsConditionsTv with the variation disclaimer, so in this form the
        // rewards-terms key becomes one tab link instead of the three links from applyTermsLinks.
        val fastCashContent = getString(R.string.nu_funding_cash_enroll_variation_disclaimer)
        val fastCashHighlight = getString(R.string.nu_funding_flow_disclaimer_rewards_tnc_key)
        setClickableDisclaimer(binding.termsConditionsTv, fastCashContent, fastCashHighlight)

        val secondPoint =
            getString(R.string.nu_funding_flow_variation_disclaimer_second_point)
        val thirdPoint = getString(R.string.nu_funding_flow_variation_disclaimer_third_point)
        val highlightedText = getString(R.string.full_program_terms)

        // Both bullets highlight the same full-program-terms phrase and open the same URL.
        setClickableDisclaimer(
            binding.disclaimerSecondBulletTextView,
            secondPoint,
            highlightedText
        )
        setClickableDisclaimer(binding.disclaimerThirdBulletTextView, thirdPoint, highlightedText)
    }

    private fun setClickableDisclaimer(
        textView: TextView,
        fullText: String,
        highlightedText: String
    ) {
        // Each text view gets a fresh builder, so the spans of one disclaimer never reach another.
        val spannableDisclaimer = SpannableStringBuilder(fullText)
        spannableDisclaimer.setCustomSpan(
            context = requireContext(),
            fullString = fullText,
            spanString = highlightedText,
            spanColor = R.color.bluetext_a4c5f2,
            false,
            false
        ) { openTermsTab(highlightedText) }

        textView.text = spannableDisclaimer
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun openTermsTab(highlightedText: String) {
        // Every disclaimer link opens the cash rewards terms URL, and only the tab title changes,
        // taken from the tapped phrase.
        CustomTabsManager.openTab(
            context = requireActivity(),
            url = getString(R.string.cash_rewards_terms_and_conditions_url),
            title = highlightedText
        )
    }

    /**
     * Reached from the presenter's proceed, which the add-money button triggers. It finishes the
     * host activity and then starts the transfer funds flow.
     */
    override fun onBackPressed() {
        requireActivity().finish()
        startFlow(FunnelTransferFundsFlowInfo())
    }

    /**
     * Reached from the presenter's dismiss, which both the skip and not-now buttons trigger. It
     * only finishes the host activity.
     */
    override fun showContent() {
        requireActivity().finish()
    }
    private fun setupVariationContent() {
        with(binding) {
            titleTextView.text = getString(R.string.nu_funding_flow_variation_title)

            descriptionTextView.text = getString(
                R.string.nu_funding_flow_variation_description
            )

            transferMoneyButton.text = getString(
                R.string.nu_funding_flow_variation_add_money_button
            )

            // Visibility is changed only here, so the cash-back form keeps the layout's own
            // toolbar, not-now button and disclaimer visibility.
            with(toolbar) { visibility = View.GONE }
            with(notNowButton) { visibility = View.VISIBLE }
            with(disclaimerLinearLayout) { visibility = View.VISIBLE }

            with(termsConditionsTv) {
                gravity = Gravity.CENTER
            }
        }
    }

    private fun setupClickListeners() {
        with(binding) {
            // Skip and not-now both call dismiss and end in showContent, while add money calls
            // proceed and ends in onBackPressed.
            skipButton.setOnClickListener { onDismissClick(it) }
            transferMoneyButton.setOnClickListener { onAddMoneyClick(it) }
            notNowButton.setOnClickListener { onSkipClick(it) }
        }
    }

    private fun onDismissClick(view: View) {
        presenter.dismiss()
    }

    private fun onAddMoneyClick(view: View) {
        presenter.proceed()
    }

    private fun onSkipClick(view: View) {
        presenter.dismiss()
    }

    private fun setupCashBackCarousel() {
        // Both carousel setups call reset before giving the view a new config and swipe listener.
        binding.carouselView.reset()

        // This list holds three copies of one drawable, one for each title, so both lists have
        // three entries.
        val imageList = listOf(
            R.drawable.hero_nufunding_v_2,
            R.drawable.hero_nufunding_v_2,
            R.drawable.hero_nufunding_v_2
        )

        binding.carouselView.setupCarouselView(
            CarouselView.CarouselConfig(
                titleResIds = listOf(
                    R.string.nu_funding_flow_bullet_cash_back,
                    R.string.nu_funding_flow_bullet_monthly_account,
                    R.string.nu_funding_flow_bullet_improve_credit_score
                ),
                imageResIds = imageList
            )
        )

        binding.carouselView.setOnSwipeListener {
            trackCarouselSwipe()
        }
    }

    private fun trackCarouselSwipe() {
        // Sends a swipe click event with the funding screen name and the fixed label Banking. The
        // variation tracker sends the same event.
        analyticsComposer.track(
            (ClickEvent2(
                getString(R.string.swipe_click_type),
                getString(R.string.nu_funding_screen_name),
                "Banking"
            ))
        )
    }

    private fun setupVariationCarousel() {
        binding.carouselView.reset()

        // Unlike the cash-back carousel, this one sets a text appearance and a title colour and
        // uses three different images.
        binding.carouselView.setupCarouselView(
            CarouselView.CarouselConfig(
                titleResIds = listOf(
                    R.string.nu_funding_flow_variation_bullet_point_1_description,
                    R.string.nu_funding_flow_variation_bullet_point_2_description,
                    R.string.nu_funding_flow_variation_bullet_point_3_description
                ),
                imageResIds = listOf(
                    R.drawable.ic_booster_carousel_first,
                    R.drawable.ic_booster_carousel_second,
                    R.drawable.ic_booster_carousel_third,
                ),
                textAppearance = R.style.ScLatoBold16,
                titleTextColor = R.color.black353_greyece

            )
        )
        binding.carouselView.setOnSwipeListener {
            trackVariationSwipe()
        }
    }

    private fun trackVariationSwipe() {
        analyticsComposer.track(
            (ClickEvent2(
                getString(R.string.swipe_click_type),
                getString(R.string.nu_funding_screen_name),
                "Banking"
            ))
        )
    }

    companion object {
        /**
         * Takes no arguments, because the presenter picks the screen's form later, not the caller.
         */
        fun newInstance() = NUFundingFlowActivateBenefitFragment()
    }
}
