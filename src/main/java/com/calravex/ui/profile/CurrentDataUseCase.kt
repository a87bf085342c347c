/*
 * Builds the display items for one credit factor's detail screen (payment history, credit age,
 * account mix, credit usage or credit inquiries) for a chosen bureau. The public
 * getFactorItems(bureau, factor) sends each factor to its own builder. Each builder fetches that
 * factor's personalization container through getPersonalizationModules and reads the grade from
 * the CREDIT_PROFILE container. It then appends items in a fixed order: header, grade text,
 * summary, account cards, a tip and offer block with a partner disclaimer, FAQs, and a footer or
 * placeholders. When the factor's container fetch does not succeed, the builder returns the four
 * placeholder items instead. Every read goes through currentDataRepository, whose entries
 * invalidateCachedEntries, refreshAll and refreshCreditFactor clear.
 */
package com.calravex.ui.profile

import com.calravex.creditbase.data.alert.AlertRepository
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.alerts.AlertsRepository
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import com.calravex.newarch.domain.usecase.GetVriUseCase
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.creditDebt.CreditDebtPayOffUseCase
import com.calravex.ui.items.accountMixGrade.EditIncomeRepository
import providers.LocalUserProvider
import providers.StringProvider
import app.creditcard.CreditCardItemFactory
import app.creditcard.GuaranteeBadgeExperiment
import app.dorvirel.LexingtonLawOfferBulletsUseCase
import com.calravex.R
import com.calravex.sdk.model.API.personalizationmodule.CreditAgeSummaryModule
import com.calravex.sdk.model.API.personalizationmodule.OffersModule
import com.calravex.sdk.model.API.personalizationmodule.get
import com.calravex.sdk.model.API.personalizationmodule.getGrade
import com.calravex.ui.items.divider.DividerItem
import com.calravex.ui.items.divider.LineDividerItem
import com.calravex.ui.items.gradeguide.CreditAgeGradeGuideItem
import com.calravex.ui.items.headlinesubtitletext.HeadlineSubtitleTextItem
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.sectiondivider.SectionDividerItem
import com.calravex.ui.items.text.TextItem
import com.calravex.util.Constants
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.items.collapsibletext.CollapsibleTextItem
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditfactor.CreditFactorHeaderItem
import com.calravex.ui.items.heading.Heading5Item
import com.calravex.ui.items.tips.profile.ProfileTipsItem
import com.calravex.util.extensions.format
import com.calravex.util.getFormattedHtmlString
import javax.inject.Inject
import android.view.Gravity
import com.calravex.sdk.model.API.personalizationmodule.CreditInquiriesActionModule
import com.calravex.sdk.model.API.personalizationmodule.CreditInquiriesSummaryModule
import com.calravex.sdk.model.API.personalizationmodule.HardInquiriesModule
import com.calravex.sdk.model.API.personalizationmodule.NotificationsModule
import com.calravex.sdk.model.API.personalizationmodule.toViewModels
import com.calravex.ui.items.gradeguide.CreditInquiriesGradeGuideItem
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.API.personalizationmodule.CreditUsageActionModule
import com.calravex.sdk.model.API.personalizationmodule.CreditUsageSummaryModule
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesOpenCreditCardsModule
import com.calravex.ui.items.gradeguide.CreditUsageGradeGuideItem
import com.calravex.ui.profile.creditCardReview.CreditCardReviewLandingItem
import java.util.Calendar
import com.calravex.creditbase.model.TradeLineDetails
import com.calravex.sdk.model.API.PersonalizationResponse
import com.calravex.sdk.model.API.personalizationmodule.Module
import com.calravex.sdk.model.API.personalizationmodule.PartnerDisclaimerModule
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesModuleEQUIFAX
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesModuleExperian
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesModuleTransUnion
import com.calravex.ui.items.button.LinkButtonItem
import com.calravex.ui.items.button.OverviewLinkAction
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.items.paymenthistory.accounthistory.LastCreditReport
import com.calravex.ui.items.text.ItalicTextItem
import com.calravex.sdk.model.API.personalizationmodule.PaymentHistorySummaryModule
import com.calravex.sdk.model.API.personalizationmodule.PaymentHistoryActionModule
import com.calravex.sdk.model.API.personalizationmodule.PaymentHistoryResourceModule
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesCreditCardsModule
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesLoansModule
import com.calravex.sdk.model.API.personalizationmodule.toViewModel
import com.calravex.ui.items.profilefactoroffer.ProfileFactorOfferItem
import com.calravex.util.extensions.toDollarFormat
import com.calravex.sdk.model.Notification
import com.calravex.ui.items.paymenthistory.PaymentHistoryCardItem
import com.calravex.ui.items.paymenthistory.toPaymentHistoryCardItem
import com.calravex.analytics.ModuleTrackingEvent.ModuleProperties
import com.calravex.analytics.OfferTrackingEvent.OfferProperties
import com.calravex.sdk.model.API.personalizationmodule.AccountMixSummaryModule
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.LexingtonLawCopy
import com.calravex.sdk.model.Offer
import com.calravex.ui.items.accountMixGrade.AccountMixGradeItem
import com.calravex.ui.items.dorvirel.LexingtonLawItem
import com.calravex.util.CSPreferences
import com.calravex.util.extensions.canPurchasePelriRo3BReport
import com.calravex.util.extensions.isPremiumAccount
import com.calravex.sdk.model.API.personalizationmodule.FeaturedAdModule
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesAlveNexModule
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesHomeLoansModule
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesOtherLoansModule
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesStudentLoansModule
import com.calravex.ui.items.accountmix.AccountMixItem
import com.calravex.util.toMoneyFormat
import com.calravex.util.extensions.countPositives
import java.util.ArrayList
import com.calravex.sdk.model.API.personalizationmodule.PotentialAllBureauScoresCreditFactorsModule
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.ui.items.potentialplaceholder.PotentialFactorPlaceholderItem
import com.calravex.ui.items.potentialplaceholder.PotentialHeaderPlaceholderItem
import com.calravex.util.getOrNull
import com.calravex.creditbase.model.PayHistoryStatus
import com.calravex.sdk.model.API.IncomeSource
import com.calravex.sdk.model.API.personalizationmodule.AllBureauCreditFactorsModule
import com.calravex.sdk.model.API.personalizationmodule.is24HoursBeforeNow
import com.calravex.sdk.model.Notifiable
import com.calravex.ui.items.accountMixGrade.ModifyIncomeState
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem
import com.calravex.ui.items.paymenthistory.accounthistory.LoanDetails
import com.calravex.util.Constants.Bureau
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.calravex.util.getDateAndYearsDifference
import java.util.Date
import java.util.Locale
import com.calravex.sdk.model.API.personalizationmodule.AllBureauScoreDialsModule

/**
 * The constructor properties are the only state the class holds. Every builder call therefore
 * reads its data again through currentDataRepository, profileDataRepository, localUserProvider and
 * the ranking, vri and guarantee-badge use cases. Those four use cases supply the request
 * arguments for every container lookup in getPersonalizationModules,
 * getAllBureauCreditFactorsModule and getAllBureauScoreDialsModule. The lookup key is the
 * container, plus the bureau where one is passed.
 */
class CurrentDataUseCase @Inject constructor(
    private val stringProvider: StringProvider,
    private val httpRestClient: HTTPRestClient,
    private val configurationManager: ClientConfigurationManager,
    private val localUserProvider: LocalUserProvider,
    private val currentDataRepository: CurrentDataRepository,
    private val alertRepository: AlertRepository,
    private val editIncomeRepository: EditIncomeRepository,
    private val creditMonitoringAlertsRepository: AlertsRepository,
    private val getProductRankingUseCase: CreditCardRankingConfig,
    private val getVriUseCase: GetVriUseCase,
    private val lexingtonLawUseCase: LexingtonLawOfferBulletsUseCase,
    private val sesameGuaranteeUseCase: GuaranteeBadgeExperiment,
    private val mapper: CreditCardItemFactory,
    private val profileDataRepository: ProfileDataRepository,
    private val experimentManager: ExperimentsManager,
    private val creditDebtPayOffUseCase: CreditDebtPayOffUseCase,
    private val premiumStatusUseCase: PremiumStatusProvider
) {
    // ═══════════════════════════════════════════════════════════════════════════
    // Credit Age
    // ═══════════════════════════════════════════════════════════════════════════

    private suspend fun getCreditAgeViewModels(bureau: Constants.Bureau): List<Any> {
        // Get credit age modules for this bureau
        val creditAgeModules = getPersonalizationModules(PersonalizationContainer.CREDIT_AGE, bureau)
            ?: return getPotentialPlaceholders()

        // At this point the factor container was fetched successfully; a failed fetch already
        // returned the placeholders. The grade comes from a separate lookup of the CREDIT_PROFILE
        // container. If that lookup fails, the screen is still built, with the grade falling back
        // to Grade.NA.
        val factor = CreditFactor.CREDIT_AGE
        val allBureauModule = getAllBureauCreditFactorsModule()
        // getGrade is called on a module that may be null. Whenever it yields null, the grade
        // becomes Grade.NA, which selects the "z" strings in the description, tip and grade guide.
        val grade = allBureauModule.getGrade(factor, bureau) ?: Grade.NA
        // Only the first CreditAgeSummaryModule in the container is used. When the container has
        // none, module is null: the average age shows the zero-age text, and the oldest and newest
        // account sections are skipped.
        val module = creditAgeModules
            .filterIsInstance<CreditAgeSummaryModule>()
            .firstOrNull()

        val items = mutableListOf<Any>()

        // Header and grade description
        items.add(getCreditFactorHeaderViewModel(factor, grade, bureau))

        // The padding and the description text sit between the header and the average-age
        // headline. The grade guide comes after the headline.
        items.add(PaddingItem())
        // This when covers every Grade constant, so it needs no else branch. Adding a Grade
        // constant fails to compile here until the new grade gets a description string.
        val descriptionKey = when (grade) {
            Grade.A -> R.string.overview_redesign_credit_factors_credit_age_grade_a_description
            Grade.B -> R.string.overview_redesign_credit_factors_credit_age_grade_b_description
            Grade.C -> R.string.overview_redesign_credit_factors_credit_age_grade_c_description
            Grade.D -> R.string.overview_redesign_credit_factors_credit_age_grade_d_description
            Grade.F -> R.string.overview_redesign_credit_factors_credit_age_grade_f_description
            Grade.NA -> R.string.overview_redesign_credit_factors_credit_age_grade_z_description
        }
        items.add(TextItem(
            text = stringProvider.getString(descriptionKey),
            textColorResId = R.color.n500_n025,
            backgroundColor = 0,
            style = R.style.Body2,
            paddingTop = R.dimen.spacing_m,
            paddingBottom = R.dimen.spacing_m
        ))


        // averageCreditAgeInMonths is an integer month count. A null value takes the else branch
        // below and shows the zero-age string, not a computed title.
        val averageCreditAgeMonths = module?.additionalData?.creditAgeSummary?.averageCreditAgeInMonths
        if (averageCreditAgeMonths != null) {
            // Integer division splits the count. For example, 29 months gives 2 years and 5 months
            // left; 12 months gives 1 year and 0 months left.
            val averageCreditAgeYears = averageCreditAgeMonths / 12
            val averageCreditAgeMonthsLeft = averageCreditAgeMonths % 12

            // A part is dropped when it is zero. So 29 months joins the years and months plural
            // texts with a space, while 12 months shows only the years text. A value of 0 takes
            // this branch too, and with both parts null the title is the empty join result.
            val yearsText = if (averageCreditAgeYears > 0) {
                stringProvider.getQuantityString(R.plurals.overview_redesign_credit_factors_credit_age_age_years, averageCreditAgeYears, averageCreditAgeYears)
            } else null
            val monthsText = if (averageCreditAgeMonthsLeft > 0) {
                stringProvider.getQuantityString(R.plurals.overview_redesign_credit_factors_credit_age_age_months, averageCreditAgeMonthsLeft, averageCreditAgeMonthsLeft)
            } else null

            // listOfNotNull skips whichever part was null before joining, so no stray space
            // appears when only years or only months are shown.
            val title = listOfNotNull(yearsText, monthsText).joinToString(" ")

            items.add(HeadlineSubtitleTextItem(
                title = title,
                subtitle = stringProvider.getString(R.string.overview_redesign_credit_factors_credit_age_average_age)
            ))
        }
        else items.add(HeadlineSubtitleTextItem(
            title = stringProvider.getString(R.string.overview_redesign_credit_factors_credit_age_zero_age),
            subtitle = stringProvider.getString(R.string.overview_redesign_credit_factors_credit_age_average_age)
        ))

        // Grade guide
        items.add(CreditAgeGradeGuideItem(grade))

        // The oldest account card takes position 1 and the newest takes position 2. Each card is
        // preceded by its own section divider and added only when the summary holds that trade
        // line.
        val oldestTradeline = module?.additionalData?.creditAgeSummary?.oldestTradeline
        if (oldestTradeline != null) {
            items.add(SectionDividerItem(startText = stringProvider.getString(R.string.overview_redesign_credit_factors_section_headers_oldest_account)))
            // These entitlement flags are computed again for each card. has3BData and
            // getAllBureauScoreDialsModule each perform a CREDIT_PROFILE container lookup, so
            // building both cards repeats those lookups.
            val isPremium = has3BData()
            val isFreeTrial = isFreeTrial()
            val isPlus3BUser = hasPlus3BPaid()
            val canAccessBureau = canAccessBureau(bureau)
            val loansText = stringProvider.getString(R.string.overview_redesign_credit_factors_section_headers_loans)
            val overviewDialManager = getAllBureauScoreDialsModule()
            // The refresh date is looked up by bureau in the score dials module. It is null when
            // that module is missing or holds no date for the bureau.
            val refreshDate = overviewDialManager
                ?.additionalData?.dorbeRaRefreshDate?.get(bureau)
            // loansText is the loans section header string. It is passed here even though this
            // card sits under the oldest-account divider.
            items.add(CardItemFactory.creditAgeItem(
                tradeline = oldestTradeline,
                bureau = bureau,
                isPremium = isPremium,
                isFreeTrial = isFreeTrial,
                isPlus3BUser = isPlus3BUser,
                canAccessBureau = canAccessBureau,
                loansText = loansText,
                position = 1,
                refreshDate = refreshDate
            ))
        }

        // This block mirrors the oldest-account block. The differences are the newest-account
        // divider text and position 2.
        val newestTradeline = module?.additionalData?.creditAgeSummary?.newestTradeline
        if (newestTradeline != null) {
            // Divider + newest tradeline
            items.add(SectionDividerItem(startText = stringProvider.getString(R.string.overview_redesign_credit_factors_section_headers_newest_account)))
            val isPremium = has3BData()
            val isFreeTrial = isFreeTrial()
            val isPlus3BUser = hasPlus3BPaid()
            val canAccessBureau = canAccessBureau(bureau)
            val loansText = stringProvider.getString(R.string.overview_redesign_credit_factors_section_headers_loans)
            val overviewDialManager = getAllBureauScoreDialsModule()
            val refreshDate = overviewDialManager
                ?.additionalData?.dorbeRaRefreshDate?.get(bureau)
            items.add(CardItemFactory.creditAgeItem(
                tradeline = newestTradeline,
                bureau = bureau,
                isPremium = isPremium,
                isFreeTrial = isFreeTrial,
                isPlus3BUser = isPlus3BUser,
                canAccessBureau = canAccessBureau,
                loansText = loansText,
                position = 2,
                refreshDate = refreshDate
            ))
        }

        // Partner offers
        items.add(PaddingItem())
        // The offer block that follows uses the same shape as the other factor builders: a
        // disclaimer if there are offer items, the tip, then a line divider, a factor offer and
        // the first offer item.
        items.add(DividerItem())
        // toOfferItems turns credit cards into CreditCardDataItem and one credit repair id into
        // its repair item, and drops every other offer. offerItems is null when the container has
        // no OffersModule.
        val offersModule = creditAgeModules.filterIsInstance<OffersModule>().firstOrNull()
        val offerItems = offersModule?.toOfferItems()
        // The partner disclaimer is only shown when offer items follow
        if (!offerItems.isNullOrEmpty()) {
            // A new PartnerDisclaimerItem is built here on each call.
            items.add(buildPartnerDisclaimerItem())
        }
        // getCreditAgeTips returns a non-null ProfileTipsItem, so on this screen the tip is added
        // whether or not there are offers.
        getFactorTipItem(grade, factor, bureau)?.let { items.add(it) }
        // For credit age, getFactorOfferItem returns null for Grade.NA. In that case only the line
        // divider and the first offer item follow.
        if (!offerItems.isNullOrEmpty()) {
            items.add(LineDividerItem())
            getFactorOfferItem(grade, factor)?.let { items.add(it) }
        }
        // Only the first offer item is added, however many the module holds. A null offerItems
        // adds nothing here.
        offerItems?.firstOrNull()?.let { items.add(it) }

        // Factor and footer items
        items.add(DividerItem())
        // This calls the private single-argument getFactorItems, which returns the factor's FAQ
        // items. It is not the public overload that builds whole screens.
        items.addAll(getFactorItems(CreditFactor.CREDIT_AGE))
        items.add(PaddingItem())
        // buildFooterItems is called with its default argument of 0, which is passed on to the
        // footer link button.
        items.addAll(buildFooterItems())

        return items
    }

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
        // mapper.viewModel receives the module order as moduleId, the offer's index in the module
        // as offerId, and the card label as offerPosition. The three null checks below fill only
        // the fields the mapper left unset.
        val cardItem = mapper.viewModel(
            card = card,
            moduleId = moduleIndex,
            offerId = offerIndex,
            offerPosition = cardLabel,
        )
        // The module's own approval-odds tooltip text wins. When the module gives none, the
        // CC_APPROVAL_ODDS tooltip is read through configurationManager and stringProvider.
        if (cardItem.approvalOddsToolTipText == null) {
            cardItem.apply {
                approvalOddsToolTipText = module.additionalData.approvalOddsToolTipText ?: TooltipInfo.CC_APPROVAL_ODDS.getTooltipText.invoke(configurationManager, stringProvider)
            }
        }
        // The module's apply-now button text is copied in only when the mapper set none. If the
        // module has none either, the field stays null.
        if (cardItem.applyNowCtaText == null) {
            cardItem.apply {
                applyNowCtaText = module.additionalData.applyNowButtonText
            }
        }
        // The credit-limit tooltip does not come from the module. It is filled from the
        // CC_ACCESS_LIMIT tooltip whenever the mapper left it null.
        if (cardItem.creditLimitTooltipText == null) {
            cardItem.apply {
                creditLimitTooltipText = TooltipInfo.CC_ACCESS_LIMIT.getTooltipText.invoke(configurationManager, stringProvider)
            }
        }
        // The analytics properties copy the card's approval-odds and ranking fields unchanged.
        // moduleName repeats the card label, and vertical is the fixed "Credit Card" string.
        val cardEventProperties = OfferTrackingEvent.OfferProperties(
            offerIndex = offerIndex,
            moduleIndex = moduleIndex,
            moduleName = cardLabel,
            productKey = card.productKey,
            cardName = card.name,
            cciModelId = card.cciModelId,
            ccInterestRank = card.ccInterestRank,
            approvalOdds = card.approvalOdds,
            approvalOddsSource = card.approvalOddsSource,
            observedApprovalOdds = card.observedApprovalOdds,
            initialApprovalOdds = card.initialApprovalOdds,
            initialApprovalOddsModelId = card.initialApprovalOddsModelId,
            initialApprovalOddsPredictedProbability = card.initialApprovalOddsPredictedProbability,
            vertical = "Credit Card",
            saved = card.savedCard
        )
        // Every card built here has saving enabled, whatever the module or card says.
        return CreditCardDataItem(
            creditCard = card,
            viewModel = cardItem,
            offerProperties = cardEventProperties,
            isSavedCardEnabled = true,
        )
    }

    /**
     * Builds the header for any factor. The subtitle is an HTML-formatted string filled with the
     * date text and the bureau's display name. The title comes from factor.title, and bureauName
     * repeats the display name.
     */
    private suspend fun getCreditFactorHeaderViewModel(
        factor: CreditFactor,
        grade: Grade,
        bureau: Constants.Bureau
    ): CreditFactorHeaderItem {
        // The refresh date is only shown for bureaus other than TransUnion and the combined view
        val dateText = getAllBureauScoreDialsModule()?.additionalData?.dorbeRaRefreshDate?.get(bureau)
            ?.format("M/d/yy")
            ?.let { if (bureau == Constants.Bureau.TRANS_UNION || bureau == Constants.Bureau.ALL) null else it }
            ?: stringProvider.getString(R.string.overview_redesign_credit_factors_bureau_transunion_today)
        // dateText is the refresh date formatted "M/d/yy" for bureaus other than TRANS_UNION and
        // ALL. For those two bureaus, or when the dials module or the date is missing, the elvis
        // fallback supplies the "today" string instead.
        val titleText: String = stringProvider.getString(factor.title)

        // Each CreditFactor has its own "updated" subtitle string. The when is exhaustive, so
        // adding a factor fails to compile here until it gets one.
        val bodyResId = when (factor) {
            CreditFactor.PAYMENT_HISTORY       -> R.string.payment_history_updated_subtitle
            CreditFactor.ACCOUNT_MIX           -> R.string.account_mix_updated_subtitle
            CreditFactor.CREDIT_AGE            -> R.string.credit_age_updated_subtitle
            CreditFactor.CREDIT_USAGE          -> R.string.credit_usage_updated_subtitle
            CreditFactor.CREDIT_INQUIRIES      -> R.string.credit_inquiries_updated_subtitle
        }

        // The subtitle string receives the date text first and the bureau display name second, so
        // the resource's format placeholders must follow that order.
        val bodyText = getFormattedHtmlString(
            stringProvider,
            bodyResId, dateText,
            stringProvider.getString(bureau.factorDisplayName)
        )
        val source = stringProvider.getString(bureau.factorDisplayName)
        return CreditFactorHeaderItem(
            grade = grade,
            title = titleText,
            subtitle = bodyText,
            bureau = bureau,
            bureauName = source
        )
    }

    /**
     * The six questions are paired with the six answers by position through zip. A pair with a
     * blank question or a blank answer is dropped. The heading is added even when every pair is
     * dropped.
     */
    private fun buildCreditInquiryFaqItems(): MutableList<Any> =
        mutableListOf<Any>(
            Heading5Item(stringProvider.getString(R.string.overview_redesign_credit_factors_footer_faqs_title))
        ).apply {
            // zip stops at the shorter list. Both lists have six entries, so every pair is
            // considered.
            addAll(
                listOf(
                    stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_question1),
                    stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_question2),
                    stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_question3),
                    stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_question4),
                    stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_question5),
                    stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_question6)
                ).zip(
                    listOf(
                        stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_answer1),
                        stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_answer2),
                        stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_answer3),
                        stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_answer4),
                        stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_answer5),
                        stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_faqs_answer6)
                    )
                ) { question, answer ->
                    if (question.isBlank() || answer.isBlank()) null
                    else CollapsibleTextItem(question, answer)
                }.filterNotNull()
            )
        }

    /**
     * Unlike the credit usage, credit age and payment history tips, this tip needs no data lookup.
     * Each grade picks a headline and body pair, and Grade.NA uses the "z" strings.
     */
    private suspend fun getCreditInquiriesTip(grade: Grade): ProfileTipsItem = when (grade) {
        Grade.A -> ProfileTipsItem(
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_a_tip_headline),
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_a_tip_body)
        )
        Grade.B -> ProfileTipsItem(
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_b_tip_headline),
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_b_tip_body)
        )
        Grade.C -> ProfileTipsItem(
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_c_tip_headline),
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_c_tip_body)
        )
        Grade.D -> ProfileTipsItem(
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_d_tip_headline),
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_d_tip_body)
        )
        Grade.F -> ProfileTipsItem(
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_f_tip_headline),
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_f_tip_body)
        )
        Grade.NA -> ProfileTipsItem(
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_z_tip_headline),
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_inquiries_grade_z_tip_body)
        )
    }

    /**
     * Builds the credit inquiries items for the given bureau.
     */
    private suspend fun getCreditInquiriesViewModels(bureau: Constants.Bureau): List<Any?> {
        // Unlike the other builders, this one returns List<Any?>. The public getFactorItems
        // removes nulls before handing the list on.
        val factor = CreditFactor.CREDIT_INQUIRIES
        val container = PersonalizationContainer.CREDIT_INQUIRIES
        // The cast to List<*>? keeps a failed fetch on the placeholder path. filterIsInstance
        // below works on the untyped list.
        val modules = getPersonalizationModules(container, bureau) as List<*>? ?: return getPotentialPlaceholders()
        val creditFactorGrade = getAllBureauCreditFactorsModule().getGrade(factor, bureau) ?: Grade.NA // Always default to NA grade if no grade data available
        // The inquiry count block below appears only when the container holds a
        // CreditInquiriesSummaryModule.
        val creditInquiriesSummaryModule = modules.filterIsInstance<CreditInquiriesSummaryModule>().firstOrNull()
        // This prebuilt disclaimer is used only by the fallback checks in the offer block. When
        // there are offers, the first branch adds its own new instance instead.
        val partnerDisclaimerItem = buildPartnerDisclaimerItem()

        // The order appended below is: header, notifications, grade text, count, grade guide,
        // action items, hard inquiries, offer block, FAQs, footer.
        return mutableListOf<Any?>().apply {
            add(getCreditFactorHeaderViewModel(factor, creditFactorGrade, bureau))
            // If the notifications module maps to null, return@let skips the addAll and nothing is
            // added.
            modules.filterIsInstance<NotificationsModule>().firstOrNull()
                ?.let { notificationsModule ->
                    addAll(
                        elements = notificationsModule.toViewModels(stringProvider) ?: return@let
                    )
                }
            add(PaddingItem())
            // The grade description uses side padding only, unlike the credit age description,
            // which uses top and bottom padding.
            add(
                TextItem(
                    text = stringProvider.getString(
                        when (creditFactorGrade) {
                            Grade.A -> R.string.overview_redesign_credit_factors_credit_inquiries_grade_a_description
                            Grade.B -> R.string.overview_redesign_credit_factors_credit_inquiries_grade_b_description
                            Grade.C -> R.string.overview_redesign_credit_factors_credit_inquiries_grade_c_description
                            Grade.D -> R.string.overview_redesign_credit_factors_credit_inquiries_grade_d_description
                            Grade.F -> R.string.overview_redesign_credit_factors_credit_inquiries_grade_f_description
                            Grade.NA -> R.string.overview_redesign_credit_factors_credit_inquiries_grade_z_description
                        }
                    ),
                    textColorResId = R.color.n500_n025,
                    style = R.style.Body2,
                    paddingStart = R.dimen.spacing_m,
                    paddingEnd = R.dimen.spacing_m,
                    backgroundColor = 0,
                )
            )

            // The past-12-month inquiry total is shown as a centered H2 number, with its label as
            // a centered subtitle beneath it. A total of 3, for example, shows "3".
            creditInquiriesSummaryModule?.let { summaryModule ->
                val previous12MonthInquiries = summaryModule.additionalData
                    .creditInquiriesSummary.totalInquiriesInPast12Months
                add(element = PaddingItem())
                add(
                    element = TextItem(
                        text = previous12MonthInquiries.toString(),
                        gravity = Gravity.CENTER,
                        textColorResId = R.color.n500_n025,
                        style = R.style.H2,
                        backgroundColor = 0,
                    )
                )
                add(
                    element = TextItem(
                        text = stringProvider.getString(
                            R.string.overview_redesign_credit_factors_credit_inquiries_last12_months_text
                        ),
                        gravity = Gravity.CENTER,
                        textColorResId = R.color.n500_n025,
                        style = R.style.Subtitle2,
                        backgroundColor = 0,
                    )
                )
                add(PaddingItem())
            }

            // The grade guide is added even when there is no summary module, in which case it
            // follows the grade text directly.
            add(CreditInquiriesGradeGuideItem(grade = creditFactorGrade))

            // 1. Credit inquiries action items
            modules.filterIsInstance<CreditInquiriesActionModule>().firstOrNull()
                ?.let { actionModule ->
                    addAll(
                        elements = actionModule.toViewModels(
                            stringProvider = stringProvider,
                            bureau = bureau
                        )
                    )
                }

            // 2. "Hard Inquiries" divider and inquiry items, only when there are hard inquiries
            val hardInquiriesModule = modules.filterIsInstance<HardInquiriesModule>().firstOrNull()
            // The hard inquiries divider and cards need both a HardInquiriesModule and a non-empty
            // hardInquiries list. A module with an empty list adds nothing.
            if (hardInquiriesModule != null && hardInquiriesModule.additionalData.hardInquiries.isNotEmpty()) {
                add(
                    element = SectionDividerItem(
                        startText = stringProvider.getString(
                            R.string.overview_redesign_credit_factors_section_headers_hard_inquiries
                        ),
                    )
                )

                // Like the card builders on the other screens, this reads the 3B data, free-trial,
                // paid-3B and bureau-access flags plus the refresh date. It then hands them to
                // CardItemFactory for every inquiry card.
                val has3BData = has3BData()
                val isFreeTrial = isFreeTrial()
                val plus3BUnlocked = hasPlus3BPaid()
                val bureauAccess = canAccessBureau(bureau)
                val scoreDialsModule = getAllBureauScoreDialsModule()
                val bureauRefreshDate = scoreDialsModule?.additionalData?.dorbeRaRefreshDate?.get(bureau)

                addAll(
                    elements = CardItemFactory.creditInquiryItems(
                        hardInquiriesModule = hardInquiriesModule,
                        selectedBureau = bureau,
                        hasAny3BData = has3BData,
                        isFreeTrial = isFreeTrial,
                        hasPlus3BPaid = plus3BUnlocked,
                        canAccessBureau = bureauAccess,
                        refreshDate = bureauRefreshDate,
                    )
                )
            }

            // The padding and divider close the content above and open the offer block. They are
            // added whether or not any hard inquiries were shown.
            add(PaddingItem())
            add(DividerItem())

            // 3. Offers section
            val offersModule = modules.filterIsInstance<OffersModule>().firstOrNull()
            val offerItems = offersModule?.toOfferItems()
            // hasAddedDisclaimer keeps the partner disclaimer to one appearance ahead of the offer
            // items.
            var hasAddedDisclaimer = false

            // Because the disclaimer is added here whenever offer items exist, the later checks in
            // the same condition find hasAddedDisclaimer already true. The disclaimer therefore
            // appears once, ahead of the tip.
            if (!offerItems.isNullOrEmpty()) {
                add(buildPartnerDisclaimerItem())
                hasAddedDisclaimer = true
            }
            // Add factor tips
            getFactorTipItem(creditFactorGrade, factor, bureau)?.let(::add)
            // getFactorOfferItem returns null for CREDIT_INQUIRIES, so on this screen only the
            // line divider and the first offer item are added here.
            if (!offerItems.isNullOrEmpty()) {
                add(element = LineDividerItem())
                getFactorOfferItem(creditFactorGrade, factor)?.let {
                    if (!hasAddedDisclaimer && partnerDisclaimerItem != null) {
                        add(partnerDisclaimerItem)
                        hasAddedDisclaimer = true
                    }
                    add(it)
                }
                // Only the first offer item from the module is shown.
                offerItems.firstOrNull()?.let {
                    if (!hasAddedDisclaimer && partnerDisclaimerItem != null) {
                        add(partnerDisclaimerItem)
                    }
                    add(it)
                }
            }
            // This divider separates the offer block from the FAQ items.
            add(DividerItem())

            // 4. Factor item contents
            addAll(getFactorItems(factor = factor))
            add(PaddingItem())
            addAll(buildFooterItems())
        }
    }

    /**
     * Builds the credit usage FAQ block: a heading, then one collapsible item for each question
     * that has a matching answer.
     */
    private fun buildFaqItems(): MutableList<Any> {
        val items = mutableListOf<Any>()
        items.add(Heading5Item(stringProvider.getString(R.string.overview_redesign_credit_factors_footer_faqs_title)))

        // Eight question strings are read here. The answers list must hold at least as many
        // entries, because answers[index] is read for each question.
        val questions = listOf(
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_question1),
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_question2),
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_question3),
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_question4),
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_question5),
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_question6),
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_question7),
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_question8),
        )

        // The answer at each index belongs to the question at the same index.
        val answers = listOf(
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_answer1),
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_answer2),
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_answer3),
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_answer4),
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_answer5),
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_answer6),
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_answer7),
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_answer8),
        )

        // Only pairs where both the question and the answer have text are shown
        questions.forEachIndexed { index, question ->
            if (question.isNotBlank() && answers[index].isNotBlank()) {
                items.add(CollapsibleTextItem(question, answers[index]))
            }
        }
        return items
    }

    // The tip body is formatted with a credit amount for grades A and B (10) and C, D and F (30)
    private suspend fun getCreditUsageTips(grade: Grade, bureau: Constants.Bureau): ProfileTipsItem {
        // Grades A and B fill the body with 10 percent of the total credit limit; C, D and F use
        // 30 percent. For example, a 5000 limit gives 500 for grade B and 1500 for grade D.
        // Grade.NA uses its body without an amount.
        val tip = when(grade) {
            // Each getTotalLimitCreditForProfileTip call performs its own CREDIT_USAGE container
            // lookup, apart from the lookup the screen builder already made.
            Grade.A -> {
                ProfileTipsItem(
                    title = stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_grade_a_tip_headline),
                    description = stringProvider.getFormattedString(R.string.overview_redesign_credit_factors_credit_usage_grade_a_tip_body, getTotalLimitCreditForProfileTip(bureau,10))
                )
            }
            Grade.B -> {
                ProfileTipsItem(
                    title = stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_grade_b_tip_headline),
                    description = stringProvider.getFormattedString(R.string.overview_redesign_credit_factors_credit_usage_grade_b_tip_body, getTotalLimitCreditForProfileTip(bureau,10))
                )
            }
            Grade.C -> {
                ProfileTipsItem(
                    title = stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_grade_c_tip_headline),
                    description = stringProvider.getFormattedString(R.string.overview_redesign_credit_factors_credit_usage_grade_c_tip_body, getTotalLimitCreditForProfileTip(bureau,30))
                )
            }
            Grade.D -> {
                ProfileTipsItem(
                    title = stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_grade_d_tip_headline),
                    description = stringProvider.getFormattedString(R.string.overview_redesign_credit_factors_credit_usage_grade_d_tip_body, getTotalLimitCreditForProfileTip(bureau,30))
                )
            }
            Grade.F -> {
                ProfileTipsItem(
                    title = stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_grade_f_tip_headline),
                    description = stringProvider.getFormattedString(R.string.overview_redesign_credit_factors_credit_usage_grade_f_tip_body, getTotalLimitCreditForProfileTip(bureau,30))
                )
            }
            Grade.NA -> {
                ProfileTipsItem(
                    title = stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_grade_z_tip_headline),
                    description = stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_grade_z_tip_body)
                )
            }
        }
        return tip
    }

    /**
     * Returns List<Any?>, and the public getFactorItems filters out nulls. The order is: header,
     * notifications, grade text, breakdown, grade guide, actions, open cards, review landing,
     * offer block, FAQs, footer.
     */
    private suspend fun getCreditUsageViewModels(bureau: Constants.Bureau): List<Any?> {
        val factor = CreditFactor.CREDIT_USAGE
        val items = mutableListOf<Any?>()

        // As in the other builders, a failed container fetch returns the four placeholders before
        // any grade or header work.
        val modules = getPersonalizationModules(PersonalizationContainer.CREDIT_USAGE, bureau) ?: return getPotentialPlaceholders()
        val overviewData = getAllBureauCreditFactorsModule()
        val userGrade = overviewData.getGrade(factor, bureau) ?: Grade.NA
        // The breakdown item is added only when this summary module is present.
        val creditUsageSummaryModule = modules.filterIsInstance<CreditUsageSummaryModule>().firstOrNull()
        // This prebuilt disclaimer is used only as the fallback in the offer block. The first
        // offer branch builds a new instance.
        val partnerDisclaimerItem = buildPartnerDisclaimerItem()

        items.add(getCreditFactorHeaderViewModel(factor, userGrade, bureau))

        // A null result from toViewModels adds nothing, because the let is skipped.
        modules.filterIsInstance<NotificationsModule>().firstOrNull()?.toViewModels(stringProvider)?.let {
            items.addAll(it)
        }

        items += PaddingItem()

        // paddingBottom is 0 here, so the breakdown or grade guide sits directly under the
        // description.
        items += TextItem(
            stringProvider.getString(when (userGrade) {
                Grade.A -> R.string.overview_redesign_credit_factors_credit_usage_grade_a_description
                Grade.B -> R.string.overview_redesign_credit_factors_credit_usage_grade_b_description
                Grade.C -> R.string.overview_redesign_credit_factors_credit_usage_grade_c_description
                Grade.D -> R.string.overview_redesign_credit_factors_credit_usage_grade_d_description
                Grade.F -> R.string.overview_redesign_credit_factors_credit_usage_grade_f_description
                Grade.NA -> R.string.overview_redesign_credit_factors_credit_usage_grade_z_description
            }),
            textColorResId = R.color.n500_n025,
            style = R.style.Body2,
            paddingStart = R.dimen.spacing_m,
            paddingEnd = R.dimen.spacing_m,
            paddingBottom = 0
        )

        // The breakdown comes from CardItemFactory.creditUsageBreakdown, which receives the
        // summary module, stringProvider and the user's grade.
        if (creditUsageSummaryModule != null) items.add(
            CardItemFactory.creditUsageBreakdown(creditUsageSummaryModule, stringProvider, userGrade)
        )

        // The grade guide is added whether or not a summary exists.
        items += CreditUsageGradeGuideItem(userGrade)

        // The credit usage action items take both stringProvider and the bureau.
        modules.filterIsInstance<CreditUsageActionModule>().firstOrNull()?.let { module -> items.addAll(module.toViewModels(stringProvider, bureau)) }

        // The "show_universal_reviews" flag of the UNIVERSAL_REVIEW experiment controls both the
        // review option on each open card and the review landing item after the cards.
        val showUniversalReviews = experimentManager.getFeatureBoolean(
            Experiment.UNIVERSAL_REVIEW.experimentName,
            "show_universal_reviews"
        )

        // The open-card section needs a TradeLinesOpenCreditCardsModule. The divider and payoff
        // card further need a non-empty trade line list.
        val openCardItems = modules.filterIsInstance<TradeLinesOpenCreditCardsModule>().firstOrNull()
        if (openCardItems != null) {
            val tradeLines = openCardItems.additionalData?.tradeLines
            // tradeLines may be null. The comparison with true treats null the same as empty.
            if (tradeLines?.isNotEmpty() == true) {
                items.add(SectionDividerItem(stringProvider.getString(R.string.overview_redesign_credit_factors_section_headers_open_ccaccounts)))

                // The payoff card appears right under the open-cards divider, and only when
                // creditDebtPayOffUseCase.hasLowCreditUsageGrade() is true. Its date text is the
                // current time formatted by formatAsOfDate.
                if (creditDebtPayOffUseCase.hasLowCreditUsageGrade()) {
                    val versionOfDate = creditDebtPayOffUseCase.formatAsOfDate(Calendar.getInstance().time)
                    val creditCards = creditDebtPayOffUseCase.getCreditDebtPayOffCreditCardList()
                    val debtData = creditDebtPayOffUseCase.getCreditDebtPayOffData()
                    items.add(PayOffCreditCardItem(versionOfDate, creditCards, debtData))
                }
            }

            // Start of flattening open credit card items
            val has3BData = has3BData()
            // These flags and the card items below are computed whenever the module exists,
            // including when its trade lines are empty and no divider was added.
            val isFreeTrial = isFreeTrial()
            val hasPlus3BPaid = hasPlus3BPaid()
            val accessBureau = canAccessBureau(bureau)
            val sectionTitle =
                stringProvider.getString(R.string.overview_redesign_credit_factors_section_headers_credit_cards)

            // The bureau's refresh date is passed to creditUsageItems under the myScoreTrendData
            // parameter.
            val bureauRefreshDate = getAllBureauScoreDialsModule()?.additionalData?.dorbeRaRefreshDate?.get(bureau)

            // CardItemFactory.creditUsageItems builds the open credit card items from the whole
            // module. It receives the credit cards header text and the review flag.
            items.addAll(CardItemFactory.creditUsageItems(
                 creditCardsOpenModule = openCardItems,
                 bureau = bureau,
                 has3BData = has3BData,
                 isFreeTrial = isFreeTrial,
                 plus3bPaid = hasPlus3BPaid,
                 accessBureau = accessBureau,
                 openAccountsHeaderLabel = sectionTitle,
                 showUniversalReview = showUniversalReviews,
                 myScoreTrendData = bureauRefreshDate,
            ))
            // End of flattening open credit card items
        }
        // The review landing item does not depend on cards. Its module name comes from
        // getGradeDialTitle: EXPERIAN gives "Grade Dial EXPERIAN Credit Usage", and ALL gives
        // "Grade Dial 3B Credit Usage".
        if (showUniversalReviews) {
            items += CreditCardReviewLandingItem(
                moduleName = getGradeDialTitle(bureau, bureau.name, "Credit Usage")
            )
        }
        items += PaddingItem()

        items += DividerItem()
        // Only the first OffersModule in the container is read.
        val offerItems = modules.filterIsInstance<OffersModule>().firstOrNull()?.toOfferItems()

        // Add the disclaimer up front if there are offers
        var didAddDisclaimer = false
        // As on the inquiries screen, adding the disclaimer here sets didAddDisclaimer whenever
        // offer items exist. The fallback checks below then skip, so the disclaimer appears once.
        if (!offerItems.isNullOrEmpty()) {
            items.add(buildPartnerDisclaimerItem())
            didAddDisclaimer = true
        }

        // getCreditUsageTips returns a non-null item for every grade, so the tip is added here on
        // each build.
        getFactorTipItem(userGrade, factor, bureau)?.let(items::add)

        // Offer handling
        if (!offerItems.isNullOrEmpty()) {
            items += LineDividerItem()

            // For credit usage, only Grade.A yields a factor offer item; every other grade gives
            // null here.
            getFactorOfferItem(userGrade, factor)?.let {
                if (!didAddDisclaimer && partnerDisclaimerItem != null) {
                    items.add(partnerDisclaimerItem)
                    didAddDisclaimer = true
                }
                items.add(it)
            }
            // Only the first mapped offer is shown after the factor offer.
            offerItems.firstOrNull()?.let {
                if (!didAddDisclaimer && partnerDisclaimerItem != null) {
                    items.add(partnerDisclaimerItem)
                }
                items.add(it)
            }
        }

        items += DividerItem()

        // Adds the eight-pair credit usage FAQ block built by buildFaqItems.
        items.addAll(getFactorItems(factor))

        items += PaddingItem()

        items.addAll(buildFooterItems())

        return items
    }

    /**
     * Builds a new disclaimer item on each call. The text comes from
     * configurationManager.getDisclaimer, given the disclosure message string as its second
     * argument. Callers decide whether it appears at all.
     */
    private fun buildPartnerDisclaimerItem(): PartnerDisclaimerItem {
        return PartnerDisclaimerItem(
            stringProvider.getString(R.string.debt_calculator_advertiser_disclosure_label),
            stringProvider.getString(R.string.credit_advertiser_disclosure_title),
            configurationManager.getDisclaimer(
                0,
                stringProvider.getString(R.string.credit_advertiser_disclosure_message)
            ),
            false
        )
    }

    private suspend fun getDisclaimerModule(): Module? {
        val result = profileDataRepository.getContainer(
            PersonalizationContainer.TODAY,
            getProductRankingUseCase.getSortType(false),
            getVriUseCase.getVriVersion(),
            getProductRankingUseCase.getVersion(),
            sesameGuaranteeUseCase.activateGuaranteeBadge()
        )

        return if (result is HTTPRestClient.Result.Success) {
            (result.data as PersonalizationResponse).modules
                .filterIsInstance<PartnerDisclaimerModule>()
                .firstOrNull()
        } else {
            null
        }
    }

    /**
     * Generate FAQ items based on selected factor
     */
    private fun getFactorItems(factor: CreditFactor): List<Any> {
        // Picks the FAQ block for a factor. The when is exhaustive, so a new CreditFactor fails to
        // compile until it gets one. PAYMENT_HISTORY maps to getPaymentHistoryItems, which is also
        // an FAQ list.
        return when (factor) {
            CreditFactor.ACCOUNT_MIX -> getAccountMixFaqItems()
            CreditFactor.CREDIT_AGE -> buildCreditAgeFaqs()
            CreditFactor.CREDIT_USAGE -> buildFaqItems()
            CreditFactor.CREDIT_INQUIRIES -> buildCreditInquiryFaqItems()
            CreditFactor.PAYMENT_HISTORY -> getPaymentHistoryItems()
        }
    }

    /**
     * The footer is, in order: the italic score-model note, padding, a link button that opens the
     * credit tab, and the footer item. The integer argument is passed unchanged to LinkButtonItem.
     */
    private fun buildFooterItems(isEditIncomEnabled : Int = 0): List<Any> {
        return buildList {
            add(
                ItalicTextItem(
                    stringProvider.getString(R.string.overview_redesign_credit_factors_footer_vantage_score),
                    true
                )
            )
            addAll(
                listOf(
                    PaddingItem(),
                    LinkButtonItem(
                        stringProvider.getString(R.string.overview_redesign_credit_factors_footer_go_to_full_report),
                        OverviewLinkAction.GO_TO_CREDIT_TAB,
                        isEditIncomEnabled
                    ),
                    FooterItem()
                )
            )
        }
    }

    /**
     * Get last credit report data for a specific bureau
     */
    private suspend fun getLastCreditReportForBureau(
        hashCode: String,
        bureau: Constants.Bureau
    ): LastCreditReport? {
        // This lookup uses FULL_CREDIT_PROFILE with Bureau.ALL whatever bureau is requested. Each
        // call performs it again, so getAccountDetailsBottomSheetData looks it up once for each of
        // the two bureaus it asks for.
        val response = getPersonalizationModules(
            PersonalizationContainer.FULL_CREDIT_PROFILE,
            Constants.Bureau.ALL
        )
        // The EXPERIAN, EQUIFAX and TRANS_UNION branches share one shape: find that bureau's trade
        // lines module, keep details whose idHash2 equals hashCode, and take the first match. ALL
        // returns null.
        return when (bureau) {
            Constants.Bureau.EXPERIAN -> {
                // firstOrNull picks the first module of the bureau's type. The safe cast then
                // narrows it to that type.
                val tradeLinesModule: TradeLinesModuleExperian? =
                    response?.firstOrNull { it is TradeLinesModuleExperian }?.let { tradeLinesModuleExperian ->
                        tradeLinesModuleExperian as? TradeLinesModuleExperian
                    }
                val experianLine = tradeLinesModule?.additionalData?.dorbeRa?.tradelineDetails
                // When response is null, the filter result is null as well, and the branch below
                // yields a null match.
                val filteredExperianLine =
                    response?.let { experianLine?.filter { it.idHash2 == hashCode } }

                // With no match, the detail is null. The branch still returns a LastCreditReport
                // whose three fields are all null, rather than returning null.
                val experianActually: TradeLineDetails? =
                    if (filteredExperianLine.isNullOrEmpty().not()) {
                        filteredExperianLine?.get(0)
                    } else {
                        null
                    }
                // The utilization percentage is truncated by toInt. For example, 34.7 becomes 34.
                // The balance and pay status are passed through unchanged.
                LastCreditReport(
                    experianActually?.annotation?.creditUsage?.balance,
                    experianActually?.annotation?.creditUsage?.utilizationPercentage?.toInt(),
                    experianActually?.payStatus
                )
            }

            Constants.Bureau.EQUIFAX -> {
                val tradeLinesModule: TradeLinesModuleEQUIFAX? =
                    response?.firstOrNull { it is TradeLinesModuleEQUIFAX }?.let { tradeLinesModuleEquifax ->
                        tradeLinesModuleEquifax as? TradeLinesModuleEQUIFAX
                    }
                val equifaxLine = tradeLinesModule?.additionalData?.dorbeRa?.tradelineDetails
                val filteredEquifaxLine =
                    response?.let { equifaxLine?.filter { it.idHash2 == hashCode } }

                val equifaxActually: TradeLineDetails? =
                    if (filteredEquifaxLine.isNullOrEmpty().not()) {
                        filteredEquifaxLine?.get(0)
                    } else {
                        null
                    }
                LastCreditReport(
                    equifaxActually?.annotation?.creditUsage?.balance,
                    equifaxActually?.annotation?.creditUsage?.utilizationPercentage?.toInt(),
                    equifaxActually?.payStatus
                )
            }

            // The trade line matching for this bureau is the same as in the EXPERIAN and EQUIFAX
            // branches.
            Constants.Bureau.TRANS_UNION -> {
                val tradeLinesModule: TradeLinesModuleTransUnion? =
                    response?.firstOrNull { it is TradeLinesModuleTransUnion }?.let { tradeLinesModuleEquifax ->
                        tradeLinesModuleEquifax as? TradeLinesModuleTransUnion
                    }
                val transUnionLine = tradeLinesModule?.additionalData?.dorbeRa?.tradelineDetails
                val filteredTransUnionLine =
                    response?.let { transUnionLine?.filter { it.idHash2 == hashCode } }

                val transUnionActually: TradeLineDetails? =
                    if (filteredTransUnionLine.isNullOrEmpty().not()) {
                        filteredTransUnionLine?.get(0)
                    } else {
                        null
                    }
                LastCreditReport(
                    transUnionActually?.annotation?.creditUsage?.balance,
                    transUnionActually?.annotation?.creditUsage?.utilizationPercentage?.toInt(),
                    transUnionActually?.payStatus
                )
            }

            else -> {
                // For Bureau.ALL no single trade line applies, so the method returns null.
                null
            }
        }
    }

    /**
     * Builds the review landing title. Callers pass bureau.name as versionLabel and the factor
     * label as versionNumber. For example, EQUIFAX with "Account Mix" gives "Grade Dial EQUIFAX
     * Account Mix", and ALL ignores the label and gives "Grade Dial 3B Account Mix".
     */
    private fun getGradeDialTitle(
        bureau: Constants.Bureau,
        versionLabel: String,
        versionNumber: String
    ): String {
        // The when lists every Bureau constant, so a new bureau fails to compile here until it
        // gets a title.
        return when (bureau) {
            Constants.Bureau.EXPERIAN, Constants.Bureau.EQUIFAX, Constants.Bureau.TRANS_UNION -> {
                String.format("Grade Dial %s", versionLabel) + " $versionNumber"
            }

            Constants.Bureau.ALL -> {
                "Grade Dial 3B $versionNumber"
            }
        }
    }

    /**
     * Get Payment History refer to FAQ factors payment
     */
    private fun getPaymentHistoryItems(): List<Any> {
        // Builds the payment history FAQ block: a heading and then up to seven collapsible items.
        return mutableListOf<Any>().apply {
            add(Heading5Item(stringProvider.getString(R.string.overview_redesign_credit_factors_footer_faqs_title)))
            val question = listOf(
                stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_question1),
                stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_question2),
                stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_question3),
                stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_question4),
                stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_question5),
                stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_question6),
                stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_question7)
            )

            val answer = listOf(
                stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_answer1),
                stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_answer2),
                stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_answer3),
                stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_answer4),
                stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_answer5),
                stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_answer6),
                stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_answer7)
            )
            // Questions and answers are paired by index. A pair is skipped when either string is
            // blank.
            question.forEachIndexed { index, s ->
                if (s.isNotBlank() && answer[index].isNotBlank()) {
                    add(CollapsibleTextItem(s, answer[index]))
                }
            }
        }
    }

    /**
     * Returns the payment history tip for a grade. Only Grade.C needs data: its body is requested
     * with the total count of accounts with negative marks.
     */
    private suspend fun getPaymentHistoryTips(grade: Grade, bureau: Constants.Bureau): ProfileTipsItem {
        return when (grade) {
            Grade.A -> {
                ProfileTipsItem(
                    title = stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_grade_a_tip_headline),
                    description = stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_grade_a_tip_body)
                )
            }
            Grade.B -> {
                ProfileTipsItem(
                    title = stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_grade_b_tip_headline),
                    description = stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_grade_b_tip_body)
                )
            }
            // The count comes from a fresh PAYMENT_HISTORY container lookup for the bureau. It
            // falls back to 0 when the fetch fails or the summary is missing.
            Grade.C -> {
                ProfileTipsItem(
                    title = stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_grade_c_tip_headline),
                    description = stringProvider.getString(
                        R.string.overview_redesign_credit_factors_payment_history_grade_c_tip_body,
                        getPersonalizationModules(PersonalizationContainer.PAYMENT_HISTORY, bureau)
                            ?.filterIsInstance<PaymentHistorySummaryModule>()
                            ?.firstOrNull()
                            ?.additionalData
                            ?.paymentHistorySummary
                            ?.totalNegativeMarkAccountCount
                            ?: 0
                    )
                )
            }
            Grade.D -> {
                ProfileTipsItem(
                    title = stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_grade_d_tip_headline),
                    description = stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_grade_d_tip_body)
                )
            }
            Grade.F -> {
                ProfileTipsItem(
                    title = stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_grade_f_tip_headline),
                    description = stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_grade_f_tip_body)
                )
            }
            // Grade.NA uses the "z" headline and body strings, like the other tip builders.
            Grade.NA -> {
                ProfileTipsItem(
                    title = stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_grade_z_tip_headline),
                    description = stringProvider.getString(R.string.overview_redesign_credit_factors_payment_history_grade_z_tip_body)
                )
            }
        }
    }

    /**
     * Builds the payment history screen in this order: header, notifications, summary and actions,
     * resources, credit cards, review landing, loans, offer block, FAQs, footer. A failed
     * container fetch returns the placeholders.
     */
    private suspend fun getPaymentHistoryViewModels(bureau: Constants.Bureau): List<Any> {
        val factor = CreditFactor.PAYMENT_HISTORY
        val modules = getPersonalizationModules(PersonalizationContainer.PAYMENT_HISTORY, bureau)
            ?: return getPotentialPlaceholders()

        // The grade comes from the CREDIT_PROFILE container. When that module or its grade is
        // missing, Grade.NA is used.
        val bureauCreditFactorsModule = getAllBureauCreditFactorsModule()

        val grade =
            bureauCreditFactorsModule.getGrade(factor, bureau) ?: Grade.NA

        val summaryModule = modules.filterIsInstance<PaymentHistorySummaryModule>().firstOrNull()
        // This disclaimer instance is the fallback in the offer block. The first offer branch
        // builds a new one.
        val partnerDisclaimer = buildPartnerDisclaimerItem()

        val viewModels: MutableList<Any> = mutableListOf()

        // top
        viewModels.add(getCreditFactorHeaderViewModel(factor = factor, grade = grade, bureau = bureau))
        modules.filterIsInstance<NotificationsModule>().firstOrNull()?.let { notificationsModule ->
            notificationsModule.toViewModels(stringProvider)?.let {
                viewModels.addAll(it)
            }
        }
        // The summary items and the action items need a PaymentHistorySummaryModule. The action
        // module's toViewModels takes that summary as an argument, so without a summary no action
        // items are shown either.
        if (summaryModule != null) {
            viewModels.addAll(summaryModule.toViewModels(stringProvider, grade))
            modules.filterIsInstance<PaymentHistoryActionModule>().firstOrNull()?.let { payHistoryActionModule ->
                payHistoryActionModule.toViewModels(stringProvider, grade, summaryModule, bureau)?.let {
                    viewModels.addAll(it)
                }
            }
        }

        // The resource module yields at most one item, and a null result adds nothing.
        modules.filterIsInstance<PaymentHistoryResourceModule>().firstOrNull()?.let { payHistoryResourceModule ->
            payHistoryResourceModule.toViewModel(stringProvider, bureau)?.let {
                viewModels.add(it)
            }
        }

        // Reviews Card Credit Cards
        val showReviesCreditCard = experimentManager.getFeatureBoolean(
            Experiment.UNIVERSAL_REVIEW.experimentName,
            "show_universal_reviews"
        )

        // credit cards
        modules.filterIsInstance<TradeLinesCreditCardsModule>().firstOrNull()?.let { translineCreditCardsModule ->
            val header = stringProvider.getString(R.string.overview_redesign_credit_factors_section_headers_credit_cards)
            // The credit card overload receives the screen's notifications module, so its cards
            // can carry past-due notifications. The review flag is passed as its is3B argument;
            // when that flag is false, each trade line's issuerName is set to null before mapping.
            toViewModels(
                translineCreditCardsModule, bureau, modules.filterIsInstance<NotificationsModule>().firstOrNull(),
                header, showReviesCreditCard
            )?.let {
                // The divider and the optional payoff card are added only when at least one card
                // item was built.
                if (it.isNotEmpty()) {
                    viewModels.add(SectionDividerItem(startText = header))

                    // As on the other screens, the payoff card depends on
                    // creditDebtPayOffUseCase.hasLowCreditUsageGrade(). It carries the current
                    // time formatted by formatAsOfDate.
                    if (creditDebtPayOffUseCase.hasLowCreditUsageGrade()) {
                        val asOf = creditDebtPayOffUseCase.formatAsOfDate(Calendar.getInstance().time)

                        viewModels.add(
                            PayOffCreditCardItem(
                                asOfNow = asOf,
                                creditCardList = creditDebtPayOffUseCase.getCreditDebtPayOffCreditCardList(),
                                creditCardDebtPayOffData = creditDebtPayOffUseCase.getCreditDebtPayOffData()
                            )
                        )
                    }
                }
                // An empty list is still passed to addAll, which adds nothing.
                viewModels.addAll(it)
            }
        }

        // Reviews card Landing
        if (showReviesCreditCard) {
            val creditFactorName = bureau.name
            val currentTag = "Payment History"
            // The title is built from the bureau name and "Payment History", for example "Grade
            // Dial EXPERIAN Payment History", or "Grade Dial 3B Payment History" for ALL.
            val gradeDial = getGradeDialTitle(bureau, creditFactorName, currentTag)
            viewModels.add(CreditCardReviewLandingItem(gradeDial))
        }

        // loans
        modules.filterIsInstance<TradeLinesLoansModule>().firstOrNull()?.let { tranlineLoansModule ->
            val header = stringProvider.getString(R.string.overview_redesign_credit_factors_section_headers_loans)
            // The loans overload takes canAccessBureau(bureau) as its isDefaultBureau argument and
            // receives no notifications module.
            toViewModels(
                tranlineLoansModule,
                bureau,
                header,
                canAccessBureau(bureau)
            )?.let {
                // As with the cards, the loans divider appears only when there are loan items.
                if (it.isNotEmpty()) {
                    viewModels.add(SectionDividerItem(startText = header))
                }
                viewModels.addAll(it)
            }
        }

        // ad section
        viewModels.add(PaddingItem())
        viewModels.add(DividerItem())
        // isPartnerDisclaimerAdded is set whenever the disclaimer is added, which keeps it to a
        // single appearance.
        var isPartnerDisclaimerAdded = false
        val offers = modules.filterIsInstance<OffersModule>().firstOrNull()?.let { json ->
            json.toOfferItems()
        }
        if (!offers.isNullOrEmpty()) {
            isPartnerDisclaimerAdded = true
            viewModels.add(buildPartnerDisclaimerItem())
        }
        getFactorTipItem(grade, factor, bureau)?.let {
            viewModels.add(it)
        }
        if (!offers.isNullOrEmpty()) {
            // Unlike the other screens, the LineDividerItem here sits inside the factor offer let.
            // When the grade yields no factor offer, no line divider is added before the first
            // offer item.
            getFactorOfferItem(grade, factor)?.let {
                viewModels.add(LineDividerItem())
                if (!isPartnerDisclaimerAdded && partnerDisclaimer != null) {
                    viewModels.add(partnerDisclaimer)
                    isPartnerDisclaimerAdded = true
                }
                viewModels.add(it)
            }
            // Only the first offer item from the module is shown.
            offers.firstOrNull()?.let { offer ->
                if (!isPartnerDisclaimerAdded && partnerDisclaimer != null) {
                    viewModels.add(partnerDisclaimer)
                }
                viewModels.add(offer)
            }
        }

        // body
        viewModels.add(DividerItem())
        // The FAQ block comes from getPaymentHistoryItems through the private getFactorItems
        // dispatch.
        viewModels.addAll(getFactorItems(factor))
        viewModels.add(PaddingItem())

        // footer
        viewModels.addAll(buildFooterItems(viewModels.size + 1))

        return viewModels
    }

    /**
     * Every factor container lookup goes through here. The sort type (read with false), vri
     * version, ranking version and guarantee-badge flag are collected on each call and passed to
     * currentDataRepository with the container and bureau.
     */
    private suspend fun getPersonalizationModules(
        container: PersonalizationContainer,
        bureau: Constants.Bureau
    ): List<Module>? {
        val sortValue = getProductRankingUseCase.getSortType(false)
        val sessionId = getVriUseCase.getVriVersion()
        val version = getProductRankingUseCase.getVersion()
        val guaranteeBadgeEnabled = sesameGuaranteeUseCase.activateGuaranteeBadge()

        // A Success result yields its modules as a list. Any other result yields null, which the
        // screen builders treat as the cue to return placeholders.
        return when (val result = currentDataRepository.getContainer(
            container, bureau, sortValue, sessionId, version, guaranteeBadgeEnabled
        )) {
            is HTTPRestClient.Result.Success -> result.data.modules.toList()
            else -> null
        }
    }

    /**
     * Returns the factor offer card shown after the line divider. CREDIT_AGE and PAYMENT_HISTORY
     * cover grades A through F, CREDIT_USAGE covers grade A only, and CREDIT_INQUIRIES and
     * ACCOUNT_MIX return null.
     */
    private fun getFactorOfferItem(grade: Grade, factor: CreditFactor): ProfileFactorOfferItem? {
        return when (factor) {
            // The else -> return null inside each when returns from the whole function. So for
            // Grade.NA, neither the title nor the body string is looked up.
            CreditFactor.CREDIT_AGE -> {
                val title = when (grade) {
                    Grade.A -> R.string.overview_redesign_credit_factors_credit_age_grade_a_offer_headline
                    Grade.B -> R.string.overview_redesign_credit_factors_credit_age_grade_b_offer_headline
                    Grade.C -> R.string.overview_redesign_credit_factors_credit_age_grade_c_offer_headline
                    Grade.D -> R.string.overview_redesign_credit_factors_credit_age_grade_d_offer_headline
                    Grade.F -> R.string.overview_redesign_credit_factors_credit_age_grade_f_offer_headline
                    else -> return null
                }.let { stringProvider.getString(it) }

                val body = when (grade) {
                    Grade.A -> R.string.overview_redesign_credit_factors_credit_age_grade_a_offer_body
                    Grade.B -> R.string.overview_redesign_credit_factors_credit_age_grade_b_offer_body
                    Grade.C -> R.string.overview_redesign_credit_factors_credit_age_grade_c_offer_body
                    Grade.D -> R.string.overview_redesign_credit_factors_credit_age_grade_d_offer_body
                    Grade.F -> R.string.overview_redesign_credit_factors_credit_age_grade_f_offer_body
                    else -> return null
                }.let { stringProvider.getString(it) }

                ProfileFactorOfferItem(title, body)
            }

            CreditFactor.CREDIT_USAGE -> {
                when (grade) {
                    Grade.A ->
                        ProfileFactorOfferItem(
                            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_grade_a_offer_headline),
                            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_grade_a_offer_body)
                        )

                    else -> null
                }
            }

            CreditFactor.PAYMENT_HISTORY -> {
                val title = when (grade) {
                    Grade.A -> R.string.overview_redesign_credit_factors_payment_history_grade_a_offer_headline
                    Grade.B -> R.string.overview_redesign_credit_factors_payment_history_grade_b_offer_headline
                    Grade.C -> R.string.overview_redesign_credit_factors_payment_history_grade_c_offer_headline
                    Grade.D -> R.string.overview_redesign_credit_factors_payment_history_grade_d_offer_headline
                    Grade.F -> R.string.overview_redesign_credit_factors_payment_history_grade_f_offer_headline
                    else -> return null
                }.let { stringProvider.getString(it) }

                val body = when (grade) {
                    Grade.A -> R.string.overview_redesign_credit_factors_payment_history_grade_a_offer_body
                    Grade.B -> R.string.overview_redesign_credit_factors_payment_history_grade_b_offer_body
                    Grade.C -> R.string.overview_redesign_credit_factors_payment_history_grade_c_offer_body
                    Grade.D -> R.string.overview_redesign_credit_factors_payment_history_grade_d_offer_body
                    Grade.F -> R.string.overview_redesign_credit_factors_payment_history_grade_f_offer_body
                    else -> return null
                }.let { stringProvider.getString(it) }

                ProfileFactorOfferItem(title, body)
            }

            CreditFactor.CREDIT_INQUIRIES -> null

            CreditFactor.ACCOUNT_MIX -> null

        }
    }

    /**
     * The return type is nullable, but each branch calls a tip builder that returns a non-null
     * ProfileTipsItem. The when is exhaustive over CreditFactor.
     */
    private suspend fun getFactorTipItem(
        grade: Grade,
        factor: CreditFactor,
        bureau: Constants.Bureau
    ): ProfileTipsItem? {
        return when (factor) {
            CreditFactor.CREDIT_AGE -> getCreditAgeTips(grade, bureau)
            CreditFactor.CREDIT_USAGE -> getCreditUsageTips(grade, bureau)
            CreditFactor.CREDIT_INQUIRIES -> getCreditInquiriesTip(grade)
            CreditFactor.PAYMENT_HISTORY -> getPaymentHistoryTips(grade, bureau)
            CreditFactor.ACCOUNT_MIX -> getAccountMixTip(grade)
        }
    }

    /**
     * Formats the given percentage of the total credit limit as a dollar string. For example, a
     * 1234 limit at 10 percent gives 123.4, which toInt truncates to 123 before formatting.
     */
    private suspend fun getTotalLimitCreditForProfileTip(bureau: Constants.Bureau, utilization: Int): String {
        // This is a separate CREDIT_USAGE container lookup on each call.
        val usage = getPersonalizationModules(PersonalizationContainer.CREDIT_USAGE, bureau)
            ?.filterIsInstance<CreditUsageSummaryModule>()
            ?.firstOrNull()

        // Without a credit usage summary the tip shows a plain zero amount
        val totalCreditLimit = usage?.additionalData?.creditUsageSummary?.totalCreditLimit
            ?: return stringProvider.getString(R.string.dollar_zero)

        return (if (totalCreditLimit > 0)
            (totalCreditLimit / 100.0 * utilization).toInt()
        else 0).toDollarFormat()
            ?: stringProvider.getString(R.string.dollar_zero)
    }

    private suspend fun has3BData(): Boolean {
        // Each call performs a CREDIT_PROFILE container lookup, and the builders call this once
        // per card or per section.
        val all = getAllBureauScoreDialsModule()

        // An Experian refresh date means data from more than one bureau is available
        val allHasNextRefresh = all?.additionalData?.nextRefreshDate?.experian != null

        // The result is true when the dials module has an experian next refresh date, or when the
        // current user's premium plan reports isPLus1B(). A null user or plan counts as false.
        return allHasNextRefresh ||
                (localUserProvider.getCurrentUser()?.premiumPlanInfo?.isPLus1B() ?: false)
    }

    /**
     * A null user, a null plan or a null freeTrialPeriod all compare unequal to true, so each
     * gives false.
     */
    private suspend fun isFreeTrial(): Boolean =
        localUserProvider
            .getCurrentUser()
            ?.premiumPlanInfo
            ?.freeTrialPeriod == true

    /**
     * This reads the user the same way as isFreeTrial. It is not suspending, and false is its
     * result whenever any link in the chain is null.
     */
    private fun hasPlus3BPaid(): Boolean =
        localUserProvider
            .getCurrentUser()
            ?.premiumPlanInfo
            ?.isPlus3BPaid() == true

    /**
     * Premium here means premiumStatusUseCase reports UserPremiumStatus.PREMIUM. It is a separate
     * source from the plan flags that has3BData reads.
     */
    private suspend fun isPremiumUser(): Boolean =
        premiumStatusUseCase.getPremiumStatus() == UserPremiumStatus.PREMIUM

    // ============================================================
    // Private Mapping Functions
    // ============================================================

    private suspend fun toViewModels(
        module: TradeLinesCreditCardsModule,
        bureau: Constants.Bureau,
        module1: NotificationsModule?,
        s: String,
        is3B: Boolean
    ): List<PaymentHistoryCardItem> {
        // A null trade line list maps to an empty result.
        return  (module.additionalData?.tradeLines ?: emptyList()).map { tradeLine ->
            if (!is3B) {
                // This assignment changes the trade line objects held by the module itself, not
                // copies of them.
                tradeLine.issuerName = null
            }
            // For each card, isPremiumUser, canAccessBureau and getAllBureauScoreDialsModule run
            // again. Position is the card's 1-based index in the module's list. Because indexOf
            // finds the first equal element, two trade lines that compare equal both get the first
            // one's position.
            tradeLine.toPaymentHistoryCardItem(
                selectedBureau = bureau,
                isPremiumUser = isPremiumUser(),
                hasNewCreditReport = canAccessBureau(bureau),
                notification = module1?.additionalData?.notifications
                    ?.filterIsInstance<Notification>()
                    ?.firstOrNull {
                        // A notification is attached only when its alertCode is
                        // "CUS_CATCH_ME_PAST_DUE" and its tradeLineIdHash equals this trade line's
                        // idHash, with both hashes non-null. The first such Notification is used.
                        it.tradeLineIdHash != null
                                && tradeLine.idHash != null
                                && it.alertCode == "CUS_CATCH_ME_PAST_DUE"
                                && it.tradeLineIdHash.equals(tradeLine.idHash)
                    },
                accountType = s,
                position = module.additionalData?.tradeLines?.indexOf(tradeLine)?.plus(1) ?: 0,
                date = getAllBureauScoreDialsModule()
                    ?.additionalData
                    ?.dorbeRaRefreshDate
                    ?.get(bureau)
            )
        }
    }

    /**
     * Unlike the credit card overload, loan items get no notification or position, and the access
     * flag arrives as a parameter.
     */
    private suspend fun toViewModels(
        module: TradeLinesLoansModule,
        bureau: Constants.Bureau,
        screenName: String,
        isDefaultBureau: Boolean,
    ): List<Any> {
        val allTradeLines = module.additionalData?.tradeLines.orEmpty()
        return allTradeLines.map { tradeLine ->
            // Both lookups run once per trade line
            val isPriceIncreaseModal = isPremiumUser()
            val allBureauScoreDials = getAllBureauScoreDialsModule()
            // The bureau, premium flag and access flag are passed by position. Their order must
            // match toPaymentHistoryCardItem's leading parameters.
            tradeLine.toPaymentHistoryCardItem(
                bureau,
                isPriceIncreaseModal,
                isDefaultBureau,
                accountType = screenName,
                date = allBureauScoreDials?.additionalData?.dorbeRaRefreshDate?.get(
                    bureau,
                ),
            )
        }
    }

    private fun OffersModule.toOfferItems(): List<Any> {
        // The index counts every offer, including dropped ones. For example, in [other offer,
        // card] the card keeps offerIndex 1.
        return this.offers.mapIndexedNotNull { index, offer: Offer ->
            when (offer) {
                is CreditCard -> {
                    // Every card offer is labelled "Credit Cards", and this label also becomes its
                    // analytics moduleName.
                    createCreditCardDataItem(
                        offer,
                        this,
                        "Credit Cards",
                        this.moduleOrder,
                        index
                    )
                }
                is CreditRepair -> {
                    // Only a credit repair offer with this exact id becomes an item. It gets the
                    // fixed payment-history location and offerIndex 1, whichever screen it appears
                    // on.
                    if (offer.id == "lexington_law") {
                        LexingtonLawItem(
                            offer,
                            lexingtonLawUseCase.getOfferBullets(),
                            location = LexingtonLawCopy.LOCATION_PAYMENT_HISTORY,
                            moduleProperties = ModuleProperties(
                                "Credit Repair",
                                this.moduleOrder,
                                moduleName = "Action Credit Repair DorviRel",
                            ),
                            offerProperties = listOf(
                                OfferProperties(
                                    offerIndex = 1,
                                    moduleIndex = this.moduleOrder,
                                    moduleName = "Action Credit Repair DorviRel",
                                    partner = offer.partnerCode,
                                    vertical = "Credit Repair",
                                    offerName = "Credit Repair",
                                ),
                            ),
                        )
                    } else {
                        // Other credit repair ids, and offers of any other type, return null and
                        // are left out by mapIndexedNotNull.
                        null
                    }
                }
                else -> null
            }
        }
    }

    private fun canAccessBureau(bureau: Constants.Bureau): Boolean {
        val user = localUserProvider.currentUser
        return (isLastReportFresh(bureau) && user.canPurchasePelriRo3BReport() || !user.isPremiumAccount) || (user?.premiumPlanInfo?.freeTrialPeriod == true)
    }

    private fun AccountMixSummaryModule.AccountMixSummary.toAccountMixGradeItem(): AccountMixGradeItem {
        val flavor = "csProd".lowercase()
        val isPhoenix = flavor.contains("phoenix".lowercase())
        val isProd = flavor.contains("PROD".lowercase())
        val currentUser = localUserProvider.currentUser
        val selectedEnvironment = CSPreferences.getSelectedEnvironment()

        // The test-account indicator shows only when the current user is a test account and the
        // selected environment preference equals "PROD". A null user gives false.
        val isTestAccount = currentUser?.testAccount == true && selectedEnvironment == "PROD"
        // The debt-to-income ratio stays null when missing and is otherwise truncated by toInt.
        // Total debt and monthly payments are truncated the same way, and fall back to 0.
        return AccountMixGradeItem(
            debtToIncomeRatio = this.debtToIncomeRatio?.toInt(),
            totalDebt = this.totalDebt?.toInt() ?: 0,
            totalMonthlyPayments = this.totalMonthlyPayments?.toInt() ?:0,
            showTestAccountIndicator = isTestAccount,
            showReasonabilityIndicator = !isPhoenix || !isProd
            )
    }

    private fun getAccountMixFaqItems(): List<Any> {
        // The local function builds the whole account-mix FAQ list and is called once below.
        fun getFaqItems(): List<Any> {

            // These ten questions pair by index with the ten answers that follow.
            val questions = listOf(
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_question1),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_question2),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_question3),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_question4),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_question5),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_question6),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_question7),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_question8),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_question9),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_question10)
            )

            val answers = listOf(
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_answer1),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_answer2),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_answer3),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_answer4),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_answer5),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_answer6),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_answer7),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_answer8),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_answer9),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_answer10)
            )

            // Build the base list with the Heading5Item
            val faqItems = mutableListOf<Any>(Heading5Item(text = stringProvider.getString(R.string.overview_redesign_credit_factors_footer_faqs_title)))

            // Add each FAQ whose question and answer are not blank
            questions.forEachIndexed { index, question ->
                if (question.isNotBlank() && answers[index].isNotBlank()) {
                    faqItems.add(
                        CollapsibleTextItem(
                            title = question,
                            body = answers[index]
                        )
                    )
                }
            }

            return faqItems
        }

        return getFaqItems()
    }

    /**
     * Account mix tips need no extra data. Each grade maps to a headline and body pair, and NA
     * uses the "z" strings.
     */
    private suspend fun getAccountMixTip(
        grade: Grade
    ): ProfileTipsItem {
        return when (grade) {
            Grade.A -> ProfileTipsItem(
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_a_tip_headline),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_a_tip_body),
            )
            Grade.B -> ProfileTipsItem(
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_b_tip_headline),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_b_tip_body),
            )
            Grade.C -> ProfileTipsItem(
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_c_tip_headline),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_c_tip_body),
            )
            Grade.D -> ProfileTipsItem(
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_d_tip_headline),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_d_tip_body),
            )
            Grade.F -> ProfileTipsItem(
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_f_tip_headline),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_f_tip_body),
            )
            Grade.NA -> ProfileTipsItem(
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_z_tip_headline),
                stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_z_tip_body),
            )
        }
    }

    /**
     * Builds the account mix screen in this order: header, notifications, grade text, mix summary,
     * credit cards, review landing, AlveNex, home, student and other loan sections, offers or
     * featured ads, FAQs, then placeholders. A failed fetch returns only the placeholders.
     */
    private suspend fun getAccountMixViewModels(bureau: Constants.Bureau): List<Any> {
        val factor = CreditFactor.ACCOUNT_MIX
        val modules = getPersonalizationModules(PersonalizationContainer.ACCOUNT_MIX, bureau)
            ?: return getPotentialPlaceholders()
        val list = ArrayList<Any>()
        // The grade lookup matches the other builders, with Grade.NA used when the module or grade
        // is missing.
        val allBureauCreditFactorsModuleResult = getAllBureauCreditFactorsModule()
        val grade = allBureauCreditFactorsModuleResult
            .getGrade(factor, bureau)
            ?: Grade.NA
        // This instance serves both the offer fallback checks and the featured ad disclaimer
        // below.
        val partnerDisclaimerModuleViewModel = buildPartnerDisclaimerItem()
        list.add(getCreditFactorHeaderViewModel(factor, grade, bureau))

        modules.filterIsInstance<NotificationsModule>().firstOrNull()?.toViewModels(
            stringProvider
        )?.let { list.addAll(it) }

        list.add(PaddingItem())

        // Unlike the other screens, the grade text is resolved into a string inside the when
        // itself.
        val gradeDescText = when (grade) {
            Grade.A -> stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_a_description)
            Grade.B -> stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_b_description)
            Grade.C -> stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_c_description)
            Grade.D -> stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_d_description)
            Grade.F -> stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_f_description)
            Grade.NA -> stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_z_description)
        }
        list.add(
            TextItem(
                text = gradeDescText,
                textColorResId = R.color.n500_n025,
                style = R.style.Body2,
                paddingStart = R.dimen.spacing_m,
                paddingEnd = R.dimen.spacing_m,
                backgroundColor = 0
            )
        )
        list.add(PaddingItem())
        val accountMixPersonalizationModule =
            modules.filterIsInstance<AccountMixSummaryModule>().firstOrNull()
        // The mix items below are added only when the container has an AccountMixSummaryModule
        // carrying an accountMixSummary.
        val accountMixItem =
            accountMixPersonalizationModule
                ?.additionalData
                ?.accountMixSummary
        accountMixItem?.let {
            // Missing counts become 0 in both the list and the item fields. For counts 3, 1, null,
            // 0, 2, null, accounts is 3 + 1 + 0 + 0 + 2 + 0 = 6. accountTypes comes
            // from countPositives over the same six values.
            val accountTypes = listOf(
                it.totalOpenCcAccounts ?: 0,
                it.totalOpenAutoLoanAccounts ?: 0,
                it.totalOpenHomeLoanAccounts ?: 0,
                it.totalOpenOtherLoanAccounts ?: 0,
                it.totalOpenStudentLoanAccounts ?: 0,
                it.totalOpenRentalAccounts ?: 0
            )
            // accounts is the sum of the six counts. accountTypes is countPositives over the same
            // list.
            AccountMixItem(
                accounts = accountTypes.sum(),
                accountTypes = accountTypes.countPositives(),
                creditCards = it.totalOpenCcAccounts ?: 0,
                alveNex = it.totalOpenAutoLoanAccounts ?: 0,
                homeLoans = it.totalOpenHomeLoanAccounts ?: 0,
                personalLoans = it.totalOpenOtherLoanAccounts ?: 0,
                studentLoans = it.totalOpenStudentLoanAccounts ?: 0,
                rentalTradeLine = it.totalOpenRentalAccounts ?: 0
            )
        }?.let {
            // Three items are added together: the mix breakdown, the grade item built from the
            // same summary, and the DTI disclaimer caption.
            list.add(it)
            list.add(accountMixItem.toAccountMixGradeItem())
            // Each asterisk in the disclaimer string is swapped for its HTML numeric character
            // reference before the text goes into the TextItem.
            list.add(
                TextItem(
                    stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_dti_disclaimer).replace(
                        "*",
                        "&#42;"
                    ),
                    true,
                    style = R.style.Caption,
                    paddingStart = R.dimen.spacing_m,
                    paddingEnd = R.dimen.spacing_m,
                    paddingTop = R.dimen.spacing_s,
                    paddingBottom = R.dimen.spacing_s
                )
            )
        }

        // The same experiment flag is read again here. It feeds both the card items and the review
        // landing item.
        val isUniversalWidgetViewActive = experimentManager.getFeatureBoolean(
            Experiment.UNIVERSAL_REVIEW.experimentName,
            "show_universal_reviews"
        )

        val creditCardsModule = modules.filterIsInstance<TradeLinesCreditCardsModule>().firstOrNull()
        creditCardsModule?.let {
            val clTradeLines = it.additionalData?.tradeLines
            // The section total adds each card's currentBalance and counts a missing balance as
            // 0.0. For example, balances 1200.5, null and 300 total 1500.5, which toMoneyFormat
            // formats for the divider.
            val totalClBalance = (clTradeLines ?: emptyList()).sumOf { tradeLine ->
                tradeLine.currentBalance
                    ?: 0.0
            }
            // The divider, the payoff card and the card items are added only when the module has
            // at least one trade line.
            if (!clTradeLines.isNullOrEmpty()) {
                list.add(
                    SectionDividerItem(
                        startText = stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_account_types_credit_cards),
                        endText = toMoneyFormat(totalClBalance)
                    )
                )
                // The payoff card shows only in the credit card section and depends on
                // creditDebtPayOffUseCase.hasLowCreditUsageGrade().
                if (creditDebtPayOffUseCase.hasLowCreditUsageGrade()) {
                    val asOfDate = creditDebtPayOffUseCase.formatAsOfDate(Calendar.getInstance().time)
                    val payOffTradeLines = creditDebtPayOffUseCase.getCreditDebtPayOffCreditCardList()
                    val payOffOffers = creditDebtPayOffUseCase.getCreditDebtPayOffData()
                    list.add(
                        PayOffCreditCardItem(
                            asOfNow = asOfDate,
                            creditCardList = payOffTradeLines,
                            creditCardDebtPayOffData = payOffOffers
                        )
                    )
                }
                // Every account mix section calls CardItemFactory.accountMixItems. Each call reads
                // the entitlement flags and the refresh date again, so each section repeats the
                // CREDIT_PROFILE lookups.
                list.addAll(
                    CardItemFactory.accountMixItems(
                        tradeLines = clTradeLines ?: emptyList(),
                        bureau = bureau,
                        has3B = has3BData(),
                        isFreeTrial = isFreeTrial(),
                        hasPaid3bPlus = hasPlus3BPaid(),
                        canAccessBureau = canAccessBureau(bureau),
                        sectionHeader = stringProvider.getString(R.string.overview_redesign_credit_factors_section_headers_credit_cards),
                        isUniversalWidgetViewActive = isUniversalWidgetViewActive,
                        scoreDialRefreshDate = getAllBureauScoreDialsModule()?.additionalData?.dorbeRaRefreshDate?.get(bureau)
                    )
                )
            }
        }

        // The review landing item sits after the credit card section and before the loan sections.
        // Like on the other screens, it does not depend on cards.
        if (isUniversalWidgetViewActive) {
            val accountMixTitle = getGradeDialTitle(
                bureau,
                bureau.name,
                "Account Mix"
            )

            list.add(CreditCardReviewLandingItem(accountMixTitle))
        }

        // The AlveNex section uses the auto-loans divider text with its own balance total, and
        // passes the loans section header to the card items.
        modules.filterIsInstance<TradeLinesAlveNexModule>().firstOrNull()?.let {
            val alTradeLines = it.additionalData?.tradeLines
            val totalAlBalance =
                (alTradeLines ?: emptyList()).sumOf { tradeLine -> tradeLine.currentBalance ?: 0.0 }
            if (!alTradeLines.isNullOrEmpty()) {
                list.add(
                    SectionDividerItem(
                        startText = stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_account_types_auto_loans),
                        endText = toMoneyFormat(totalAlBalance)
                    )
                )
                list.addAll(
                    CardItemFactory.accountMixItems(
                        tradeLines = alTradeLines ?: emptyList(),
                        bureau = bureau,
                        has3B = has3BData(),
                        isFreeTrial = isFreeTrial(),
                        hasPaid3bPlus = hasPlus3BPaid(),
                        canAccessBureau = canAccessBureau(bureau),
                        sectionHeader = stringProvider.getString(R.string.overview_redesign_credit_factors_section_headers_loans),
                        isUniversalWidgetViewActive = isUniversalWidgetViewActive,
                        scoreDialRefreshDate = getAllBureauScoreDialsModule()?.additionalData?.dorbeRaRefreshDate?.get(bureau)
                    )
                )
            }
        }

        // The home loan section follows the same pattern: divider with total, then items, only
        // when trade lines exist.
        modules.filterIsInstance<TradeLinesHomeLoansModule>().firstOrNull()?.let {
            val hlTradeLines = it.additionalData?.tradeLines
            val totalHLBalance = (hlTradeLines ?: emptyList()).sumOf { tradeLine ->
                tradeLine.currentBalance
                    ?: 0.0
            }
            if (!hlTradeLines.isNullOrEmpty()) {
                list.add(
                    SectionDividerItem(
                        startText = stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_account_types_home_loans),
                        endText = toMoneyFormat(totalHLBalance)
                    )
                )
                list.addAll(
                    CardItemFactory.accountMixItems(
                        tradeLines = hlTradeLines ?: emptyList(),
                        bureau = bureau,
                        has3B = has3BData(),
                        isFreeTrial = isFreeTrial(),
                        hasPaid3bPlus = hasPlus3BPaid(),
                        canAccessBureau = canAccessBureau(bureau),
                        sectionHeader = stringProvider.getString(R.string.overview_redesign_credit_factors_section_headers_loans),
                        isUniversalWidgetViewActive = isUniversalWidgetViewActive,
                        scoreDialRefreshDate = getAllBureauScoreDialsModule()?.additionalData?.dorbeRaRefreshDate?.get(bureau)
                    )
                )
            }
        }

        // The student loan section follows the same pattern as the other loan sections.
        modules.filterIsInstance<TradeLinesStudentLoansModule>().firstOrNull()?.let {
            val slTradeLines = it.additionalData?.tradeLines
            val totalSlBalance = (slTradeLines ?: emptyList()).sumOf { tradeLine ->
                tradeLine.currentBalance
                    ?: 0.0
            }
            if (!slTradeLines.isNullOrEmpty()) {
                list.add(
                    SectionDividerItem(
                        startText = stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_account_types_student_loans),
                        endText = toMoneyFormat(totalSlBalance)
                    )
                )
                list.addAll(
                    CardItemFactory.accountMixItems(
                        tradeLines = slTradeLines ?: emptyList(),
                        bureau = bureau,
                        has3B = has3BData(),
                        isFreeTrial = isFreeTrial(),
                        hasPaid3bPlus = hasPlus3BPaid(),
                        canAccessBureau = canAccessBureau(bureau),
                        sectionHeader = stringProvider.getString(R.string.overview_redesign_credit_factors_section_headers_loans),
                        isUniversalWidgetViewActive = isUniversalWidgetViewActive,
                        scoreDialRefreshDate = getAllBureauScoreDialsModule()?.additionalData?.dorbeRaRefreshDate?.get(bureau)
                    )
                )
            }
        }

        // The other-loans section is the last account section before the offer block.
        modules.filterIsInstance<TradeLinesOtherLoansModule>().firstOrNull()?.let {
            val olTradeLines = it.additionalData?.tradeLines
            val totalOlBalance = (olTradeLines ?: emptyList()).sumOf { tradeLine ->
                tradeLine.currentBalance
                    ?: 0.0
            }
            if (!olTradeLines.isNullOrEmpty()) {
                list.add(
                    SectionDividerItem(
                        startText = stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_account_types_other_loans),
                        endText = toMoneyFormat(totalOlBalance)
                    )
                )
                list.addAll(
                    CardItemFactory.accountMixItems(
                        tradeLines = olTradeLines ?: emptyList(),
                        bureau = bureau,
                        has3B = has3BData(),
                        isFreeTrial = isFreeTrial(),
                        hasPaid3bPlus = hasPlus3BPaid(),
                        canAccessBureau = canAccessBureau(bureau),
                        sectionHeader = stringProvider.getString(R.string.overview_redesign_credit_factors_section_headers_loans),
                        isUniversalWidgetViewActive = isUniversalWidgetViewActive,
                        scoreDialRefreshDate = getAllBureauScoreDialsModule()?.additionalData?.dorbeRaRefreshDate?.get(bureau)
                    )
                )
            }
        }
        list.add(PaddingItem())
        list.add(DividerItem())

        val offersModule = modules.filterIsInstance<OffersModule>().firstOrNull()
        // contentAdded records whether the partner disclaimer is on the list. It is set whenever
        // offer items exist.
        var contentAdded = false
        val offerItems = offersModule?.toOfferItems()
        if (!offerItems.isNullOrEmpty()) {
            contentAdded = true
            list.add(buildPartnerDisclaimerItem())
        }

        // The tip is added whether or not there are offers.
        getFactorTipItem(grade, factor, bureau)?.let { list.add(it) }

        // The partner disclaimer is added once, before the first offer or ad shown.
        if (!offerItems.isNullOrEmpty()) {
            list.add(LineDividerItem())
            getFactorOfferItem(grade, factor)
                ?.let {
                    if (!contentAdded && partnerDisclaimerModuleViewModel != null) {
                        list.add(partnerDisclaimerModuleViewModel)
                        contentAdded = true
                    }
                    list.add(it)
                }
            offerItems.firstOrNull()
                ?.let {
                    if (!contentAdded && partnerDisclaimerModuleViewModel != null) {
                        list.add(partnerDisclaimerModuleViewModel)
                        contentAdded = true
                    }
                    list.add(it)
                }
        }

        // toViewModels is called on a module that may be null. Because contentAdded is true
        // whenever offer items exist, featured ads are shown only when there are no offer items,
        // with the disclaimer placed ahead of them.
        val featuredAdItems = modules.filterIsInstance<FeaturedAdModule>().firstOrNull().toViewModels()
        if (featuredAdItems.isNotEmpty() && !contentAdded) {
            if (partnerDisclaimerModuleViewModel != null) {
                list.add(partnerDisclaimerModuleViewModel)
                contentAdded = true
            }
            featuredAdItems.forEach { list.add(it) }
        }

        // This divider closes the offer or featured ad block before the FAQ items.
        list.add(DividerItem())
        list.addAll(getFactorItems(factor))
        list.add(PaddingItem())

        // This builder ends with the four placeholder items and adds no footer, unlike the other
        // screens.
        list.addAll(getPotentialPlaceholders())
        return list
    }

    /**
     * Builds the credit age FAQ block: a heading, then the question and answer pairs.
     */
    private fun buildCreditAgeFaqs(): List<Any> {
        return mutableListOf<Any>().apply {
            add(
                Heading5Item(
                    stringProvider.getString(R.string.overview_redesign_credit_factors_footer_faqs_title)
                )
            )
            val faqQuestions = listOf(
                stringProvider.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_question1),
                stringProvider.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_question2),
                stringProvider.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_question3),
                stringProvider.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_question4),
                stringProvider.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_question5),
                stringProvider.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_question6)
            )
            val faqAnswers = listOf(
                stringProvider.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_answer1),
                stringProvider.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_answer2),
                stringProvider.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_answer3),
                stringProvider.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_answer4),
                stringProvider.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_answer5),
                stringProvider.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_answer6)
            )
            // Questions and answers pair by index. A pair is skipped when either string is blank.
            faqQuestions.forEachIndexed { index, question ->
                if (question.isNotBlank() && faqAnswers[index].isNotBlank()) {
                    add(CollapsibleTextItem(question, faqAnswers[index]))
                }
            }
        }
    }

    /**
     * Returns the credit age tip, filling the body with the oldest account's creditor name. The
     * data comes from a fresh CREDIT_AGE container lookup apart from the screen's own.
     */
    private suspend fun getCreditAgeTips(grade: Grade, bureau: Constants.Bureau): ProfileTipsItem {
        val creditFactorsModules = getPersonalizationModules(PersonalizationContainer.CREDIT_AGE, bureau)

        val creditAgeSummaryModule = creditFactorsModules?.firstOrNull { it is CreditAgeSummaryModule }
                as? CreditAgeSummaryModule

        // When the module, summary, oldest trade line or creditor is missing, orEmpty() leaves the
        // body's placeholder filled with no text.
        val oldestAccount = creditAgeSummaryModule
            ?.additionalData
            ?.creditAgeSummary
            ?.oldestTradeline
            ?.creditor
            .orEmpty()

        // Grades A through F differ only in their string resources. NA reads the creditor from a
        // different container.
        return when (grade) {
            Grade.A -> ProfileTipsItem(
                title = stringProvider.getString(R.string.overview_redesign_credit_factors_credit_age_grade_a_tip_headline),
                description = stringProvider.getFormattedString(
                    R.string.overview_redesign_credit_factors_credit_age_grade_a_tip_body,
                    oldestAccount
                )
            )

            Grade.B -> ProfileTipsItem(
                title = stringProvider.getString(R.string.overview_redesign_credit_factors_credit_age_grade_b_tip_headline),
                description = stringProvider.getFormattedString(
                    R.string.overview_redesign_credit_factors_credit_age_grade_b_tip_body,
                    oldestAccount
                )
            )

            Grade.C -> ProfileTipsItem(
                title = stringProvider.getString(R.string.overview_redesign_credit_factors_credit_age_grade_c_tip_headline),
                description = stringProvider.getFormattedString(
                    R.string.overview_redesign_credit_factors_credit_age_grade_c_tip_body,
                    oldestAccount
                )
            )

            Grade.D -> ProfileTipsItem(
                title = stringProvider.getString(R.string.overview_redesign_credit_factors_credit_age_grade_d_tip_headline),
                description = stringProvider.getFormattedString(
                    R.string.overview_redesign_credit_factors_credit_age_grade_d_tip_body,
                    oldestAccount
                )
            )

            Grade.F -> ProfileTipsItem(
                title = stringProvider.getString(R.string.overview_redesign_credit_factors_credit_age_grade_f_tip_headline),
                description = stringProvider.getFormattedString(
                    R.string.overview_redesign_credit_factors_credit_age_grade_f_tip_body,
                    oldestAccount
                )
            )

            Grade.NA -> {
                val headline = stringProvider.getString(R.string.overview_redesign_credit_factors_credit_age_grade_z_tip_headline)
                // Without a credit age grade, the oldest account comes from the payment history container
                val paymentHistoryLineItems = getPersonalizationModules(PersonalizationContainer.PAYMENT_HISTORY, bureau)
                // The PotentialAllBureauScoresCreditFactorsModule is searched for in the
                // PAYMENT_HISTORY container, through its nested creditAge summary.
                val ca = paymentHistoryLineItems
                    ?.firstOrNull { it is PotentialAllBureauScoresCreditFactorsModule }
                        as? PotentialAllBureauScoresCreditFactorsModule
                val oldestCreditLine = ca?.additionalData?.creditAge?.creditAgeSummary?.oldestTradeLine?.creditor ?: ""
                ProfileTipsItem(
                    headline,
                    stringProvider.getFormattedString(
                        R.string.overview_redesign_credit_factors_credit_age_grade_z_tip_body,
                        oldestCreditLine
                    )
                )
            }
        }
    }

    /**
     * Looks up the alert by its id in the monitoring alerts repository and unwraps the result with
     * getOrNull.
     */
    suspend fun getCreditMonitoringAlert(alert: CreditMonitoringAlert) =
        creditMonitoringAlertsRepository.fetchAlerts(alert.id).getOrNull()

    /**
     * TRANS_UNION is the fallback bureau used by getFeaturedAdModule when no bureau is given.
     */
    fun getDefaultBureau(): Constants.Bureau {
        return Constants.Bureau.TRANS_UNION
    }

    /**
     * Reads the featured ad from the ACCOUNT_MIX container. It is null when the fetch fails or no
     * FeaturedAdModule is present.
     */
    suspend fun getFeaturedAdModule(bureau: Constants.Bureau?): FeaturedAdModule? {
        val accountMixBureau = bureau ?: getDefaultBureau()

        val accountMixLineItems = getPersonalizationModules(
            container = PersonalizationContainer.ACCOUNT_MIX,
            bureau = accountMixBureau
        )

        return accountMixLineItems?.firstOrNull { it is FeaturedAdModule } as? FeaturedAdModule
    }

    /**
     * One header placeholder and three factor placeholders, in a new list on each call. The
     * builders return this list when their container fetch fails, and account mix also appends it
     * at the end.
     */
    fun getPotentialPlaceholders(): List<Any> {
        return listOf(
            PotentialHeaderPlaceholderItem(),
            PotentialFactorPlaceholderItem(),
            PotentialFactorPlaceholderItem(),
            PotentialFactorPlaceholderItem()
        )
    }

    /**
     * Public entry point for a factor's whole screen. A null factor returns null. Credit usage and
     * credit inquiries results have nulls removed, because those builders return List<Any?>.
     */
    suspend fun getFactorItems(bureau: Constants.Bureau, factor: CreditFactor?): List<Any>? {
        return when (factor) {
            CreditFactor.PAYMENT_HISTORY -> getPaymentHistoryViewModels(bureau)
            CreditFactor.CREDIT_AGE -> getCreditAgeViewModels(bureau)
            CreditFactor.ACCOUNT_MIX -> getAccountMixViewModels(bureau)
            CreditFactor.CREDIT_USAGE -> getCreditUsageViewModels(bureau).filterNotNull()
            CreditFactor.CREDIT_INQUIRIES -> getCreditInquiriesViewModels(bureau).filterNotNull()
            null -> null
        }
    }

    suspend fun hasOpenRentalAccounts(bureau: Constants.Bureau): Boolean {
        val lineItems = getPersonalizationModules(
            container = PersonalizationContainer.ACCOUNT_MIX,
            bureau = bureau
        )

        val accountMixModule = lineItems?.firstOrNull { it is AccountMixSummaryModule }
                as? AccountMixSummaryModule

        val homeLoanAccount = accountMixModule
            ?.additionalData?.accountMixSummary?.totalOpenHomeLoanAccounts

        return homeLoanAccount?.toInt() ?: 0 > 0
    }

    /**
     * TRANS_UNION never counts as fresh. A user whose premiumAccount is false also gets false, but
     * a null user compares unequal to false and falls through to the last-report check.
     */
    fun isLastReportFresh(bureau: Constants.Bureau): Boolean {
        return when {
            bureau == Constants.Bureau.TRANS_UNION -> false
            // The last check passes the last credit report's createDate to is24HoursBeforeNow. A
            // missing report or date gives false.
            localUserProvider.currentUser?.premiumAccount == false -> false
            else -> httpRestClient.getLastCreditReport()?.createDate?.is24HoursBeforeNow() ?: false
        }
    }

    fun invalidateCachedEntries() {
        // Every PersonalizationContainer entry is cleared, across all bureaus.
        PersonalizationContainer.entries.forEach(currentDataRepository::clearContainer)
    }

    suspend fun refreshAll() {
        // Clearing comes first, so the CREDIT_PROFILE read that follows happens after the clear.
        // The module it returns is discarded.
        invalidateCachedEntries()
        getAllBureauScoreDialsModule()
    }

    /** Clears this factor's cached container for the bureau and marks the alert viewed. */
    suspend fun refreshCreditFactor(notifiable: Notifiable, creditFactor: CreditFactor, bureau: Bureau) {
        // The mapping from CreditFactor to container is exhaustive, so a new factor fails to
        // compile here until it gets a container.
        val container = when (creditFactor) {
            CreditFactor.ACCOUNT_MIX -> PersonalizationContainer.ACCOUNT_MIX
            CreditFactor.CREDIT_AGE -> PersonalizationContainer.CREDIT_AGE
            CreditFactor.CREDIT_USAGE -> PersonalizationContainer.CREDIT_USAGE
            CreditFactor.CREDIT_INQUIRIES -> PersonalizationContainer.CREDIT_INQUIRIES
            CreditFactor.PAYMENT_HISTORY -> PersonalizationContainer.PAYMENT_HISTORY
        }
        // Only this factor's container for this bureau is cleared. If clearing throws, the alert
        // is not marked viewed.
        currentDataRepository.clearBureau(container, bureau)
        alertRepository.markAlertViewed(notifiable)
    }

    /**
     * The limit is sent to editIncomeRepository tagged with IncomeSource.OVERVIEW.
     */
    suspend fun updateIncome(incomeUIModel: ModifyIncomeState?, limit: Int) =
        editIncomeRepository.setIncome(limit, IncomeSource.OVERVIEW)

    /**
     * Gathers one trade line's details into an AccountDetailsItem for a bottom sheet. The
     * TRANS_UNION report comes from the trade line itself; the EQUIFAX and EXPERIAN reports come
     * from the full credit profile, when has3BData() is true.
     */
    suspend fun getAccountDetailsBottomSheetData(
        tradeLine: TradeLineDetails,
        selectedBureau: Bureau?,
        sectionName: String,
        ownerName: String?,
        paymenyHistoryBureauText: String?,
        parentAdapterPosition: String?,
    ): AccountDetailsItem {
        val accountStatus = tradeLine.openClosed
        val isCollection = tradeLine.latestPayStatusEnum == PayHistoryStatus.COLLECTION
        // The interest rate is editable when openClosed starts with "Open", ignoring case, and the
        // latest pay status is not COLLECTION. For example, "open" gives true unless the account
        // is in collection, and "Closed" or null gives false.
        val showIsAccountOpen = when {
            accountStatus?.startsWith("Open", true) == true -> !isCollection
            else -> false
        }
        // has3BData is read once here. It sets isPremium and decides whether the other two bureau
        // reports are fetched.
        val has3BData = has3BData()
        val annotation = tradeLine.annotation
        val creditUsage = annotation?.creditUsage
        // Balance and past-due amount are truncated to whole numbers, and each stays null when
        // missing.
        val balance = tradeLine.currentBalance?.toInt()
        val creditLimit = tradeLine.creditLimit
        val amountPastDue = tradeLine.amountPastDue?.toInt()
        val dateOpened = tradeLine.dateOpened
        val utBalance = creditUsage?.balance
        val utCreditLimit = creditUsage?.creditLimit?.toInt()
        val utSuggestedAmount = creditUsage?.suggestedMaxAmount?.toInt()
        val utCurrentSuggestedAmount = creditUsage?.currentUsageOverSuggested?.toInt()
        // The TRANS_UNION report comes from the trade line's own credit usage annotation, with
        // utilization truncated by toInt.
        val transUnionReport = LastCreditReport(
            balance = creditUsage?.balance,
            creditUtilization = creditUsage?.utilizationPercentage?.toInt(),
            payment = tradeLine.payStatus
        )
        // Each of these two reports calls getLastCreditReportForBureau, and each call performs its
        // own FULL_CREDIT_PROFILE lookup.
        val equifaxReport: LastCreditReport? = when {
            has3BData -> getLastCreditReportForBureau(tradeLine.idHash2.orEmpty(), Bureau.EQUIFAX)
            else -> null
        }
        val experianReport: LastCreditReport? = when {
            has3BData -> getLastCreditReportForBureau(tradeLine.idHash2.orEmpty(), Bureau.EXPERIAN)
            else -> null
        }
        // LoanType.findValueByName receives the trade line's loanType2 text.
        val loanType = tradeLine.loanType2.orEmpty()
        val loanDetails = LoanDetails(
            loanType = LoanType.findValueByName(loanType),
            accountStatus = accountStatus
        )
        val currentBalance = tradeLine.currentBalance?.let { balance ->
            balance.toDollarFormat()
        }
        val totalMonthlyPayments = tradeLine.totalMonthlyPayments.toDollarFormat()
        val lastUpdatedDate = tradeLine.dateReported
        val accountsNotUpdated = tradeLine.apr
        val creditUtilization = "${creditUsage?.utilizationPercentage}"
        val accountNumber = tradeLine.dateAccountStatus

        // The elvis belongs to the else branch. TRANS_UNION and ALL always use the current time,
        // while other bureaus use dateReported and fall back to the current time when it is null.
        val reportDate =
            if (selectedBureau == Bureau.TRANS_UNION || selectedBureau == Bureau.ALL) Date() else tradeLine.dateReported
                ?: Date()

        // The chosen report date is formatted with the MMM_DD_YYYY pattern and shown as the
        // last-update text.
        val formattedReport =
            DateUtils.stringFromDate(reportDate, DateFormat.MMM_DD_YYYY)

        // The opening date is shown as "MMMM yyyy", followed by the getDateAndYearsDifference
        // result in parentheses.
        val sinceDate =
            "${tradeLine.dateOpened?.format("MMMM yyyy")} (${getDateAndYearsDifference(tradeLine.dateOpened)})"

        val lastUpdatedDateText =
            tradeLine.dateReported?.format("MMM dd, yyyy")

        // idHash is preferred, and idHash2 is used when idHash is null.
        val paymentHistoryAccountId =
            if (tradeLine.idHash != null) tradeLine.idHash else tradeLine.idHash2

        // Locale.US fixes the decimal point regardless of device locale. For example, 19.5 gives
        // "19.50", and a null rate gives "0.00".
        val interest = when {
            tradeLine.rate != null -> String.format(Locale.US, "%.2f", tradeLine.rate)
            else -> "0.00"
        }

        // The APR percentage is formatted the same way as the interest rate.
        val apr = when {
            accountsNotUpdated != null -> String.format(Locale.US, "%.2f", accountsNotUpdated)
            else -> "0.00"
        }

        val showLastUpdatedViewPullToOpen = tradeLine.industry == "Point of Sale"

        // showBuyNowPayLater is fixed to false. The trade line's raw APR value goes into apr, and
        // the two-decimal text goes into aprPercentage.
        return AccountDetailsItem(
            isPremium = has3BData,
            name = ownerName.orEmpty(),
            balance = balance,
            availableCredit = creditLimit,
            minimumPayment = amountPastDue,
            dateOpened = dateOpened,
            currentBalance = currentBalance,
            totalMonthlyLimit = totalMonthlyPayments,
            totalCreditLimit = utCreditLimit,
            usage = utBalance,
            suggestedUsageLimit = utSuggestedAmount,
            overSuggestedUsageBy = utCurrentSuggestedAmount,
            transunionLastCreditReport = transUnionReport,
            equifaxLastCreditReport = equifaxReport,
            experianLastCreditReport = experianReport,
            accountType = sectionName,
            loanDetail = loanDetails,
            lastUpdatedOn = lastUpdatedDate,
            apr = accountsNotUpdated,
            moduleName = paymenyHistoryBureauText,
            modulePosition = parentAdapterPosition,
            utilizationPercentage = creditUtilization,
            dateAccountStatus = accountNumber,
            dateOpenedExtractedValue = sinceDate,
            lastReportedExtractedValue = lastUpdatedDateText,
            lastUpdateOnExtractedValue = formattedReport,
            interestRate = interest,
            idHash2 = paymentHistoryAccountId,
            selectedBureau = selectedBureau,
            aprPercentage = apr,
            showBuyNowPayLater = false,
            isEditInterestRateEditable = showIsAccountOpen,
        )
    }

    /**
     * Reads the CREDIT_PROFILE container through the getContainer overload without a bureau and
     * returns its first AllBureauCreditFactorsModule. A non-success result, or no such module,
     * gives null, which the builders turn into Grade.NA.
     */
    suspend fun getAllBureauCreditFactorsModule(): AllBureauCreditFactorsModule? =
        when (val result = currentDataRepository.getContainer(
            container = PersonalizationContainer.CREDIT_PROFILE,
            sort = getProductRankingUseCase.getSortType(false),
            vri = getVriUseCase.getVriVersion(),
            version = getProductRankingUseCase.getVersion(),
            guaranteeBadge = sesameGuaranteeUseCase.activateGuaranteeBadge()
        )) {
            is HTTPRestClient.Result.Success -> result.data.modules.find { it is AllBureauCreditFactorsModule } as? AllBureauCreditFactorsModule
            else -> null
        }

    // Fetches the credit profile personalization container and picks out its all-bureau score dials module.
    suspend fun getAllBureauScoreDialsModule(): AllBureauScoreDialsModule? {
        // Uses the same container and request arguments as getAllBureauCreditFactorsModule, so
        // grades and score dials come from one CREDIT_PROFILE entry. Each call asks
        // currentDataRepository again.
        val response = currentDataRepository.getContainer(
            PersonalizationContainer.CREDIT_PROFILE,
            sort = getProductRankingUseCase.getSortType(false),
            vri = getVriUseCase.getVriVersion(),
            version = getProductRankingUseCase.getVersion(),
            guaranteeBadge = sesameGuaranteeUseCase.activateGuaranteeBadge()
        )
        // Only a Success result is searched. Any other result, or a container without the dials
        // module, gives null, which leaves refresh dates null and has3BData relying on the user's
        // plan.
        return when (response) {
            is HTTPRestClient.Result.Success -> response.data.modules
                .find { it is AllBureauScoreDialsModule } as? AllBureauScoreDialsModule

            else -> null
        }
    }
}
