/*
 * Builds the credit calendar feed as one flat list of section headers, card items and a closing
 * footer. Nine private collectors each fetch the CREDIT_MANAGER personalization container and pick
 * one module type. Each turns that module's entries into card items and files them in a Multimap
 * keyed by CreditManagerHeaderTags, which getHeaderTag derives from each entry's
 * creditManagerTags. getFeedCardsDetails merges those maps in a fixed order and adds an
 * empty-state card when TODAY has nothing; getCreditManagerCardsData then flattens the buckets in
 * enum order. ProfileSettings holds the shared state: the seen flag, the event count written by
 * setCreditEventsAmount, and the flag that hides the not-enrolled TellaRio card.
 */
package com.calravex.ui.credit.creditmanager

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.credit.items.CatchMeBeforeIFallItem
import app.credit.items.GarvoRoNotEnrolledItem
import app.credit.items.CreditManagerHeader
import app.credit.items.CreditManagerHeaderItem
import app.credit.items.FeedCardsItem
import app.credit.items.CreditUsageItem
import app.credit.items.SpannableTextItem
import app.credit.items.DelinquentItem
import app.credit.items.EmptyStateItem
import app.credit.items.MiniPieChartItem
import app.credit.items.GradeChangeCardItem
import app.credit.items.GradeImpactedItem
import app.credit.items.InquiryFallOffItem
import app.credit.items.PaymentReportingItem
import app.credit.items.TellaRioItem
import app.credit.items.TextItemWithCtaAndColor
import app.credit.items.TimeLine
import app.creditcard.GuaranteeBadgeExperiment
import com.calravex.creditbase.data.creditreports.CreditReportsRemoteSource
import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.model.CreditUsage
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.PayHistoryStatus
import com.calravex.creditbase.model.TradeLineDetails
import com.calravex.creditbase.model.isCreditCardItem
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import com.calravex.newarch.domain.usecase.GetVriUseCase
import com.calravex.R
import com.calravex.sdk.model.API.personalizationmodule.CreditManagerGarvoRoModule
import com.calravex.sdk.model.API.personalizationmodule.CreditManagerCreditGradesModule
import com.calravex.sdk.model.API.personalizationmodule.CreditManagerCreditReportsModule
import com.calravex.sdk.model.API.personalizationmodule.CreditManagerCreditUsageModule
import com.calravex.sdk.model.API.personalizationmodule.CreditManagerInquiryModule
import com.calravex.sdk.model.API.personalizationmodule.CreditManagerTellaRioModule
import com.calravex.sdk.model.API.personalizationmodule.CreditManagerTradeLineModule
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.credit.creditmanager.items.AnalyticsDataCreditManager
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem
import com.calravex.ui.items.paymenthistory.accounthistory.LastCreditReport
import com.calravex.ui.items.paymenthistory.accounthistory.LoanDetails
import com.calravex.ui.items.titlesubtitledescriptionplaceholder.TitleSubtitleDescriptionPlaceholderItem
import com.calravex.ui.profile.CreditFactor
import com.calravex.ui.profile.LoanType
import com.calravex.ui.profile.PersonalizationContainer
import com.calravex.ui.profile.PremiumStatusProvider
import com.calravex.ui.profile.UserPremiumStatus
import com.calravex.util.Constants
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.calravex.util.RemoteConfigManager
import com.calravex.util.extensions.format
import com.calravex.util.extensions.formatDate
import com.calravex.util.extensions.toDollarFormat
import com.calravex.util.getDateAndYearsDifference
import com.calravex.util.getFormattedAmount
import com.calravex.util.getFormattedHtmlString
import com.calravex.util.hasPassedMore24Hours
import com.google.common.collect.ArrayListMultimap
import com.google.common.collect.Multimap
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import providers.LocalUserProvider
import providers.StringProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import javax.inject.Inject

/**
 * The injected collaborators play three roles. The repository, together with the ranking, VRI and
 * guarantee-badge values, feeds getPersonalizationModules. StringProvider supplies most of the
 * card text. ProfileSettings, the local user and the experiment manager decide what is shown and
 * store the feed flags.
 */
@Suppress("NewApi")
class CreditManagerUseCase @Inject constructor(
    internal val stringProvider: StringProvider,
    private val creditManagerRepository: CreditManagerRepository,
    private val getProductRankingUseCase: CreditCardRankingConfig,
    private val getUserPremiumStatusUseCase: PremiumStatusProvider,
    private val getVriUseCase: GetVriUseCase,
    private val sesameGuaranteeUseCase: GuaranteeBadgeExperiment,
    private val localUserProvider: LocalUserProvider,
    private val sharedPrefDelegate: ProfileSettings,
    private val restClient: HTTPRestClient,
    private val experimentManager: ExperimentsManager,
    private val creditReportsDataSource: CreditReportsRemoteSource,
) {

    private val gson = Gson()

    /**
     * Declaration order matters because getCreditManagerCardsData walks values() in this order:
     * past buckets first, then TODAY, then future ones. Moving a constant moves its whole section
     * in the feed. isFuture is true only for THIS_WEEK, NEXT_TWO_WEEKS and NEXT_TWO_PLUS_WEEKS,
     * and several card builders choose upcoming versus today wording from it, so TODAY and the
     * past buckets share the today copy. Constant names also serve as the tag strings that
     * getHeaderTag looks for.
     */
    enum class CreditManagerHeaderTags(
        internal val titleRes: Int,
        internal val textColorRes: Int,
        internal val backgroundColorRes: Int,
        val isFuture: Boolean,
    ) {

        // The three past buckets share one muted text and background pair. TODAY uses the link
        // text color, and the three future buckets share text_primary on N000_N500.
        PAST_TWO_PLUS_WEEKS(
            R.string.credit_manager_calendar_headers_two_weeks_plus_ago,
            R.color.new_n300_n000,
            R.color.new_n075_n300,
            false
        ),
        PAST_TWO_WEEKS(
            R.string.credit_manager_calendar_headers_two_weeks_ago,
            R.color.new_n300_n000,
            R.color.new_n075_n300,
            false
        ),
        LAST_WEEK(
            R.string.credit_manager_calendar_headers_last_week,
            R.color.new_n300_n000,
            R.color.new_n075_n300,
            false
        ),
        TODAY(
            R.string.credit_manager_calendar_headers_today,
            R.color.text_link_default,
            R.color.N000_N500,
            false
        ),
        THIS_WEEK(
            R.string.credit_manager_calendar_headers_this_week,
            R.color.text_primary,
            R.color.N000_N500,
            true
        ),
        NEXT_TWO_WEEKS(
            R.string.credit_manager_calendar_headers_next_two_weeks,
            R.color.text_primary,
            R.color.N000_N500,
            true
        ),
        NEXT_TWO_PLUS_WEEKS(
            R.string.credit_manager_calendar_headers_next_two_weeks_plus,
            R.color.text_primary,
            R.color.N000_N500,
            true
        );

        // These getters only add resource-type annotations over the constructor values.
        // getCreditManagerCardsData reads getTitleRes for section headers, while the moduleHeading
        // strings on cards come from getHeaderTagTitle instead.
        @ColorRes
        fun getTextColorRes() = textColorRes

        @ColorRes
        fun getBackgroundColorRes() = backgroundColorRes

        @StringRes
        fun getTitleRes() = titleRes
    }



    /**
     * A fixed list of three placeholder rows and a footer that reads no data source. Its footer is
     * the same FooterItem type that getFeedCardsDetails appends after real cards.
     */
    fun getPlaceholderItems() =
        listOf(
            TitleSubtitleDescriptionPlaceholderItem(),
            TitleSubtitleDescriptionPlaceholderItem(),
            TitleSubtitleDescriptionPlaceholderItem(),
            FooterItem()
        )

    /**
     * Sets the same ProfileSettings property that isFeedSeen reads, so isFeedSeen returns true
     * after this call.
     */
    fun markCreditEventsShown() {
        sharedPrefDelegate.hasSeenCreditManagerCalendar = true
    }

    /**
     * Stores how many cards sit in TODAY and later sections. To get that number it rebuilds the
     * whole feed, including every container request, just to count. When the user is not premium
     * or the calendar experiment is not past its feature test, nothing is written, and any earlier
     * stored count stays as it was.
     */
    suspend fun setCreditEventsAmount() {
        val user = localUserProvider.getCurrentUser()
        // A null user counts as not premium, because the check compares premiumAccount with true.
        if (user?.premiumAccount != true) return

        // This is the second gate and is checked only after the premium test passes. The feed is
        // rebuilt only when both gates pass.
        if (!ExperimentUtils.isVariationAfterFeatureTest(
                experimentManager,
                Experiment.CALENDAR_TILE_DATA_ANDROID
            )
        ) return

        // Worked example: a list of header TODAY, the today-empty EmptyStateItem, header
        // THIS_WEEK, an inquiry card, a report card and a FooterItem gives todayIndex 0. The
        // filter drops both headers, the footer and the empty card, so the stored count is 2.
        val list = getFeedCardsDetails()
        // getFeedCardsDetails always puts something under TODAY, either real cards or the empty
        // placeholder, so a TODAY header exists and indexOfFirst finds it. Sections before it are
        // past buckets and are left out of the count.
        val todayIndex = list.indexOfFirst { it is CreditManagerHeader && it.tag == CreditManagerHeaderTags.TODAY }
        val feedEventsItemCount = list.subList(todayIndex, list.size)
            .filterNot {
                // The empty-state card is recognized only by comparing its text with the string
                // resource that addEmptyTodayPlaceholder uses. If the two drift apart, the
                // placeholder is counted as an event.
                it is CreditManagerHeader ||
                        it is FooterItem ||
                        (it is EmptyStateItem && it.text == stringProvider.getString(R.string.credit_manager_calendar_cards_today_empty))
            }.count()
        sharedPrefDelegate.amountOfCreditEvents = feedEventsItemCount
    }

    /**
     * "I don't rent": marks the rent-reporting card as handled, so getTellaRioNotEnrolledData no
     * longer adds it to the feed.
     */
    fun clearTellaRio() {
        sharedPrefDelegate.setTellaRioItem(true)
    }

    /**
     * Reads the property that markCreditEventsShown sets.
     */
    fun isFeedSeen(): Boolean {
        return sharedPrefDelegate.hasSeenCreditManagerCalendar
    }

    /**
     * Only the first CreditManagerGarvoRoModule counts, and only when it has
     * garvoRoDetails. The card is always placed under TODAY, but its title still comes from
     * the details' own tags.
     */
    private suspend fun getGarvoRoNotEnrolledData(): Multimap<CreditManagerHeaderTags, Any> {
        val personalizationModules = getPersonalizationModules(PersonalizationContainer.CREDIT_MANAGER)

        val garvoRoData = ArrayListMultimap.create<CreditManagerHeaderTags, Any>()
        // A failed container request gives null here, and the method returns an empty map. A
        // network failure therefore removes this card instead of failing the feed.
        personalizationModules ?: return ArrayListMultimap.create()

        val data =
            personalizationModules.firstOrNull { it is CreditManagerGarvoRoModule } as? CreditManagerGarvoRoModule
        data?.let {
            data.additionalData?.garvoRoDetails?.let {
                // The free-trial check runs only when details exist. A null user fails the user !=
                // null test and is treated as not in a trial, so the card is still added for them.
                val user = localUserProvider.getCurrentUser()
                // Users in a free trial don't get the credit builder card
                if (user != null && user.premiumPlanInfo?.freeTrialPeriod == true) return ArrayListMultimap.create()
                // The non-null assertion is reached only inside the let that already saw
                // garvoRoDetails non-null. It re-reads the same property instead of using the let
                // value.
                garvoRoData.put(
                    CreditManagerHeaderTags.TODAY,
                    createGarvoRoItem(data.additionalData?.garvoRoDetails!!)
                )
            }
        }

        return garvoRoData
    }

    /**
     * getFeedCardsDetails merges this collector last. Its card therefore lands at the end of the
     * TODAY bucket, after every other TODAY card. The empty placeholder cannot follow it, because
     * that placeholder is added only when TODAY has nothing.
     */
    private suspend fun getCreditUsageData(): Multimap<CreditManagerHeaderTags, Any> {
        val personalizationModules = getPersonalizationModules(PersonalizationContainer.CREDIT_MANAGER)

        val creditUsageData = ArrayListMultimap.create<CreditManagerHeaderTags, Any>()
        personalizationModules ?: return ArrayListMultimap.create()


        val data =
            personalizationModules.firstOrNull { it is CreditManagerCreditUsageModule } as? CreditManagerCreditUsageModule
        data?.let {
            // The usage card appears only when creditUsageForGrade and its current grade are
            // present, and it always goes under TODAY.
            data.additionalData?.creditUsageForGrade?.let {
                createCreditUsageItem(data.additionalData?.creditUsageForGrade!!)?.let { item ->
                    creditUsageData.put(
                        CreditManagerHeaderTags.TODAY,
                        item
                    )
                }
            }
        }


        return creditUsageData
    }

    /**
     * Once hasTellaRioItem() is true, this card is no longer shown. The bucket comes from
     * tellaRioDetails tags, and null tags put it under TODAY.
     */
    private suspend fun getTellaRioNotEnrolledData(): Multimap<CreditManagerHeaderTags, Any> {
        val personalizationModules = getPersonalizationModules(PersonalizationContainer.CREDIT_MANAGER)

        val garvoRoData = ArrayListMultimap.create<CreditManagerHeaderTags, Any>()
        personalizationModules ?: return ArrayListMultimap.create()

        val data =
            personalizationModules.firstOrNull { it is CreditManagerTellaRioModule } as? CreditManagerTellaRioModule
        data?.let {
            data.additionalData?.tellaRioDetails?.let {
                // The flag is checked on every build, so a change to it affects the next
                // getFeedCardsDetails call. The container is still fetched even when the flag
                // hides the card.
                val itemExists =
                    sharedPrefDelegate.hasTellaRioItem()

                if (!itemExists) {
                    // Example: details tagged LAST_WEEK put the card under LAST_WEEK, so it is
                    // listed before the TODAY section in the feed.
                    garvoRoData.put(
                        getHeaderTag(data.additionalData?.tellaRioDetails?.creditManagerTags),
                        createTellaRioNotEnrolledItem(data.additionalData?.tellaRioDetails!!)
                    )
                }
            }
        }

        return garvoRoData
    }

    /**
     * Builds one PaymentReportingItem per trade line tagged CURRENT_TRADE_LINE. getDelinquentItem
     * and getCatchMeBeforeIFallItem read the same CreditManagerTradeLineModule. A trade line
     * carrying tags for several of these collectors therefore yields a card from each of them.
     */
    private suspend fun getTellaRioData(): Multimap<CreditManagerHeaderTags, Any> {
        val personalizationModules = getPersonalizationModules(PersonalizationContainer.CREDIT_MANAGER)

        val garvoRoData = ArrayListMultimap.create<CreditManagerHeaderTags, Any>()
        personalizationModules ?: return ArrayListMultimap.create()

        val data =
            personalizationModules.firstOrNull { it is CreditManagerTradeLineModule } as? CreditManagerTradeLineModule
        data?.let {
            data.additionalData?.tradelines?.forEach {
                // The tag list must contain the exact string CURRENT_TRADE_LINE, and a null list
                // fails the == true test. The bucket still comes from getHeaderTag, so a list
                // holding only CURRENT_TRADE_LINE lands in THIS_WEEK, the fallback for non-null
                // lists without a time tag.
                if (it.creditManagerTags?.contains("CURRENT_TRADE_LINE") == true)
                    garvoRoData.put(
                        getHeaderTag(it.creditManagerTags),
                        createTellaRioItem(it)
                    )
            }
        }

        return garvoRoData
    }

    /**
     * Builds one InquiryFallOffItem per inquiry, each filed by its own tags. Inside the builder
     * the header tag is looked up again for the title, description and heading. Each lookup gives
     * the same result, because getHeaderTag depends only on the tag list.
     */
    private suspend fun getInquiryFallOffItems(): Multimap<CreditManagerHeaderTags, Any> {
        val inquiryFallOffData = ArrayListMultimap.create<CreditManagerHeaderTags, Any>()

        val personalizationModules = getPersonalizationModules(PersonalizationContainer.CREDIT_MANAGER)
        personalizationModules ?: return ArrayListMultimap.create()

        val data =
            personalizationModules.firstOrNull { it is CreditManagerInquiryModule } as? CreditManagerInquiryModule
        // The trailing elvis return also fires when inquiries is null, because the let then
        // evaluates to null. Either way the method returns an empty map, the same as the untouched
        // inquiryFallOffData.
        data?.let {
            data.additionalData?.inquiries?.forEach {
                val headerTag = getHeaderTag(it.creditManagerTags)
                inquiryFallOffData.put(
                    headerTag,
                    InquiryFallOffItem(
                        inquiryName = it.subscriber,
                        timeLine = createDateChip(it.fallOffDate, it.fallOffInDays.toString(), false),
                        title = TextItemWithCtaAndColor(
                            if (getHeaderTag(it.creditManagerTags).isFuture) stringProvider.getString(
                                R.string.credit_manager_calendar_cards_credit_inquiry_fall_off_future_title
                            ) else {
                                stringProvider.getString(
                                    R.string.credit_manager_calendar_cards_credit_inquiry_fall_off_today_title
                                )
                            }
                        ),
                        descriptionHtml = if (getHeaderTag(it.creditManagerTags).isFuture) {
                            // Future buckets get the upcoming wording; TODAY and past buckets get
                            // the today wording. Both pass the subscriber and the inquiry date
                            // with a full month name, so both string resources must accept those
                            // same two arguments in that order.
                            stringProvider.getFormattedString(
                                R.string.credit_manager_calendar_cards_credit_inquiry_fall_off_future_description,
                                it.subscriber,
                                it.inquiryDate.format("MMMM dd, yyyy")
                            )
                        } else stringProvider.getFormattedString(
                            R.string.credit_manager_calendar_cards_credit_inquiry_fall_off_today_description,
                            it.subscriber,
                            it.inquiryDate.format("MMMM dd, yyyy")
                        ),
                        pieChart = MiniPieChartItem(
                            setOf(CreditFactor.CREDIT_INQUIRIES),
                            stringProvider.getString(
                                R.string.credit_calendar_inquiry_fall_off_percent
                            ),
                            R.color.secondary_cta_bg,
                            belowDialText = stringProvider.getString(
                                R.string.credit_manager_calendar_cards_credit_bulder_grade_impact
                            )
                        ),
                        headerItem = CreditManagerHeaderItem(
                            cardName = TextItemWithCtaAndColor(
                                stringProvider.getFormattedString(
                                    R.string.credit_manager_calendar_cards_credit_inquiry_fall_off_subscriber_title,
                                    it.subscriber
                                ),
                                textColor = R.color.text_primary,
                                backgroundColor = R.color.N025_N400
                            )
                        ),
                        gradeImpacted = GradeImpactedItem(stringProvider.getString(R.string.credit_manager_calendar_cards_footer_grades_impacted_inquiries)),
                        moduleHeading = getHeaderTagTitle(getHeaderTag(it.creditManagerTags)),
                        dateReported =
                        if (it.fallOffDate.startsWith("TODAY")) {
                            // A fallOffDate starting with TODAY dates the card now. Anything else
                            // must parse as yyyy-MM-dd, since SimpleDateFormat.parse throws
                            // ParseException otherwise. Nothing here catches that, so the whole
                            // getFeedCardsDetails call fails.
                            Date()
                        } else {
                            SimpleDateFormat("yyyy-MM-dd").parse(it.fallOffDate)
                        }

                    )
                )
            }
        } ?: return ArrayListMultimap.create()

        return inquiryFallOffData
    }

    /**
     * Collects trade lines tagged late by 30, 60, 90 or 120 days, or tagged delinquent. The day
     * count shown on each card is worked out later by getDelinquencyDays, not from whichever tag
     * matched here.
     */
    private suspend fun getDelinquentItem(): Multimap<CreditManagerHeaderTags, Any> {
        val delinquentData = ArrayListMultimap.create<CreditManagerHeaderTags, Any>()
        val personalizationModules = getPersonalizationModules(PersonalizationContainer.CREDIT_MANAGER)




        personalizationModules ?: return ArrayListMultimap.create()

        val data =
            personalizationModules.firstOrNull { it is CreditManagerTradeLineModule } as? CreditManagerTradeLineModule
        data?.let {
            data.additionalData?.tradelines?.forEach {
                if (it.creditManagerTags?.contains("LATE_30_DAYS") == true ||
                    it.creditManagerTags?.contains("LATE_60_DAYS") == true ||
                    it.creditManagerTags?.contains("LATE_90_DAYS") == true ||
                    it.creditManagerTags?.contains("LATE_120_DAYS") == true || it.creditManagerTags?.contains("DELINQUENT_TRADE_LINE") == true
                ) {
                    delinquentData.put(
                        getHeaderTag(it.creditManagerTags),
                        createDelinquentItem(it)
                    )
                }
            }
        }

        return delinquentData
    }

    /**
     * Turns trade lines carrying any CATCH_ME_BEFORE_LATE tag into CatchMeBeforeIFallItem cards. A
     * trade line that also carries a LATE or DELINQUENT_TRADE_LINE tag produces a delinquent card
     * as well.
     */
    private suspend fun getCatchMeBeforeIFallItem(): Multimap<CreditManagerHeaderTags, Any> {
        val personalizationModules = getPersonalizationModules(PersonalizationContainer.CREDIT_MANAGER)

        personalizationModules ?: return ArrayListMultimap.create()

        val catchIFallListMeItems = ArrayListMultimap.create<CreditManagerHeaderTags, Any>()

        val data =
            personalizationModules.firstOrNull { it is CreditManagerTradeLineModule } as? CreditManagerTradeLineModule
        data?.let {
            data.additionalData?.tradelines?.forEach {
                if (it.creditManagerTags?.let { tag ->
                        tag.contains("CATCH_ME_BEFORE_LATE_30") ||
                        tag.contains("CATCH_ME_BEFORE_LATE_60") ||
                        tag.contains("CATCH_ME_BEFORE_LATE_90") ||
                        tag.contains("CATCH_ME_BEFORE_LATE_120")
                    } == true
                ) {
                        // This inner let never sees null, because the condition above already
                        // required a non-null tag list. It only passes that list on to
                        // getHeaderTag.
                        it.creditManagerTags?.let { it1 ->
                            catchIFallListMeItems.put(
                                getHeaderTag(it1),
                                createCatchMeBeforeIFallItem(it)
                            )
                        }
                }
            }
        }

        return catchIFallListMeItems
    }

    /**
     * The credit reports are fetched before the container, so that request runs even when the
     * container fails and this method returns an empty map. Only the first report with groupType
     * THREE_BUREAUS is checked. A failed fetch, no such report, or a null createDate all make the
     * flag false.
     */
    private suspend fun getFeedCardItem(): Multimap<CreditManagerHeaderTags, Any> {
        // A three-bureau report bought in the last 24 hours changes the credit report cards
        val isThreeBureauCheck = creditReportsDataSource.fetchCreditReports().getOrNull()?.items
            ?.firstOrNull { it.groupType == "THREE_BUREAUS" }
            ?.createDate?.let { !hasPassedMore24Hours(it) } == true

        val creditReportsData = ArrayListMultimap.create<CreditManagerHeaderTags, Any>()

        val personalizationModules = getPersonalizationModules(PersonalizationContainer.CREDIT_MANAGER)
        personalizationModules ?: return ArrayListMultimap.create()

        val data =
            personalizationModules.firstOrNull { it is CreditManagerCreditReportsModule } as? CreditManagerCreditReportsModule
        data?.let {
            data.additionalData?.creditReports?.forEach {
                // Each credit report entry becomes one card. Every card from this call gets the
                // same three-bureau purchase flag.
                creditReportsData.put(
                    getHeaderTag(it.creditManagerTags),
                    createCreditReportsItem(it, isThreeBureauCheck)
                )
            }
        }

        return creditReportsData
    }

    /**
     * Every grade change is filed under TODAY whatever its tags say. Each card gets today's date
     * in its chip and is dated now.
     */
    private suspend fun getGradeChangeItems(): Multimap<CreditManagerHeaderTags, Any> {
        val personalizationModules = getPersonalizationModules(PersonalizationContainer.CREDIT_MANAGER)

        val gradeChangeList = ArrayListMultimap.create<CreditManagerHeaderTags, Any>()
        personalizationModules ?: return ArrayListMultimap.create()

        val data =
            personalizationModules.firstOrNull { it is CreditManagerCreditGradesModule } as? CreditManagerCreditGradesModule
        data?.let {
            // A creditFactor outside the five listed factors makes any of the three when blocks
            // throw NoWhenBranchMatchedException. Nothing catches it, so one such entry fails the
            // whole feed build instead of skipping that card.
            data.additionalData?.gradeChanges?.forEach {
                gradeChangeList.put(
                    CreditManagerHeaderTags.TODAY,
                    GradeChangeCardItem(
                        timeLine = TimeLine(
                            date = TextItemWithCtaAndColor(
                                Date().format("MMMM dd, yyyy"),
                                R.color.secondary_cta_bg,
                                textValue = stringProvider.getString(R.string.credit_manager_calendar_cards_credit_usage_today)
                            )
                        ),
                        title = TextItemWithCtaAndColor(
                            text = stringProvider.getString(
                                when (it.creditFactor) {
                                    CreditFactor.CREDIT_USAGE -> R.string.credit_manager_calendar_cards_grade_change_credit_usage_title
                                    CreditFactor.PAYMENT_HISTORY -> R.string.credit_manager_calendar_cards_grade_change_payment_history_title
                                    CreditFactor.CREDIT_AGE -> R.string.credit_manager_calendar_cards_grade_change_credit_age_title
                                    CreditFactor.ACCOUNT_MIX -> R.string.credit_manager_calendar_cards_grade_change_account_mix_title
                                    CreditFactor.CREDIT_INQUIRIES -> R.string.credit_manager_calendar_cards_grade_change_inquiries_title
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            )
                        ),
                        gradeStart = it.previousGrade,
                        gradeEnd = it.currentGrade,
                        subtitle = stringProvider.getString(
                            if (it.isPositive)
                                R.string.credit_manager_calendar_cards_grade_change_grade_up
                            else R.string.credit_manager_calendar_cards_grade_change_grade_down
                        ),
                        description = stringProvider.getString(
                            when (it.creditFactor) {
                                // The description is one of ten strings: the factor selects a
                                // pair, and isPositive selects the up or down version, matching
                                // the subtitle choice above.
                                CreditFactor.CREDIT_USAGE -> if (it.isPositive) R.string.credit_manager_calendar_cards_grade_change_credit_usage_grade_up_description else R.string.credit_manager_calendar_cards_grade_change_credit_usage_grade_down_description
                                CreditFactor.PAYMENT_HISTORY -> if (it.isPositive) R.string.credit_manager_calendar_cards_grade_change_payment_history_grade_up_description else R.string.credit_manager_calendar_cards_grade_change_payment_history_grade_down_description
                                CreditFactor.CREDIT_AGE -> if (it.isPositive) R.string.credit_manager_calendar_cards_grade_change_credit_age_grade_up_description else R.string.credit_manager_calendar_cards_grade_change_credit_age_grade_down_description
                                CreditFactor.ACCOUNT_MIX -> if (it.isPositive) R.string.credit_manager_calendar_cards_grade_change_account_mix_grade_up_description else R.string.credit_manager_calendar_cards_grade_change_account_mix_grade_down_description
                                CreditFactor.CREDIT_INQUIRIES -> if (it.isPositive) R.string.credit_manager_calendar_cards_grade_change_inquiries_grade_up_description else R.string.credit_manager_calendar_cards_grade_change_inquiries_grade_down_description
                                else -> throw NoWhenBranchMatchedException()
                            }
                        ),
                        factor = it.creditFactor,
                        footer = stringProvider.getString(
                            when (it.creditFactor) {
                                CreditFactor.CREDIT_USAGE -> R.string.credit_manager_calendar_cards_grade_change_credit_usage_view_title
                                CreditFactor.PAYMENT_HISTORY -> R.string.credit_manager_calendar_cards_grade_change_payment_history_view_title
                                CreditFactor.CREDIT_AGE -> R.string.credit_manager_calendar_cards_grade_change_credit_age_view_title
                                CreditFactor.ACCOUNT_MIX -> R.string.credit_manager_calendar_cards_grade_change_account_mix_view_title
                                CreditFactor.CREDIT_INQUIRIES -> R.string.credit_manager_calendar_cards_grade_change_inquiries_view_title
                                else -> throw NoWhenBranchMatchedException()
                            }
                        ),
                        miniPieChartItemStart = MiniPieChartItem(
                            setOf(it.creditFactor),
                            it.previousGrade.name,
                            getGradeColorRes(it.previousGrade.name),
                            belowDialText = stringProvider.getString(R.string.credit_manager_calendar_cards_grade_change_previous)
                        ),
                        miniPieChartItemEnd = MiniPieChartItem(
                            setOf(it.creditFactor),
                            it.currentGrade.name,
                            getGradeColorRes(it.currentGrade.name),
                            belowDialText = stringProvider.getString(R.string.suggested_cards_suggested_cards_banner_pill)
                        ),
                        moduleHeading = getHeaderTagTitle(CreditManagerHeaderTags.TODAY),
                        dateReported = Calendar.getInstance().time
                    )
                )
            }
        }

        return gradeChangeList
    }

    /**
     * The copy depends on two choices: THIS_BUREAUS type versus any other type, and whether the
     * bucket isFuture. Example: a one-bureau report tagged NEXT_TWO_WEEKS gets the upcoming bureau
     * description and the upcoming title. Its button reads as upcoming unless a three-bureau
     * report was bought in the last 24 hours.
     */
    private fun createCreditReportsItem(
        creditReports: CreditManagerCreditReportsModule.CreditReports,
        isThreeBureauCheck: Boolean
    ): FeedCardsItem {
        val headerTag = getHeaderTag(creditReports.creditManagerTags)
        val reportButtonTitle = getCreditReportsButtonTitle(headerTag, isThreeBureauCheck)
        return FeedCardsItem(
            timeLine = createDateChip(creditReports.availableDate, creditReports.availableInDays, false),
            description = if (creditReports.type == CreditManagerCreditReportsModule.Type.THREE_BUREAUS) {
                if (headerTag.isFuture)
                    stringProvider.getString(R.string.credit_manager_calendar_cards_credit_reports_upcoming_three_bureau_description)
                else stringProvider.getString(R.string.credit_manager_calendar_cards_credit_reports_today_three_bureau_description)
            } else {
                if (headerTag.isFuture)
                    stringProvider.getString(R.string.credit_manager_calendar_cards_credit_reports_upcoming_bureau_description)
                else
                    stringProvider.getString(R.string.credit_manager_calendar_cards_credit_reports_today_bureau_description)
            },
            title = createCreditReportsHeader(headerTag),
            ctaText = reportButtonTitle ?: "",
            type = creditReports.type,
            clickType = CreditManagerFooterButtonClicked.CREDIT_REPORTS,
            moduleHeading = getHeaderTagTitle(headerTag),
            moduleDetails = if (creditReports.type == CreditManagerCreditReportsModule.Type.THREE_BUREAUS)
                stringProvider.getString(R.string.three_bureaus) else stringProvider.getString(
                R.string.one_bureaus
            ),
            analyticsDataCreditManager = AnalyticsDataCreditManager(
                reportButtonTitle,
                "Credit Report",
                getHeaderTagTitle(headerTag),
                if (creditReports.type == CreditManagerCreditReportsModule.Type.THREE_BUREAUS) stringProvider.getString(
                    R.string.three_bureaus
                ) else stringProvider.getString(R.string.one_bureaus)
            ),
            isFuture = headerTag.isFuture,
            hasPurchased3BCreditReportLast24Hours = isThreeBureauCheck,
            dateReported =
            if (creditReports.availableDate == null || creditReports.availableDate.startsWith("TODAY")) {
                // A null availableDate, or one starting with TODAY, dates the card now.
                // createDateChip receives the same null and then shows its 0 placeholder chip. Any
                // other value must be yyyy-MM-dd, or parse throws.
                Date()
            } else {
                SimpleDateFormat("yyyy-MM-dd").parse(creditReports.availableDate)
            }
        )
    }

    /**
     * Returns the upcoming title only when the bucket is in the future and no three-bureau report
     * was bought in the last 24 hours. Every other case, including any TODAY or past bucket, gets
     * the today title. Example: NEXT_TWO_WEEKS with a recent purchase gives the today title. The
     * caller maps a null result to an empty CTA string.
     */
    private fun getCreditReportsButtonTitle(headerTag: CreditManagerHeaderTags, isThreeBureauCheck: Boolean): String? {
        return stringProvider.getString(
            if (headerTag.isFuture && !isThreeBureauCheck)
                R.string.credit_manager_calendar_cards_credit_reports_upcoming_button_title
            else R.string.credit_manager_calendar_cards_credit_reports_today_button_title
        )
    }

    /**
     * The past-due amount is truncated to whole dollars before formatting, and null becomes 0. The
     * date chip is built with isPast true, so any non-zero day count uses R200_R050. The header
     * day count comes from createCatchMeHeader, and the account details carry the status Catch Me
     * Before I Fall.
     */
    private fun createCatchMeBeforeIFallItem(tradeLineDetails: TradeLineDetails): CatchMeBeforeIFallItem {
        return CatchMeBeforeIFallItem(
            description = stringProvider.getFormattedString(
                R.string.credit_manager_calendar_cards_catch_me_before_ifall_description,
                stringProvider.getFormattedString(
                    R.string.dollar_amount_integer,
                    tradeLineDetails.amountPastDue?.toInt() ?: 0
                )
            ),
            info = TextItemWithCtaAndColor(stringProvider.getString(R.string.potential_credit_score_if_payment_is_not_mad), R.color.new_n600_n000),
            ringView = "",
            impactValue = TextItemWithCtaAndColor("30 days impact", R.color.text_primary),
            headerItem = CreditManagerHeaderItem(
                cardName =
                TextItemWithCtaAndColor(
                    tradeLineDetails.creditor,
                    R.color.system_neutral_n000,
                    R.color.system_error_e300
                ),
                status = null
            ),
            title = createCatchMeHeader(tradeLineDetails.creditManagerTags),
            timeLine = createDateChip(
                tradeLineDetails.creditManagerDateReported,
                tradeLineDetails.creditManagerDateReportedInDays,
                true
            ),
            ctaText = stringProvider.getString(R.string.credit_manager_calendar_cards_footer_view_account_details),
            gradeImpacted =
            GradeImpactedItem(
                stringProvider.getString(R.string.payment_history),
            ),
            accountDetailsItem = createAccountDetailsItem(
                tradeLineDetails,
                "Catch Me Before I Fall",
                tradeLineDetails.creditor ?: "",
                getHeaderTagTitle(getHeaderTag(tradeLineDetails.creditManagerTags))
            ),
            toolTipMessage = stringProvider.getString(R.string.tooltips_in_house_simulation),
            moduleHeading = getHeaderTagTitle(getHeaderTag(tradeLineDetails.creditManagerTags)),
            scoreImpact = tradeLineDetails.scoreImpact ?: 0,
            sesamePotentialRingMode = 5,
            sesameAverage = 5,
            dateReported = tradeLineDetails.dateReported
        )
    }

    /**
     * The arguments are positional, so their order must follow the AccountDetailsItem constructor
     * exactly. Some are nullable Ints truncated from the trade line, and others are already
     * formatted strings. The report date is today in MMMM_DD_YYYY form, and the bureau is always
     * Constants.Bureau.TRANS_UNION.
     */
    private fun createAccountDetailsItem(tradeLineDetails: TradeLineDetails, status: String, creditor: String, title: String): AccountDetailsItem {
        val isPointOfSale = tradeLineDetails.industry == "Point of Sale"
        // The premium flag is true only for the PREMIUM status. The rate is formatted to two
        // decimals with Locale.US, so 19.5 gives 19.50 and a null rate gives 0.00. Interest-rate
        // editing needs openClosed equal to Open, ignoring case, and a latest pay status other
        // than COLLECTION.
        return AccountDetailsItem(
            getUserPremiumStatusUseCase.getPremiumStatus() == UserPremiumStatus.PREMIUM,
            tradeLineDetails.creditor ?: "",
            tradeLineDetails.currentBalance?.toInt(),
            tradeLineDetails.creditLimit,
            tradeLineDetails.amountPastDue?.toInt(),
            tradeLineDetails.dateOpened,
            tradeLineDetails.currentBalance?.let { it.toDollarFormat() },
            tradeLineDetails.totalMonthlyPayments.toDollarFormat(),
            tradeLineDetails.annotation?.creditUsage?.creditLimit?.toInt(),
            tradeLineDetails.annotation?.creditUsage?.balance,
            tradeLineDetails.annotation?.creditUsage?.suggestedMaxAmount?.toInt(),
            tradeLineDetails.annotation?.creditUsage?.currentUsageOverSuggested?.toInt(),
            LastCreditReport(
                balance = tradeLineDetails.annotation?.creditUsage?.balance,
                creditUtilization = tradeLineDetails.annotation?.creditUsage?.utilizationPercentage?.toInt(),
                payment = tradeLineDetails.payStatus
            ),
            null,
            null,
            if (tradeLineDetails.isCreditCardItem) stringProvider.getString(R.string.overview_redesign_credit_factors_section_headers_credit_cards) else stringProvider.getString(R.string.overview_redesign_credit_factors_section_headers_loans),
            LoanDetails(
                loanType = LoanType.findValueByName(tradeLineDetails.loanType2 ?: ""),
                accountStatus = tradeLineDetails.openClosed ?: ""
            ),
            tradeLineDetails.dateReported,
            tradeLineDetails.apr,
            status,
            null,
            tradeLineDetails.annotation?.creditUsage?.utilizationPercentage.toString(),
            tradeLineDetails.dateAccountStatus,
            tradeLineDetails.dateOpened?.format("MMM yyyy") + "(" + getDateAndYearsDifference(tradeLineDetails.dateOpened) + ")",
            tradeLineDetails.dateAccountStatus?.format("MMM dd, yyyy"),
            DateUtils.stringFromDate(Date(), DateFormat.MMMM_DD_YYYY),
            tradeLineDetails.rate?.toDouble()?.let { "%.2f".format(Locale.US, it) } ?: "0.00",
            tradeLineDetails.idHash,
            Constants.Bureau.TRANS_UNION,
            creditor,
            title,
            isEditInterestRateEditable = (tradeLineDetails.openClosed ?: "").equals("Open", ignoreCase = true) &&
                    tradeLineDetails.latestPayStatusEnum != PayHistoryStatus.COLLECTION
        )
    }

    /**
     * The first match wins, checked in the order 30, 90, 120, 60. Tags holding both
     * CATCH_ME_BEFORE_LATE_60 and CATCH_ME_BEFORE_LATE_90 give 90, and no matching tag gives 0.
     */
    private fun createCatchMeHeader(creditManagerTags: List<String>?) = TextItemWithCtaAndColor(
        stringProvider.getFormattedString(
            R.string.credit_manager_calendar_cards_catch_me_before_ifall_header,
            if (creditManagerTags?.contains("CATCH_ME_BEFORE_LATE_30") == true) {
                30
            } else if (creditManagerTags?.contains("CATCH_ME_BEFORE_LATE_90") == true) {
                90
            } else if (creditManagerTags?.contains("CATCH_ME_BEFORE_LATE_120") == true) {
                120
            } else if (creditManagerTags?.contains("CATCH_ME_BEFORE_LATE_60") == true) {
                60
            } else {
                0
            }
        ),
        R.color.text_primary
    )

    /**
     * The present-tense payment wording is used only for the TODAY bucket. Every other bucket,
     * past or future, gets the past wording. Both embed totalMonthlyPayments through the integer
     * dollar format, and the second description appears only for credit card trade lines.
     */
    private fun createTellaRioItem(tradeLineDetails: TradeLineDetails): PaymentReportingItem {
        return PaymentReportingItem(
            createTellaRioHeader(tradeLineDetails),
            description1 = if (getHeaderTag(tradeLineDetails.creditManagerTags) == CreditManagerHeaderTags.TODAY) {
                stringProvider.getFormattedString(
                    R.string.credit_manager_calendar_cards_payments_reporting_payment_history_text,
                    stringProvider.getFormattedString(
                        R.string.dollar_amount_integer,
                        tradeLineDetails.totalMonthlyPayments
                    )
                )
            } else stringProvider.getFormattedString(
                R.string.credit_manager_calendar_cards_payments_reporting_payment_history_text_past_text,
                stringProvider.getFormattedString(R.string.dollar_amount_integer, tradeLineDetails.totalMonthlyPayments)
            ),
            description2 = if (tradeLineDetails.isCreditCardItem) stringProvider.getString(
                R.string.credit_manager_calendar_cards_payments_reporting_credit_usage_text
            ) else "",
            asOfNow =
            stringProvider.getFormattedString(
                R.string.credit_manager_calendar_cards_payments_reporting_credit_usage_as_of,
                (tradeLineDetails.dateReported?.format("MMM yyyy") ?: "")
            ),
            title = createPaymentsReportingHeader(tradeLineDetails.creditManagerDateReportedInDays.toInt()),
            creditUsage = tradeLineDetails.annotation?.creditUsage,
            isCreditUsageVisible = hasCreditUsage(tradeLineDetails.annotation?.creditUsage),
            overSuggestedCards = tradeLineDetails.annotation?.creditUsage?.let {
                // The percentage text uses only the integer part of utilization, but the color
                // test uses the full value. Example: 30.5 is shown as 30 percent yet gets lb075,
                // because 30.5 > 30. Exactly 30 keeps lg100. A null balance is shown as 0.
                TextItemWithCtaAndColor(
                    stringProvider.getFormattedString(
                        R.string.current_suggested_usage,
                        stringProvider.getFormattedString(
                            R.string.percentage_amount,
                            it.utilizationPercentage.toInt()
                        )
                    ),
                    R.color.text_primary,
                    textValue = stringProvider.getFormattedString(
                        R.string.dollar_amount,
                        (it.balance ?: 0)
                    ),
                    textValueColor =
                    if (it.utilizationPercentage > 30) {
                        R.color.system_ltblue_lb075
                    } else {
                        R.color.system_ltgreen_lg100
                    }
                )
            },
            suggestedUsageValue = tradeLineDetails.annotation?.creditUsage?.let {
                TextItemWithCtaAndColor(
                    stringProvider.getFormattedString(
                        R.string.suggested_usage_below,
                        stringProvider.getFormattedString(R.string.percentage_amount, it.suggestedMaxPercentage)
                    ),
                    R.color.text_primary,
                    textValue = stringProvider.getFormattedString(R.string.dollar_amount, it.suggestedMaxAmount.toInt()),
                    textValueColor =
                    when {
                        // The color thresholds are: below 65 gives warn, 65 up to but not
                        // including 85 gives orange, and 85 and above gives error. Example: 70
                        // gives system_orange_o100.
                        it.suggestedMaxPercentage < 65 -> R.color.system_warn_w100
                        it.suggestedMaxPercentage < 85 -> R.color.system_orange_o100
                        else -> R.color.system_error_e200
                    }
                )
            },
            suggestedMaxPercentage = tradeLineDetails.annotation?.creditUsage?.suggestedMaxPercentage ?: 0,
            overSuggested = tradeLineDetails.annotation?.creditUsage?.balance ?: 0,
            maxAmount = tradeLineDetails.totalMonthlyPayments,
            timeLine = createDateChip(
                tradeLineDetails.creditManagerDateReported,
                tradeLineDetails.creditManagerDateReportedInDays,
                false
            ),
            ctaText = stringProvider.getString(R.string.credit_manager_calendar_cards_footer_view_account_details),
            gradeImpacted =
            GradeImpactedItem(
                firstGradeImpacted = stringProvider.getString(R.string.payment_history),
                secondGradeImpacted = if (hasCreditUsage(tradeLineDetails.annotation?.creditUsage)) stringProvider.getString(
                    R.string.credit_usage
                ) else null
            ),
            accountDetailsItem = createAccountDetailsItem(
                tradeLineDetails,
                "Payment Due",
                tradeLineDetails.creditor ?: "",
                getHeaderTagTitle(getHeaderTag(tradeLineDetails.creditManagerTags))
            ),
            moduleHeading = getHeaderTagTitle(getHeaderTag(tradeLineDetails.creditManagerTags)),
            utilizationPercentage = tradeLineDetails.annotation?.creditUsage?.utilizationPercentage?.toInt() ?: 0,
            suggestedUsage = tradeLineDetails.annotation?.creditUsage?.suggestedMaxPercentage ?: 0,
            dateReported = tradeLineDetails.dateReported
        )
    }

    /**
     * True only for a positive creditLimit. A null usage, a null limit or a zero limit hides the
     * usage section and drops the second grade-impact label.
     */
    private fun hasCreditUsage(creditUsage: CreditUsage?): Boolean {
        return (creditUsage?.creditLimit != null && creditUsage.creditLimit > 0)
    }

    /**
     * The chip is a fixed TODAY chip with 0 days, so getDayColorRes and getDaysLabel give
     * secondary_cta_bg and the today label. The dial text here is a literal string, while
     * createTellaRioNotEnrolledItem formats its number through percentage_amount.
     */
    private fun createGarvoRoItem(data: CreditManagerGarvoRoModule.GarvoRoDetails): GarvoRoNotEnrolledItem {
        return GarvoRoNotEnrolledItem(
            timeLine = createDateChip("TODAY", "0", false),
            header = CreditManagerHeaderItem(
                cardName =
                TextItemWithCtaAndColor(
                    stringProvider.getString(R.string.credit_manager_calendar_cards_credit_bulder_header),
                    textColor = R.color.text_primary,
                    backgroundColor = R.color.N050_N300
                ),
                status =
                TextItemWithCtaAndColor(
                    stringProvider.getString(R.string.credit_manager_calendar_cards_credit_bulder_header_button),
                    R.color.system_neutral_n000,
                    R.color.secondary_cta_bg
                )
            ),
            title = TextItemWithCtaAndColor(stringProvider.getString(R.string.credit_manager_calendar_cards_credit_bulder_title)),
            description = stringProvider.getString(R.string.credit_manager_calendar_cards_credit_bulder_description),
            ctaText = stringProvider.getString(R.string.credit_manager_calendar_cards_credit_bulder_footer_button),
            miniPieChartItem = MiniPieChartItem(
                setOf(CreditFactor.PAYMENT_HISTORY),
                "35%",
                R.color.secondary_cta_bg,
                belowDialText = stringProvider.getString(R.string.credit_manager_calendar_cards_credit_bulder_grade_impact)
            ),
            gradeImpacted = GradeImpactedItem(
                firstGradeImpacted = stringProvider.getString(R.string.payment_history)
            ),
            moduleHeading = getHeaderTagTitle(getHeaderTag(data.creditManagerTags)),
            dateReported = Calendar.getInstance().time
        )
    }

    /**
     * A report dated today (0) or later uses the today-or-future header, an earlier one the past
     * header.
     */
    private fun createPaymentsReportingHeader(creditManagerDateReportedInDays: Int) = TextItemWithCtaAndColor(
        stringProvider.getString(
            if (creditManagerDateReportedInDays >= 0) {
                R.string.credit_manager_calendar_cards_payments_reporting_today_or_future_header
            } else {
                R.string.credit_manager_calendar_cards_payments_reporting_past_header
            }
        ),
        R.color.text_primary
    )

    private fun createTellaRioHeader(tradeLineDetails: TradeLineDetails): CreditManagerHeaderItem {
        return CreditManagerHeaderItem(
            cardName =
            TextItemWithCtaAndColor(
                tradeLineDetails.creditor,
                backgroundColor = R.color.N050_N300
            ),
            status = null
        )
    }

    /**
     * The header status reuses the credit builder button string on a link-colored background. The
     * details object is passed through as tellaRioDetails, and moduleHeading follows its tags,
     * with null tags meaning TODAY.
     */
    private fun createTellaRioNotEnrolledItem(garvoRoDetails: CreditManagerTellaRioModule.TellaRioDetails): TellaRioItem {
        // This one value feeds both the description and the dial label, so the two always show the
        // same number.
        val percentage = 35
        return TellaRioItem(
            CreditManagerHeaderItem(
                cardName =
                TextItemWithCtaAndColor(
                    stringProvider.getString(R.string.credit_manager_calendar_cards_rent_reporting_header),
                    textColor = R.color.text_primary,
                    backgroundColor = R.color.N050_N300
                ),
                status =
                TextItemWithCtaAndColor(
                    stringProvider.getString(R.string.credit_manager_calendar_cards_credit_bulder_header_button),
                    R.color.system_neutral_n000,
                    R.color.text_link_default
                )
            ),
            description = getFormattedHtmlString(
                stringProvider,
                R.string.credit_manager_calendar_cards_rent_reporting_not_started_description,
                percentage
            ),
            timeLine = createDateChip("TODAY", "0", false),
            title = TextItemWithCtaAndColor(stringProvider.getString(R.string.credit_manager_calendar_cards_rent_reporting_not_started_title)),
            ctaText = stringProvider.getString(
                R.string.credit_manager_calendar_cards_rent_reporting_not_started_footer_button
            ),
            miniPieChartItem =
            MiniPieChartItem(
                setOf(CreditFactor.PAYMENT_HISTORY),
                stringProvider.getFormattedString(R.string.percentage_amount, percentage),
                R.color.text_link_default,
                belowDialText = stringProvider.getString(R.string.credit_manager_calendar_cards_credit_bulder_grade_impact)
            ),
            gradeImpacted = GradeImpactedItem(
                firstGradeImpacted = stringProvider.getString(R.string.payment_history)
            ),
            moduleHeading = getHeaderTagTitle(getHeaderTag(garvoRoDetails.creditManagerTags)),
            tellaRioDetails = garvoRoDetails,
            dateReported = Calendar.getInstance().time
        )
    }

    /**
     * The container is fetched again on every call, and each of the nine collectors run by
     * getFeedCardsDetails makes its own call here. The sort type, ranking version, VRI version and
     * guarantee-badge value are also read fresh each time and passed to the repository.
     */
    private suspend fun getPersonalizationModules(container: PersonalizationContainer): List<Any>? {
        val sort = getProductRankingUseCase.getSortType(false)
        val version = getProductRankingUseCase.getVersion()
        val vriVersion = getVriUseCase.getVriVersion()
        val guaranteeBadgeVersion = sesameGuaranteeUseCase.activateGuaranteeBadge()
        val response = creditManagerRepository.getContainer(container, sort, version, vriVersion, guaranteeBadgeVersion)
        // Only a Success result yields modules. Any other result, or a Success with null data or
        // modules, gives null, and every collector treats null as no cards.
        return if (response is HTTPRestClient.Result.Success) {
            response.data?.modules?.toList()
        } else {
            null
        }
    }

    /**
     * The arguments are positional: the spannable body, the creditor header on an error background
     * with a warning status pill, then the day-count title. The chip uses isPast false, unlike the
     * catch-me card, so a negative day count gets N200_N075 rather than R200_R050.
     */
    private fun createDelinquentItem(tradeLineDetails: TradeLineDetails): DelinquentItem {
        return DelinquentItem(
            createSpannableTextItem(tradeLineDetails),
            CreditManagerHeaderItem(
                cardName =
                TextItemWithCtaAndColor(
                    tradeLineDetails.creditor,
                    backgroundColor = R.color.system_error_e300,
                    textColor = R.color.system_neutral_n000
                ),
                status = TextItemWithCtaAndColor(
                    stringProvider.getString(R.string.credit_manager_calendar_cards_delinquent_header_button),
                    textColor = R.color.system_warn_w400,
                    backgroundColor = R.color.system_warn_w025
                )
            ),
            createDelinquentHeader(tradeLineDetails.creditManagerTags, tradeLineDetails.latestPayStatusEnum),
            timeLine = createDateChip(
                tradeLineDetails.creditManagerDateReported,
                tradeLineDetails.creditManagerDateReportedInDays,
                false
            ),
            ctaText = stringProvider.getString(R.string.credit_manager_calendar_cards_footer_view_account_details),
            gradeImpacted = GradeImpactedItem(stringProvider.getString(R.string.payment_history)),
            accountDetailsItem = createAccountDetailsItem(
                tradeLineDetails,
                "Delinquent",
                tradeLineDetails.creditor ?: "",
                getHeaderTagTitle(getHeaderTag(tradeLineDetails.creditManagerTags))
            ),
            moduleHeading = getHeaderTagTitle(getHeaderTag(tradeLineDetails.creditManagerTags)),
            dateReported = tradeLineDetails.dateReported
        )
    }

    /**
     * This uses the same day count as createSpannableTextItem, so the header and the body
     * always agree.
     */
    private fun createDelinquentHeader(creditManagerTags: List<String>?, latestPayStatusEnum: PayHistoryStatus?) =
        TextItemWithCtaAndColor(
            stringProvider.getFormattedString(
                R.string.credit_manager_calendar_cards_delinquent_header,
                getDelinquencyDays(creditManagerTags, latestPayStatusEnum)
            ),
            R.color.text_primary
        )

    /**
     * Future buckets get the upcoming title, while TODAY and past buckets get the today title.
     */
    private fun createCreditReportsHeader(headerTag: CreditManagerHeaderTags) = TextItemWithCtaAndColor(
        stringProvider.getString(
            if (headerTag.isFuture) {
                R.string.credit_manager_calendar_cards_credit_reports_upcoming_bureau_title
            } else {
                R.string.credit_manager_calendar_cards_credit_reports_today_bureau_title
            }
        )
    )

    /**
     * The first match wins in the order 30, 60, 90, 120. Each level accepts a LATE tag, a
     * CATCH_ME_BEFORE tag or the matching latest pay status. Example: tags LATE_90_DAYS with
     * latestPayStatusEnum LATE_30_DAYS give 30, because the 30 check includes the pay status. A
     * trade line tagged only DELINQUENT_TRADE_LINE, with another pay status, gives 0.
     */
    private fun getDelinquencyDays(
        creditManagerTags: List<String>?,
        latestPayStatusEnum: PayHistoryStatus?
    ): Int {
        return if (
            creditManagerTags?.contains("LATE_30_DAYS") == true ||
            creditManagerTags?.contains("CATCH_ME_BEFORE_LATE_30") == true || latestPayStatusEnum == PayHistoryStatus.LATE_30_DAYS
        ) {
            30
        } else if (
            creditManagerTags?.contains("LATE_60_DAYS") == true ||
            creditManagerTags?.contains("CATCH_ME_BEFORE_LATE_60") == true || latestPayStatusEnum == PayHistoryStatus.LATE_60_DAYS
        ) {
            60
        } else if (
            creditManagerTags?.contains("LATE_90_DAYS") == true ||
            creditManagerTags?.contains("CATCH_ME_BEFORE_LATE_90") == true || latestPayStatusEnum == PayHistoryStatus.LATE_90_DAYS
        ) {
            90
        } else if (
            creditManagerTags?.contains("LATE_120_DAYS") == true ||
            creditManagerTags?.contains("CATCH_ME_BEFORE_LATE_120") == true || latestPayStatusEnum == PayHistoryStatus.LATE_120_DAYS
        ) {
            120
        } else {
            0
        }
    }

    /**
     * The body receives the day count, the creditor or an empty string, and the past-due amount.
     * The amount is the dollar-formatted value, or the number 0 when it is null, so that slot of
     * the format string receives either a string or an Int.
     */
    private fun createSpannableTextItem(tradeLineDetails: TradeLineDetails): SpannableTextItem {
        return SpannableTextItem(
            customText = stringProvider.getFormattedString(
                R.string.credit_manager_calendar_cards_delinquent_body,
                getDelinquencyDays(tradeLineDetails.creditManagerTags, tradeLineDetails.latestPayStatusEnum),
                tradeLineDetails.creditor ?: "",
                tradeLineDetails.amountPastDue?.let { it.toDollarFormat() } ?: 0
            ),
            linkText = stringProvider.getString(R.string.credit_manager_calendar_cards_delinquent_description_link),
            linkTextColor = R.color.text_link_default,
            isPremium = getUserPremiumStatusUseCase.getPremiumStatus() == UserPremiumStatus.PREMIUM,
            isRegularText = stringProvider.getString(R.string.credit_manager_calendar_cards_delinquent_description_link).isEmpty()
        )
    }

    /**
     * Time tags are checked in this order: TODAY, LAST_WEEK, PAST_TWO_WEEKS, PAST_TWO_PLUS_WEEKS,
     * NEXT_TWO_WEEKS, NEXT_TWO_PLUS_WEEKS. A null list means TODAY. A non-null list with none of
     * these, including an empty list or one holding THIS_WEEK, means THIS_WEEK. Example:
     * LATE_30_DAYS, LAST_WEEK and TODAY together give TODAY.
     */
    private fun getHeaderTag(creditManagerTags: List<String>?): CreditManagerHeaderTags {
        creditManagerTags?.let {
            return when {
                // Matching is by enum name, since this enum does not override toString. Renaming a
                // constant changes which tag strings it accepts.
                creditManagerTags.contains(CreditManagerHeaderTags.TODAY.toString()) -> {
                    CreditManagerHeaderTags.TODAY
                }
                creditManagerTags.contains(CreditManagerHeaderTags.LAST_WEEK.toString()) -> {
                    CreditManagerHeaderTags.LAST_WEEK
                }
                creditManagerTags.contains(CreditManagerHeaderTags.PAST_TWO_WEEKS.toString()) -> {
                    CreditManagerHeaderTags.PAST_TWO_WEEKS
                }
                creditManagerTags.contains(CreditManagerHeaderTags.PAST_TWO_PLUS_WEEKS.toString()) -> {
                    CreditManagerHeaderTags.PAST_TWO_PLUS_WEEKS
                }
                creditManagerTags.contains(CreditManagerHeaderTags.NEXT_TWO_WEEKS.toString()) -> {
                    CreditManagerHeaderTags.NEXT_TWO_WEEKS
                }
                creditManagerTags.contains(CreditManagerHeaderTags.NEXT_TWO_PLUS_WEEKS.toString()) -> {
                    CreditManagerHeaderTags.NEXT_TWO_PLUS_WEEKS
                }
                else -> {
                    CreditManagerHeaderTags.THIS_WEEK
                }
            }
        } ?: return CreditManagerHeaderTags.TODAY
    }

    /**
     * The when is exhaustive over the enum, so adding a constant does not compile until a title is
     * added here. These strings label moduleHeading on cards, while the section headers use
     * titleRes instead.
     */
    private fun getHeaderTagTitle(headerTag: CreditManagerHeaderTags): String {
        return when (headerTag) {
            CreditManagerHeaderTags.TODAY -> stringProvider.getString(R.string.today)
            CreditManagerHeaderTags.PAST_TWO_PLUS_WEEKS -> stringProvider.getString(R.string.past_two_week_plus)
            CreditManagerHeaderTags.PAST_TWO_WEEKS -> stringProvider.getString(R.string.past_two_week)
            CreditManagerHeaderTags.LAST_WEEK -> stringProvider.getString(R.string.last_week)
            CreditManagerHeaderTags.THIS_WEEK -> stringProvider.getString(R.string.this_week)
            CreditManagerHeaderTags.NEXT_TWO_WEEKS -> stringProvider.getString(R.string.in_two_week)
            CreditManagerHeaderTags.NEXT_TWO_PLUS_WEEKS -> stringProvider.getString(R.string.in_two_week_plus)
        }
    }

    /**
     * Returns null, and so no card, when currentUsageGrade is null. The headline amount is the
     * minimum usage for the potential grade. Example: potential grade B formats gradeBMinUsage. A
     * potential grade outside A to F passes gradeFMinUsage through without getFormattedAmount.
     */
    private fun createCreditUsageItem(data: CreditManagerCreditUsageModule.CreditUsageForGrade): CreditUsageItem? {
        // Inside, it is the current grade string. The third-bullet link shows only when it equals
        // the grade_c, grade_d or grade_f string and shouldShowDebtRelief passes. Grades A to D
        // list their threshold as balance or less, and F as balance or more. currentUsageGrade
        // goes through getGradeLetter, which turns unknown values into F.
        return data.currentUsageGrade?.let {
            CreditUsageItem(
                timeLine = createDateChip(
                    "TODAY",
                    "0",
                    false
                ),
                title = TextItemWithCtaAndColor(
                    stringProvider.getString(R.string.credit_manager_calendar_cards_credit_usage_title),
                ),
                descriptionText =
                stringProvider.getFormattedString(
                    R.string.credit_manager_calendar_cards_credit_usage_description,
                    stringProvider.getFormattedString(
                        R.string.dollar_amount,
                        when (data.potentialUsageGrade) {
                            "A" -> getFormattedAmount(data.gradeAMinUsage)
                            "B" -> getFormattedAmount(data.gradeBMinUsage)
                            "C" -> getFormattedAmount(data.gradeCMinUsage)
                            "D" -> getFormattedAmount(data.gradeDMinUsage)
                            "F" -> getFormattedAmount(data.gradeFMinUsage)
                            else -> data.gradeFMinUsage
                        }
                    )
                ),
                descriptionOne =
                stringProvider.getString(R.string.number_one_bullet_point) +
                        stringProvider.getFormattedString(
                            R.string.credit_manager_calendar_cards_credit_usage_pay_down_debt,
                            stringProvider.getFormattedString(R.string.percentage_amount, data.potentialPercentage),
                            stringProvider.getFormattedString(R.string.dollar_amount_integer, data.minPaymentToPotentialUsage)
                        ),
                descriptionTwoLink = stringProvider.getString(R.string.credit_manager_calendar_cards_credit_usage_open_credit_card_link),
                descriptionThreeLink = stringProvider.getString(R.string.credit_manager_calendar_cards_credit_usage_consolidate_debt_link),
                isLinkVisibleOnThirdBulletPoint =
                it != stringProvider.getString(R.string.grade_a) &&
                        it != stringProvider.getString(R.string.grade_b) &&
                        (it == stringProvider.getString(R.string.grade_c) ||
                                it == stringProvider.getString(R.string.grade_d) ||
                                it == stringProvider.getString(R.string.grade_f)) && shouldShowDebtRelief(),
                miniPieChartItemStart = MiniPieChartItem(
                    setOf(CreditFactor.CREDIT_USAGE),
                    it,
                    getGradeColorRes(it),
                    getCreditUsageGradeDescription(it),
                    stringProvider.getString(R.string.today)
                ),
                miniPieChartItemEnd = MiniPieChartItem(
                    setOf(CreditFactor.CREDIT_USAGE),
                    data.potentialUsageGrade,
                    getGradeColorRes(data.potentialUsageGrade),
                    getCreditUsageGradeDescription(data.potentialUsageGrade),
                    stringProvider.getString(R.string.overview_redesign_tabs_potential)
                ),
                gradeImpacted = GradeImpactedItem(stringProvider.getString(R.string.credit_usage)),
                gradeAMinUsage = stringProvider.getFormattedString(
                    R.string.balance_or_less,
                    getFormattedAmount(data.gradeAMinUsage)
                ),
                gradeBMinUsage = stringProvider.getFormattedString(
                    R.string.balance_or_less,
                    getFormattedAmount(data.gradeBMinUsage)
                ),
                gradeCMinUsage = stringProvider.getFormattedString(
                    R.string.balance_or_less,
                    getFormattedAmount(data.gradeCMinUsage)
                ),
                gradeDMinUsage = stringProvider.getFormattedString(
                    R.string.balance_or_less,
                    getFormattedAmount(data.gradeDMinUsage)
                ),
                gradeFMinUsage = stringProvider.getFormattedString(
                    R.string.balance_or_more,
                    getFormattedAmount(data.gradeFMinUsage)
                ),
                moduleHeading = getHeaderTagTitle(CreditManagerHeaderTags.TODAY),
                currentUsageGrade = getGradeLetter(it),
                dateReported = Calendar.getInstance().time
            )
        }
    }

    /**
     * All three checks must pass, in this order: the remote config flag, the client's own module
     * check, and a non-null named debt-relief entry from the client. Once one check fails, the
     * later ones are not called.
     */
    private fun shouldShowDebtRelief(): Boolean {
        return RemoteConfigManager.getBooleanValue(
            "show_aoop_debtrelief"
        ) && restClient.canShowDebtReliefModule() &&
            restClient.getDebtReliefByName("ClearOne") != null
    }

    /**
     * Compares with literal letters. Any grade outside A to F falls back to the A description.
     */
    private fun getCreditUsageGradeDescription(grade: String): String {
        return when (grade) {
            "A" -> stringProvider.getString(R.string.gradegoal_creditusage_a_desc)
            "B" -> stringProvider.getString(R.string.gradegoal_creditusage_b_desc)
            "C" -> stringProvider.getString(R.string.gradegoal_creditusage_c_desc)
            "D" -> stringProvider.getString(R.string.gradegoal_creditusage_d_desc)
            "F" -> stringProvider.getString(R.string.gradegoal_creditusage_f_desc)
            else -> stringProvider.getString(R.string.gradegoal_creditusage_a_desc)
        }
    }

    /**
     * Compares against the grade string resources, not literal letters. A grade matches only if it
     * equals one of those resources, and anything unmatched gets text_primary.
     */
    @ColorRes
    private fun getGradeColorRes(grade: String): Int {
        return when (grade) {
            stringProvider.getString(R.string.grade_a) -> {
                R.color.system_success_s100
            }
            stringProvider.getString(R.string.grade_b) -> {
                R.color.system_ltgreen_lg200
            }
            stringProvider.getString(R.string.grade_c) -> {
                R.color.system_warn_w100
            }
            stringProvider.getString(R.string.grade_d) -> {
                R.color.system_orange_o100
            }
            stringProvider.getString(R.string.grade_f) -> {
                R.color.system_error_e100
            }
            else -> {
                R.color.text_primary
            }
        }
    }

    /**
     * Maps the grade string resources back to plain letters. Unknown input gives F, the same
     * result as an actual F.
     */
    private fun getGradeLetter(grade: String): String {
        return when (grade) {
            stringProvider.getString(R.string.grade_a) -> "A"
            stringProvider.getString(R.string.grade_b) -> "B"
            stringProvider.getString(R.string.grade_c) -> "C"
            stringProvider.getString(R.string.grade_d) -> "D"
            stringProvider.getString(R.string.grade_f) -> "F"
            else -> "F"
        }
    }

    /**
     * Zero days takes priority over isPast. Otherwise the caller's isPast flag, not the sign of
     * days, picks the color. Example: days -5 with isPast false gives N200_N075, and days 3 with
     * isPast true gives R200_R050.
     */
    private fun getDayColorRes(days: Int, isPast: Boolean): Int {
        return if (days == 0) {
            R.color.secondary_cta_bg
        } else if (isPast) {
            R.color.R200_R050
        } else {
            R.color.N200_N075
        }
    }

    /**
     * The sign of days picks the label: 0 gives today, 3 gives the in-days string with 3, and -4
     * gives the days-ago string with 4 through abs.
     */
    private fun getDaysLabel(days: Int): String {
        return if (days == 0) {
            stringProvider.getString(R.string.today)
        } else if (days > 0) {
            stringProvider.getFormattedString(R.string.in_days, days)
        } else {
            stringProvider.getFormattedString(R.string.reviews_days_ago, abs(days))
        }
    }

    /**
     * Needs both a date and a day count. If either is null, the chip shows 0 in both fields with
     * the neutral color. The day string goes through toInt three times, so a non-integer value
     * throws NumberFormatException and fails the feed build.
     */
    private fun createDateChip(date: String?, days: String?, isPast: Boolean): TimeLine {
        val timeLine = if (date != null && days != null) {
            val parsedDate = if (date.startsWith("TODAY")) {
                Date().format("MMMM dd, yyyy")
            } else {
                // A date not starting with TODAY is passed to formatDate with the output pattern
                // MMMM dd, yyyy and the input pattern yyyy-MM-dd.
                date.formatDate("MMMM dd, yyyy", "yyyy-MM-dd")
            }

            TimeLine(
                date = TextItemWithCtaAndColor(
                    parsedDate,
                    getDayColorRes(days.toInt(), isPast),
                    textValue = getDaysLabel(days.toInt()),
                    textValueColor = getDayColorRes(days.toInt(), isPast)
                ),
            )
        } else {
            TimeLine(
                date = TextItemWithCtaAndColor(
                    "0",
                    R.color.N200_N075,
                    textValue = "0",
                    textValueColor = R.color.N200_N075
                ),
            )
        }
        return timeLine
    }

    /**
     * Runs on Dispatchers.IO and calls the collectors one after another. putAll appends, so within
     * one bucket cards keep this collector order: delinquent, catch-me, payment reporting,
     * inquiries, credit reports, grade changes, TellaRio not enrolled, GarvoRo, then credit usage.
     * Any exception from a collector or parser reaches the caller.
     */
    suspend fun getFeedCardsDetails(): MutableList<Any> {
        return withContext(Dispatchers.IO) {
            val sortedList = ArrayListMultimap.create<CreditManagerHeaderTags, Any>()
            sortedList.putAll(getDelinquentItem())
            sortedList.putAll(getCatchMeBeforeIFallItem())
            sortedList.putAll(getTellaRioData())
            sortedList.putAll(getInquiryFallOffItems())
            sortedList.putAll(getFeedCardItem())
            sortedList.putAll(getGradeChangeItems())
            sortedList.putAll(getTellaRioNotEnrolledData())
            sortedList.putAll(getGarvoRoNotEnrolledData())
            sortedList.putAll(getCreditUsageData())
            // Must run after every collector, since it checks the merged map for TODAY. If it ran
            // earlier, it could add the empty card next to real TODAY cards.
            sortedList.putAll(addEmptyTodayPlaceholder(sortedList))


            // Flattening replaces bucket insertion order with enum order. The footer is added
            // after the last section, so it always ends the list.
            val list = getCreditManagerCardsData(sortedList)
            list.add(FooterItem())


            list
        }
    }

    /**
     * Multimap get returns an empty collection for a missing key, never null, so the isEmpty check
     * skips absent buckets. Sections with cards appear in the order of CreditManagerHeaderTags
     * values().
     */
    private suspend fun getCreditManagerCardsData(sortedList: Multimap<CreditManagerHeaderTags, Any>): MutableList<Any> {
        return withContext(Dispatchers.IO) {
            val cards = mutableListOf<Any>()
            // Each non-empty group is preceded by its header
            CreditManagerHeaderTags.values().forEach { tag ->
                val items = sortedList[tag]
                if (!items.isEmpty()) {
                    cards.add(CreditManagerHeader(tag, TextItemWithCtaAndColor(stringProvider.getString(tag.getTitleRes()))))
                    cards.addAll(items)
                }
            }
            cards
        }
    }

    /**
     * Returns a new map that holds one EmptyStateItem under TODAY when the given map has no TODAY
     * key, and is empty otherwise. The caller merges it in, and setCreditEventsAmount filters out
     * this same text when counting.
     */
    private fun addEmptyTodayPlaceholder(sortedList: Multimap<CreditManagerHeaderTags, Any>) =
        ArrayListMultimap.create<CreditManagerHeaderTags, Any>().apply {
            if (!sortedList.containsKey(CreditManagerHeaderTags.TODAY)) {
                put(
                    CreditManagerHeaderTags.TODAY,
                    EmptyStateItem(stringProvider.getString(R.string.credit_manager_calendar_cards_today_empty))
                )
            }
        }

}
