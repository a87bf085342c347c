package com.calravex.ui.profile

import com.calravex.R
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.creditbase.data.alert.AlertRepository
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.sdk.model.API.personalizationmodule.OffersModule
import com.calravex.sdk.model.API.personalizationmodule.get
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.items.accountMixGrade.EditIncomeRepository
import com.calravex.ui.items.collapsibletext.CollapsibleTextItem
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditfactor.CreditFactorHeaderItem
import com.calravex.ui.items.heading.Heading5Item
import com.calravex.ui.items.tips.profile.ProfileTipsItem
import com.calravex.util.Constants
import com.calravex.util.extensions.format
import com.calravex.util.getFormattedHtmlString
import app.creditcard.CreditCardItemFactory
import app.creditcard.GuaranteeBadgeExperiment
import javax.inject.Inject
import providers.LocalUserProvider
import providers.StringProvider

class CurrentDataUseCase @Inject constructor(
    private val context: StringProvider,
    private val restClient: HTTPRestClient,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val dataStore: LocalUserProvider,
    private val currentDataRepository: CurrentDataRepository,
    private val alertRepository: AlertRepository,
    private val editIncomeRepository: EditIncomeRepository,
    private val creditDomainService: ExperimentsManager,
    private val creditCardItemFactory: CreditCardItemFactory,
    private val featureFlags: GuaranteeBadgeExperiment,
) {


    /**
     * Creates a [CreditCardDataItem] containing a credit card item and additional card data used for analytics.
     */
    private fun createCreditCardDataItem(
        card: CreditCard,
        module: OffersModule,
        cardLabel: String,
        moduleIndex: Int,
        offerIndex: Int,
    ): CreditCardDataItem {
        val cardItem = creditCardItemFactory.viewModel(
            card = card,
            moduleId = moduleIndex,
            offerId = offerIndex,
            offerPosition = cardLabel,
        )
        // The factory's own value wins. The module's text is used only when the factory left this
        // null, and the configured default only when both are null.
        if (cardItem.approvalOddsToolTipText == null) {
            cardItem.apply {
                approvalOddsToolTipText = module.additionalData.approvalOddsToolTipText ?: TooltipInfo.CC_APPROVAL_ODDS.getTooltipText.invoke(clientConfigurationManager, context)
            }
        }
        // This is left null when neither the factory nor the module supplies a button text. No
        // default is applied here, unlike the two tooltips.
        if (cardItem.applyNowCtaText == null) {
            cardItem.apply {
                applyNowCtaText = module.additionalData.applyNowButtonText
            }
        }
        if (cardItem.creditLimitTooltipText == null) {
            cardItem.apply {
                creditLimitTooltipText = TooltipInfo.CC_ACCESS_LIMIT.getTooltipText.invoke(clientConfigurationManager, context)
            }
        }
        // The ids and position repeat those given to the factory, so the analytics event describes
        // the same placement as the rendered item.
        val cardEventProperties = OfferTrackingEvent.OfferProperties(
            offerId = offerIndex,
            moduleId = moduleIndex,
            offerPosition = cardLabel,
            productKey = card.productKey,
            partnerId = card.name,
            modelId = card.cciModelId,
            rankingScore = card.ccInterestRank,
            prescreenEngineApprovalOdds = card.approvalOdds,
            prescreenEngineApprovalOddsSource = card.approvalOddsSource,
            observedApprovalOdds = card.observedApprovalOdds,
            initialApprovalOdds = card.initialApprovalOdds,
            initialApprovalOddsModelId = card.initialApprovalOddsModelId,
            initialApprovalOddsPredictedProbability = card.initialApprovalOddsPredictedProbability,
            categoryCode = "Credit Card",
            isSavedCard = card.savedCard
        )
        // Every card built here has nudges enabled, whatever the module or card says.
        return CreditCardDataItem(
            card = card,
            item = cardItem,
            eventData = cardEventProperties,
            isNudgeEnabled = true,
        )
    }

    /**
     * Builds the header for one credit factor. The date shown falls back to the "today" string
     * when no score dials, no refresh date for this bureau, or a TransUnion or combined bureau
     * applies. Otherwise the date is formatted as month/day/two-digit year without zero padding.
     */
    private suspend fun getCreditFactorHeaderViewModel(
        factor: CreditFactor,
        grade: Grade,
        bureau: Constants.Bureau
    ): CreditFactorHeaderItem {
        // The refresh date is only shown for bureaus other than TransUnion and the combined view
        val dateText = getAllBureauScoreDials()?.additionalData?.dorbeRaRefreshDate?.get(bureau)
            ?.format("M/d/yy")
            ?.let { if (bureau == Constants.Bureau.TRANS_UNION || bureau == Constants.Bureau.ALL) null else it }
            ?: context.getString(R.string.overview_redesign_credit_factors_bureau_transunion_today)
        val titleText: String = context.getString(factor.title)

        // An exhaustive when over CreditFactor, so adding a factor fails to compile until it gets
        // a subtitle here.
        val bodyResId = when (factor) {
            CreditFactor.PAYMENT_HISTORY       -> R.string.payment_history_updated_subtitle
            CreditFactor.ACCOUNT_MIX           -> R.string.account_mix_updated_subtitle
            CreditFactor.CREDIT_AGE            -> R.string.credit_age_updated_subtitle
            CreditFactor.CREDIT_USAGE          -> R.string.credit_usage_updated_subtitle
            CreditFactor.CREDIT_INQUIRIES      -> R.string.credit_inquiries_updated_subtitle
        }

        // The arguments fill the subtitle's placeholders by position: the date first, then the
        // bureau name. Swapping them would mismatch every subtitle string.
        val bodyText = getFormattedHtmlString(
            context,
            bodyResId, dateText,
            context.getString(bureau.factorDisplayName)
        )
        // This is the same bureau name already passed into the body text. It is kept separately
        // for the item's source field.
        val source = context.getString(bureau.factorDisplayName)
        return CreditFactorHeaderItem(
            grade = grade,
            title = titleText,
            body = bodyText,
            bureau = bureau,
            source = source
        )
    }

    /**
     * Builds the FAQ block as the heading followed by up to six question/answer rows. Rows pair by
     * index, and zip stops at the shorter list, so both lists must stay the same length to keep
     * the pairs aligned.
     */
    private fun buildCreditInquiryFaqItems(): MutableList<Any> =
        mutableListOf<Any>(
            Heading5Item(context.getString(R.string.overview_redesign_credit_factors_footer_faqs_title))
        ).apply {
            // A pair is dropped when either string is blank. This lets a localization omit a
            // question without leaving an empty row. The heading is still added even if every pair
            // is dropped.
            addAll(
                listOf(
                    context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_question1),
                    context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_question2),
                    context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_question3),
                    context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_question4),
                    context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_question5),
                    context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_question6)
                ).zip(
                    listOf(
                        context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_answer1),
                        context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_answer2),
                        context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_answer3),
                        context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_answer4),
                        context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_answer5),
                        context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_answer6)
                    )
                ) { question, answer ->
                    if (question.isBlank() || answer.isBlank()) null
                    else CollapsibleTextItem(question, answer)
                }.filterNotNull()
            )
        }

    /**
     * An exhaustive when over Grade, so every grade, including NA, must map to a headline and
     * body.
     */
    private suspend fun getCreditInquiriesTip(grade: Grade): ProfileTipsItem = when (grade) {
        Grade.A -> ProfileTipsItem(
            context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_a_tip_headline),
            context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_a_tip_body)
        )
        Grade.B -> ProfileTipsItem(
            context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_b_tip_headline),
            context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_b_tip_body)
        )
        Grade.C -> ProfileTipsItem(
            context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_c_tip_headline),
            context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_c_tip_body)
        )
        Grade.D -> ProfileTipsItem(
            context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_d_tip_headline),
            context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_d_tip_body)
        )
        Grade.F -> ProfileTipsItem(
            context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_f_tip_headline),
            context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_f_tip_body)
        )
        // NA reads the grade_z strings. No grade_na resource is used.
        Grade.NA -> ProfileTipsItem(
            context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_z_tip_headline),
            context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_z_tip_body)
        )
    }
}
