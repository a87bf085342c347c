/*
 * Backs a personal-loan pre-qualification prompt screen: it builds a list of UI items and chooses
 * each item's text from a feature copy source, then a client configuration copy, then a bundled
 * string. On first attach it activates an experiment, tracks a screen view and, if the banner
 * check passes, shows either a fallback or the items. A default loan amount is computed once at
 * construction and replaced by each slider change. That stored amount is what the check button
 * later hands to the view. Footer link and tooltip callbacks forward to the view and record a
 * footer click event.
 */
package com.calravex.ui.credit.offers.personalloanprequalprompt

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.PersonalLoanFeatureSource
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.bottomdisclaimer.BottomDisclaimerItem
import com.calravex.ui.items.button.ButtonItem
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.iconnedinfosection.IconnedInfoSectionItem
import com.calravex.ui.items.personalloanprequalprompt.PersonalLoanJaldelinPromptItem
import com.calravex.ui.items.text.TextItem
import com.calravex.util.trackFooterClickEvent
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import jaldelin.BannerCheck
import providers.StringProvider
import analytics.AnalyticsComposer
import javax.inject.Inject

/**
 * Implements the footer listener so footer link and tooltip taps arrive at onLinkClick and
 * onToolTipClicked.
 */
class PersonalLoanJaldelinPromptPresenter @Inject constructor(
    private val stringProvider: StringProvider,
    private val analytics: AnalyticsComposer,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val shouldShowPersonalLoanJaldelinPrompt: BannerCheck,
    private val experimentManager: ExperimentsManager,
    private val personalLoanFeature: PersonalLoanFeatureSource,
    private val restClient: HTTPRestClient,
    private val sharedPrefDelegate: ProfileSettings
) : BasePresenter<PersonalLoanJaldelinPromptView>(),
    FooterViewClickListeners {

    // Default slider amount by credit score range
    private val creditScoreToOffersAmountMap = mapOf(
            751..Int.MAX_VALUE to 20000,
            651..750 to 15000,
            600..650 to 10000,
            Int.MIN_VALUE..599 to 5000
    )

    /**
     * Computed during construction, which also activates the slider experiment. This initializer
     * needs creditScoreToOffersAmountMap to be declared above it, since property initializers run
     * in declaration order; moved above the map, the lookup would run before the map exists.
     */
    private var sliderAmount: Int = calculateLoanAmount()
    /**
     * Passed as the product argument of every ClickEvent2 tracked here.
     */
    private var productName: String = "Personal Loan"

    /**
     * Each text takes the first non-null value among selectedCopy, pqplCopy and a string resource,
     * except prompt and promptDescription, which never consult selectedCopy.
     */
    private fun buildItems() = run {
        val pqplCopy = clientConfigurationManager.getPersonalLoansCopy()
        val selectedCopy = personalLoanFeature.personalLoanFeature

        // The two info sections read bullet groups 0 and 1 with getOrNull, so a missing or short
        // bullet list falls back to resources instead of throwing.
        listOf (
            TextItem(text = selectedCopy?.pageTitle
                    ?: pqplCopy?.nonPQPLGetStartedHeader
                    ?: stringProvider.getString(R.string.personal_loan_jaldelin_title),
                    textColorResId = R.color.text_heading_loan, style = R.style.ScLatoBold24),

            PersonalLoanJaldelinPromptItem(
                title = selectedCopy?.pageSubtitle
                        ?: pqplCopy?.nonPQPLGetStartedTopLabel
                        ?: stringProvider.getString(R.string.personal_loan_jaldelin_prompt_title),
                prompt = pqplCopy?.nonPQPLGetStartedMiddleLabel
                        ?: stringProvider.getString(R.string.personal_loan_jaldelin_prompt),
                promptDescription = pqplCopy?.nonPQPLGetStartedRangeLabel
                        ?.replace("#pre_qual_min_amount", stringProvider.getString(R.string.personal_loan_jaldelin_min))
                        ?.replace("#pre_qual_max_amount", stringProvider.getString(R.string.personal_loan_jaldelin_max))
                        ?: stringProvider.getString(R.string.personal_loan_jaldelin_prompt_description),
                buttonText = selectedCopy?.jaldelinCta
                        ?: pqplCopy?.nonPQPLGetStartedButton
                        ?: stringProvider.getString(R.string.get_started),
                defaultSelectedAmount = calculateLoanAmount()
            ),

            IconnedInfoSectionItem(
                title = selectedCopy?.jaldelinBenefits
                        ?: pqplCopy?.nonPQOffersBullets?.getOrNull(0)?.headerTitle
                        ?: stringProvider.getString(R.string.personal_loan_jaldelin_info_why_title),
                infoOneIconResId = R.drawable.ic_art_clock,
                infoOneText = selectedCopy?.jaldelinBullet0
                        ?: pqplCopy?.nonPQOffersBullets?.getOrNull(0)?.firstBulletText
                        ?: stringProvider.getString(R.string.personal_loan_jaldelin_info_why_one),
                infoTwoIconResId = R.drawable.ic_art_bank,
                infoTwoText = selectedCopy?.jaldelinBullet1
                        ?: pqplCopy?.nonPQOffersBullets?.getOrNull(0)?.secondBulletText
                        ?: stringProvider.getString(R.string.personal_loan_jaldelin_info_why_two),
                infoThreeIconResId = R.drawable.ic_art_rocket,
                infoThreeText = selectedCopy?.jaldelinBullet2
                        ?: pqplCopy?.nonPQOffersBullets?.getOrNull(0)?.thirdBulletText
                        ?: stringProvider.getString(R.string.personal_loan_jaldelin_info_why_three)
            ),

            IconnedInfoSectionItem(
                title = selectedCopy?.personalLoanTitle
                        ?: pqplCopy?.nonPQOffersBullets?.getOrNull(1)?.headerTitle
                        ?: stringProvider.getString(R.string.personal_loan_jaldelin_info_how_title),
                infoOneIconResId = R.drawable.ic_art_cash,
                infoOneText = selectedCopy?.personalLoanBullet0
                        ?: pqplCopy?.nonPQOffersBullets?.getOrNull(1)?.firstBulletText
                        ?: stringProvider.getString(R.string.personal_loan_jaldelin_info_how_one),
                infoTwoIconResId = R.drawable.ic_art_shopping,
                infoTwoText = selectedCopy?.personalLoanBullet1
                        ?: pqplCopy?.nonPQOffersBullets?.getOrNull(1)?.secondBulletText
                        ?: stringProvider.getString(R.string.personal_loan_jaldelin_info_how_two),
                infoThreeIconResId = R.drawable.ic_art_payment,
                infoThreeText = selectedCopy?.personalLoanBullet2
                        ?: pqplCopy?.nonPQOffersBullets?.getOrNull(1)?.thirdBulletText
                        ?: stringProvider.getString(R.string.personal_loan_jaldelin_info_how_three)
            ),

            ButtonItem(text = selectedCopy?.nonJaldelinCta
                    ?: pqplCopy?.nonPQPLFooterButton
                    ?: stringProvider.getString(R.string.search_without_pre_qualification),
                    textStyle = R.style.CreditLinkButton, null),

            BottomDisclaimerItem(
                    text = selectedCopy?.nonPQPLFooterDisclaimer
                            ?: pqplCopy?.nonPQPLFooterDisclaimer
                            ?: stringProvider.getString(R.string.non_pqpl_footer_disclaimer)
            ),

            FooterItem()
        )
    }

    /**
     * Rounds half up to the nearest thousand: 12,499 gives 12.499, then 12, then 12,000, while
     * 12,500 gives 12.5, then 13, then 13,000.
     */
    private fun roundToThousand(num: Int): Int {
        val rounded = Math.round(num.toFloat() / 1_000F)
        return (rounded * 1_000).toInt()
    }

    // Uses the user's current debt when known, otherwise a default for the credit score range
    private fun calculateLoanAmount(): Int {
        // Activation runs before the variation check, so every call registers the user in the
        // experiment, whether or not they get the variation.
        experimentManager.activate(Experiment.PQ_LOAN_AMT_SLIDER)
        if (ExperimentUtils.isVariation(experimentManager, Experiment.PQ_LOAN_AMT_SLIDER)) {
            val scoreAnalysis = restClient.dorbeRa?.creditScoreAnalysis
            // A missing analysis, usage or debt value becomes 0, which routes to the credit score
            // table.
            val serviceValue = scoreAnalysis?.creditUsage?.debt ?: 0

            // Only a positive debt is used, for example debt 8,730 gives a default of 9,000.
            return if (serviceValue > 0) {
                roundToThousand(serviceValue)
            } else {
                // Picks the first range containing the stored credit score, for example 700 falls
                // in 651..750 and gives 15,000; if nothing matches, 2,000 is used.
                creditScoreToOffersAmountMap.entries
                        .find { sharedPrefDelegate.creditScore in it.key }
                        ?.value ?: 2000
            }
        }
        
        // Users outside the variation always start the slider at 2,000.
        return 2000
    }

    /**
     * Uses the same screen name as the screen view event tracked on attach.
     */
    private fun trackFooterClick(clickType: FooterClickType) {
        analytics.trackFooterClickEvent(clickType, "Offers - Personal Loan")
    }

    /**
     * Runs on the first attach only, so the screen view is tracked and the items are built once
     * per presenter.
     */
    override fun onAttachFirst(view: PersonalLoanJaldelinPromptView) {
        super.onAttachFirst(view)
        experimentManager.activate(Experiment.PERSONAL_LOANS_COPY_TEST)
        analytics.track(ScreenViewEvent("Offers - Personal Loan"))
        // The banner check is invoked as a function; when it returns false the view is given
        // nothing.
        if (shouldShowPersonalLoanJaldelinPrompt()) {
            val items = buildItems()
            // Items are built before this call, so they exist even when the fallback is shown
            // instead.
            executeWhen {
                // The fallback flag takes priority over showing the built items.
                if (restClient.personaLoansElegantFallback) {
                    it.showElegantFallback()
                } else {
                    it.showOffers(items)
                }
            }
        }
    }

    /**
     * Passes the URL to the view's showError, then records the footer click.
     */
    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        execute { view, _ ->
            view.showError(webUrl)
            trackFooterClick(clickType)
        }
    }

    /**
     * The disclaimer type selects which option the view marks as selected before the click is
     * tracked.
     */
    override fun onToolTipClicked(clickType: FooterClickType, disclaimerType: Int) {
        execute { view, _ ->
            view.setSelectedOption(disclaimerType)
            trackFooterClick(clickType)
        }
    }

    /**
     * Despite its name, the parameter is stored as the slider amount, overwriting the computed
     * default; an event is tracked for every change.
     */
    fun onSliderChanged(creditScore: Int) {
        analytics.track(ClickEvent2("Personal Loan Jaldelin Amount Slider", "Offers - Personal Loan", mapOf("Slider Name" to "Personal Loan Jaldelin"), productName))
        sliderAmount = creditScore
    }

    /**
     * Sends the latest slider value, or the construction-time default if the slider never moved.
     */
    fun onCheckJaldeLinClicked() {
        analytics.track(ClickEvent2("Check Pre-Qualification", "Offers - Personal Loan", productName))
        executeIf { it.showCreditScore(sliderAmount) }
    }

    /**
     * Tracks the click, then lets the view continue without the pre-qualification step.
     */
    fun onSearchWithoutJaldeLinClicked() {
        analytics.track(ClickEvent2("Search without pre-qualification", "Offers - Personal Loan", productName))
        executeIf { it.onContinueClicked() }
    }
}
