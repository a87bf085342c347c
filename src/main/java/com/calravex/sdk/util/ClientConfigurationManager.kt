/*
 * Gives screens the copy, links and switches of the client configuration. Each text getter has a
 * caller or resource fallback. The configuration is read once, lazily, into config by
 * loadConfiguration: the experiment's feature object if one exists, else the cached copy, the
 * bundled copy or an empty Configuration. Most getters take an integer id, use a when to pick one
 * field of a section, and pass it through defaultIfNullOrEmpty, so unknown ids and missing
 * sections both give the default. The class also filters offers against the configured blacklist
 * and fills tip placeholders from the profile cached by HTTPRestClient.
 */
package com.calravex.sdk.util

import android.content.Context
import com.calravex.R
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.VideoCoachCopy
import com.calravex.sdk.model.VideoCoachTimestamp
import com.calravex.sdk.model.AboutMortgageCopy
import com.calravex.sdk.model.AboutMortgageSectionCopy
import com.calravex.sdk.model.AboutMortgageSectionItemCopy
import com.calravex.sdk.model.ApprovalOddsFilterItem
import com.calravex.sdk.model.BankingAddMoneyModule
import com.calravex.sdk.model.BankingBalanceModuleCopy
import com.calravex.sdk.model.BankingNeedsFirstLoadCopy
import com.calravex.sdk.model.BankingSettingsHighlightCopy
import com.calravex.sdk.model.CarvanaCopy
import com.calravex.sdk.model.CashOnlyEnrollCopy
import com.calravex.sdk.model.CashbackOffersUnenrolledModuleCopy
import com.calravex.sdk.model.Configuration
import com.calravex.sdk.model.ConfigurationAppSupport
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditCardFilters
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.model.DebtReliefCopy
import com.calravex.sdk.model.HoldDialogCopy
import com.calravex.sdk.model.IssuerFilterItem
import com.calravex.sdk.model.DorviRelAoopCopy
import com.calravex.sdk.model.MortgagePurchaseCopyType
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.PersonalLoansCopy
import com.calravex.sdk.model.PremiumCTALoginCopy
import com.calravex.sdk.model.QuestionnaireCopy
import com.calravex.sdk.model.SubscriptionBannerV2Copy
import com.calravex.util.CSPreferences
import com.calravex.util.getFirstHomeAOOPCreditCard
import com.calravex.util.toDollarFormat
import com.calravex.util.round
import com.calravex.util.addBoldTags
import com.calravex.util.toThousandSeparators
import com.calravex.util.di.scope.AppScope
import com.calravex.util.extensions.orNull
import app.injection.AppComponent2
import java.util.Collections
import javax.inject.Inject

/**
 * Feature key of the configuration object. loadConfiguration passes the same text as a literal, so
 * the constant and the literal must change together.
 */
private const val FEATURE_KEY_CONFIG = "config"

/**
 * Exposes the copy and settings of the client configuration loaded from the configuration experiment,
 * falling back to the cached, the bundled or an empty configuration.
 *
 * Every getter returns the given default value when the configured copy is missing or empty.
 */
@AppScope
class ClientConfigurationManager @Inject constructor(private val context: Context, private val experimentManager: ExperimentsManager) {

  /**
   * Loaded on first use and then kept for the manager's lifetime; a configuration fetched later is
   * seen only through getConfiguration. loadConfiguration never returns null, so every config !=
   * null test below always passes.
   */
  private val config by lazy {
    loadConfiguration()
  }

  /**
   * Returns the whole debt relief section, or null when the configuration has none; no defaults
   * are filled in.
   */
  fun getDebtReliefCopy() : DebtReliefCopy? {
    return if(config != null && config.debtRelief != null){
      config.debtRelief
    }else{
      null
    }
  }

  /**
   * Ids are hundreds from 100 to 700: for example, 300 gives freedomFooter and 600 gives
   * resolveBody. Any other id, a missing section, or a null or empty field gives defaultValue.
   */
  @Deprecated("Deprecated")
  fun getDebtReliefCopy(stringID: Int, defaultValue: String) : String {
    if (config != null && config.debtRelief != null) {
      val copy = config.debtRelief
      val s = when (stringID) {
        100 -> copy?.freedomBody
        200 -> copy?.clearOneBody
        300 -> copy?.freedomFooter
        400 -> copy?.clearOneFooter
        500 -> copy?.resolveHeader
        600 -> copy?.resolveBody
        700 -> copy?.resolveFooter
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }
    return defaultValue

  }

  /**
   * Null medical conditions become an empty list; otherwise the configured list is returned as it
   * is.
   */
  fun getInsuranceMajorMedicalConditions() : List<String> {
    val conditions = config.insurance?.medicalConditions
    return conditions ?: emptyList()
  }

  /**
   * stringID 0 selects the learn-more page title and 1 its header. Any other id, or a missing step
   * along banking, enroll and signupSplashPage, returns defaultValue.
   */
  fun getEnrollLearnMorePageCopy(stringID: Int, defaultValue: String): String {
    if(config.banking?.enroll?.signupSplashPage?.learnMorePage != null){
      val copy = config.banking?.enroll?.signupSplashPage?.learnMorePage
      if(copy!=null) {
        var s: String? = null
        when (stringID) {
          0 -> {
            s = copy.title
          }
          1 -> {
            s = copy.header
          }
        }

        return defaultIfNullOrEmpty(s, defaultValue)
      }
    }
    return defaultValue
  }

  /**
   * imageID picks one of the three learn-more screens (0, 1 or 2), and stringID picks a field of
   * it: 0 the image, 1 the sub-header. For example, (1, 2) returns learnMoreScreen3.subHeader. An
   * imageID of 3 has no screen and returns defaultValue.
   */
  fun getEnrollLearnMorePageCopy(stringID: Int, imageID: Int, defaultValue: String): String {
    if(config.banking?.enroll?.signupSplashPage?.learnMorePage != null){
      val copy = config.banking?.enroll?.signupSplashPage?.learnMorePage
      if(copy!=null) {
        val s: String?
        val screenCopy = when (imageID) {
          0 -> {
            copy.learnMoreScreen1
          }
          1 -> {
            copy.learnMoreScreen2
          }
          2 -> {
            copy.learnMoreScreen3
          }
          else ->{
            null
          }
        }

        if(screenCopy!=null) {
          when (stringID) {
            0 -> {
              s = screenCopy.learnMoreImage
            }
            1 -> {
              s = screenCopy.subHeader
            }
            else -> {
              s = null
            }
          }
          return defaultIfNullOrEmpty(s, defaultValue)
        }
      }
    }
    return defaultValue
  }

  /**
   * Uses the same screen choice as the text variant, but stringID 2 returns the screen's features
   * and 3 its images. A null or empty array falls back to defaultArrayCopy, which may itself be
   * null, so callers must handle a null result.
   */
  fun getEnrollLearnMoreBulletsCopy(stringID:Int, imageID:Int, defaultArrayCopy: Array<String>?): Array<String>? {
    var array: Array<String>? = null
    if(config.banking?.enroll?.signupSplashPage?.learnMorePage != null){
      val copy = config.banking?.enroll?.signupSplashPage?.learnMorePage
      if(copy!=null) {
        val screenCopy = when (imageID) {
          0 -> {
            copy.learnMoreScreen1
          }
          1 -> {
            copy.learnMoreScreen2
          }
          2 -> {
            copy.learnMoreScreen3
          }
          else ->{
            null
          }
        }

        if(screenCopy!=null) {
          when(stringID) {
            2 -> {
              array = screenCopy.features
            }
            3 -> {
              array = screenCopy.images
            }
            else -> {
              array = null
            }
          }
          if(array!=null && (array?.isNotEmpty() == true) ){
            return array
          }
        }
      }
    }
    return defaultArrayCopy
  }

  /**
   * stringID 5 gives the value props' terms and conditions and 3 their features. Every other id, a
   * missing value props section or an empty array returns defaultValue. Ids 0 to 2 and 4 belong to
   * the text getter getEnrollValuePropsCopy.
   */
  fun getEnrollValuePropsArrayCopy(stringID:Int, defaultValue: Array<String>): Array<String> {
    if(config.banking?.enroll != null) {
      val copy = config.banking?.enroll
      if (copy != null) {
        var array: Array<String>? = null
        val valueProps = copy.valuePropsCopy
        if(valueProps!=null) {
          when(stringID) {
            5 -> {
              array = valueProps.termsAndConditions
            }
            3 -> {
              array = valueProps.features
            }
            else -> {
              array = null
            }
          }
          if(array!=null && (array?.isNotEmpty() == true) ){
            return array
          }
        }
      }
    }
    return defaultValue
  }

  /**
   * Text counterpart of getEnrollValuePropsArrayCopy: 0 body, 1 continue button, 2 opt-out button,
   * 4 description. Id 3 has no text here and returns defaultValue.
   */
  fun getEnrollValuePropsCopy(stringID: Int, defaultValue: String): String {
    if (config.banking?.enroll == null) {
      return defaultValue
    }
    val valueProps = config.banking?.enroll?.valuePropsCopy
    if (valueProps != null) {
      val s = when (stringID) {
        0 -> valueProps.body
        1 -> valueProps.continueButton
        2 -> valueProps.optOutButton
        4 -> valueProps.description
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }
    return defaultValue
  }

  /**
   * Fills each empty field of the configured needs-first-load copy with the matching argument and
   * returns that object. When the section exists, it is changed in place inside the cached config.
   * A default written by one call therefore stays, and a later call with a different default gets
   * the first one back. Without the section, a new empty copy is filled on every call.
   */
  fun getNeedsFirstLoadCopy(alertTitle: String
                            , alertDescription: String
                            , loadPayrollButton: String
                            , loadFromBankButton: String
                            , directDepositButton: String) : BankingNeedsFirstLoadCopy {
    val needsFirstLoad = config.banking?.needsFirstLoad ?: BankingNeedsFirstLoadCopy()
    return needsFirstLoad.apply {
      needsFirstLoad.alertTitle = defaultIfNullOrEmpty(needsFirstLoad.alertTitle, alertTitle)
      needsFirstLoad.alertBody = defaultIfNullOrEmpty(needsFirstLoad.alertBody, alertDescription)
      needsFirstLoad.loadPayrollButton = defaultIfNullOrEmpty(needsFirstLoad.loadPayrollButton, loadPayrollButton)
      needsFirstLoad.loadFromBankButton = defaultIfNullOrEmpty(needsFirstLoad.loadFromBankButton, loadFromBankButton)
      needsFirstLoad.directDepositButton = defaultIfNullOrEmpty(needsFirstLoad.directDepositButton, directDepositButton)
    }
  }

  /**
   * Fills the deposit-money and set-card-PIN labels of the balance module in place, as
   * getNeedsFirstLoadCopy does.
   */
  fun getBalanceModuleCopy(depositMoneyCopy: String
                           , setCardPinCopy: String) : BankingBalanceModuleCopy {
      val balanceModule = config.banking?.balanceModule ?: BankingBalanceModuleCopy()
      return balanceModule.apply {
        balanceModule.depositMoney = defaultIfNullOrEmpty(balanceModule.depositMoney, depositMoneyCopy)
        balanceModule.setCardPin = defaultIfNullOrEmpty(balanceModule.setCardPin, setCardPinCopy)
      }

  }

  /**
   * A property rather than a function. Every read fills an empty header and body from string
   * resources, and writes them into the configured object when one exists.
   */
  val getCashOnlyEnrollCopy: CashOnlyEnrollCopy
    get() {
      val cashOnlyEnroll = config.banking?.cashOnlyEnroll ?: CashOnlyEnrollCopy()
      return cashOnlyEnroll.apply {
        cashOnlyEnroll.header = defaultIfNullOrEmpty(cashOnlyEnroll.header, context.getString(R.string.cash_only_enroll_header))
        cashOnlyEnroll.body = defaultIfNullOrEmpty(cashOnlyEnroll.body, context.getString(R.string.cash_only_enroll_body))
      }
    }

  /**
   * Fills the five add-money labels the same way as getNeedsFirstLoadCopy; each argument is used
   * only when the configured value is null or empty.
   */
  fun getBankingAddMoneyModule(sectionHeader: String
                               , title: String
                               , body: String
                               , primaryButton: String
                               , secondaryButton: String) : BankingAddMoneyModule {
    val addMoneyModule = config.banking?.addMoneyModule ?: BankingAddMoneyModule()
    return addMoneyModule.apply {
      addMoneyModule.sectionHeader = defaultIfNullOrEmpty(addMoneyModule.sectionHeader, sectionHeader)
      addMoneyModule.title = defaultIfNullOrEmpty(addMoneyModule.title, title)
      addMoneyModule.body = defaultIfNullOrEmpty(addMoneyModule.body, body)
      addMoneyModule.primaryButton = defaultIfNullOrEmpty(addMoneyModule.primaryButton, primaryButton)
      addMoneyModule.secondaryButton = defaultIfNullOrEmpty(addMoneyModule.secondaryButton, secondaryButton)
    }
  }

  /**
   * Returns the settings highlight texts, or null when banking, its settings menu or the texts are
   * missing.
   */
  fun getBankingSettingsHighlightCopy() : BankingSettingsHighlightCopy? {
    return this.config.banking?.settingsMenu?.highlightTexts
  }

  /**
   * The configured credit card filters. getObservedApprovalOdds, getIssuers and
   * reviewsTooltipMessage all read through this method, so each of their calls reads config again
   * instead of holding a copy.
   */
  fun getCreditCardFilters() : CreditCardFilters? {
    val filters = config.allCreditCardFilters
    return filters
  }

  /**
   * Returns the observed approval odds filter items, or an empty list when the filters, the
   * section or its list are null.
   */
  fun getObservedApprovalOdds() : List<ApprovalOddsFilterItem> {
    return getCreditCardFilters()?.observedApprovalOdds?.list ?: emptyList()
  }

  /**
   * component1() is the first property of the issuers section; a null filters object, section or
   * value gives an empty list.
   */
  fun getIssuers() : List<IssuerFilterItem> {
    if (getCreditCardFilters() == null) {
      return emptyList()
    }
    return getCreditCardFilters()?.issuers?.component1() ?: emptyList()
  }

  /**
   * An empty string when the filters, reviews or tooltip message are missing; it takes no caller
   * default.
   */
  val reviewsTooltipMessage get() = getCreditCardFilters()?.reviews?.tooltipMessage ?: ""
  /**
   * 0 title, 1 button, 2 link of the featured banner; other ids and empty values give
   * defaultValue.
   */
  fun getFeaturedBannerCopy(stringID: Int, defaultValue: String): String {
    if(this.config != null && this.config.featuredBanner!=null){
      val featuredBannerCopy = config.featuredBanner
      val s = when(stringID){
        0-> {
          featuredBannerCopy?.title
        }
        1-> {
          featuredBannerCopy?.button
        }
        2-> {
          featuredBannerCopy?.link
        }
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }
    return defaultValue
  }

  /**
   * Ids start at 1 here: 1 section title, 2 expanded text, 3 CTA title, 4 CTA link. Id 0 returns
   * defaultValue.
   */
  fun getSelfLenderCopy(selfLenderCopyId: Int, defaultValue: String): String {
    if (this.config.selfLender != null) {
      val selfLenderCopy = this.config.selfLender
      val s = when (selfLenderCopyId) {
        1 -> selfLenderCopy?.sectionTitle
        2 -> selfLenderCopy?.expandedSectionText
        3 -> selfLenderCopy?.ctaTitle
        4 -> selfLenderCopy?.ctaLink
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }
    return defaultValue
  }

  /**
   * Returns the configured provider id of the self lender section, else defaultValue.
   * HTTPRestClient.getSelfLenderLoanWS calls it with its own fixed default.
   */
  fun getSelfLenderProviderId(defaultValue: String): String {
    if (config == null) {
      return defaultValue
    }
    val selfLenderCopy = config.selfLender
    if (selfLenderCopy != null) {
      return defaultIfNullOrEmpty(selfLenderCopy.providerId, defaultValue)
    }
    return defaultValue
  }

  /**
   * Only id 0, the self lender image URL, is mapped; every other id returns defaultValue.
   */
  fun getURLImage(stringID: Int, defaultValue: String): String {
    if(this.config != null && this.config.url!=null && this.config.url?.images!=null){
      val urlImagesCopy = this.config.url?.images
      val s = when(stringID){
        0 -> urlImagesCopy?.selfLender
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }
    return defaultValue
  }

  /**
   * Maps an id to one disclaimer or tooltip text. Ids run 0 to 44, 50 to 55, 102 to 129 and 150;
   * ids 45 to 49, 56 to 101 and 130 to 149 return defaultValue, as do missing or empty entries.
   * For example, getDisclaimer(109, d) returns potentialScoreChangeToolTip when it has text, else
   * d. A new entry needs a new id that its callers also pass.
   */
  fun getDisclaimer(stringID: Int, defaultValue: String): String {
    if(this.config.disclaimers!=null) {
      val disclaimerCopy = this.config.disclaimers
      val s = when(stringID){
        0 -> {
          disclaimerCopy?.advertiserDisclosureCopy
        }
        1 -> {
          disclaimerCopy?.approvalOddsDisclosureCopy
        }
        2 -> {
          disclaimerCopy?.creditCardsNotFoundContent
        }
        3 -> {
          disclaimerCopy?.creditCardsNotFoundTitle
        }
        4 -> {
          disclaimerCopy?.creditCardApprovalOddsDisclosureCopy
        }
        5 -> {
          disclaimerCopy?.creditLimitDisclosureCopy
        }
        6 -> {
          disclaimerCopy?.editorialContentDisclosureCopy
        }
        7 -> {
          disclaimerCopy?.permissionTooltip
        }
        8 -> {
          disclaimerCopy?.jaldeLinAmexConsent
        }
        9 -> {
          disclaimerCopy?.jaldeLinAmexTitle
        }
        10 -> {
          disclaimerCopy?.reviewsDisclosureCopy
        }
        11 -> {
          disclaimerCopy?.creditAuthorizationDisclaimerBody
        }
        12 -> {
          disclaimerCopy?.creditAuthorizationDisclaimerTitle
        }
        13 -> {
          disclaimerCopy?.creditCardUsageOfferDisclosureCopy
        }
        14 -> {
          disclaimerCopy?.questionsTUDisclosureCopy
        }
        15 -> {
          disclaimerCopy?.tradelineInfoBalanceCopy
        }
        16 -> {
          disclaimerCopy?.tradelineInfoLimitCopy
        }
        17 -> {
          disclaimerCopy?.tradelineInfoAPRCopy
        }
        18 -> {
          disclaimerCopy?.tradelineInfoPaymentCopy
        }
        19 -> {
          disclaimerCopy?.reviewsTooltip
        }
        20 -> {
          disclaimerCopy?.creditCardsCategoryNotFoundContent
        }
        21 -> {
          disclaimerCopy?.creditCardsCategoryNotFoundTitle
        }
        22 -> {
          disclaimerCopy?.amountNeededTooltip
        }
        23 -> {
          disclaimerCopy?.annualIncomeTooltip
        }
        24 -> {
          disclaimerCopy?.creditCardApprovalOddsDisclosureTitle
        }
        25 -> {
          disclaimerCopy?.creditCardPreFillTooltip
        }
        26 -> {
          disclaimerCopy?.offerReviewsDisclaimer
        }
        27 -> {
          disclaimerCopy?.providerTermsDisclosureCopy
        }
        28 -> {
          disclaimerCopy?.debtCCDetailCreditUsageTooltip
        }
        29 -> {
          disclaimerCopy?.debtCCDetailSuggestedUsageTooltip
        }
        30 -> {
          disclaimerCopy?.newCCScoreIncreaseHeaderTooltip
        }
        31 -> {
          disclaimerCopy?.newCCScoreIncreasePotentialIncreaseScoreTooltip
        }
        32 -> {
          disclaimerCopy?.newCCScoreincreasePotentialDecreaseScoreTooltip
        }
        33 -> {
          disclaimerCopy?.newCCScoreincreaseCreditusageBalanceTooltip
        }
        34 -> {
          disclaimerCopy?.newCCScoreincreaseCreditusageLimitTooltip
        }
        35 -> {
          disclaimerCopy?.newCCScoreincreaseCreditageTooltip
        }
        36 -> {
          disclaimerCopy?.newCCScoreincreasesCreditinquiryTooltip
        }
        37 -> {
          disclaimerCopy?.yourScoreTooltip
        }
        38 -> {
          disclaimerCopy?.sesamePotentialTooltip
        }
        39 -> {
          disclaimerCopy?.alveNexDisclaimer
        }
        40 -> {
          disclaimerCopy?.signupEnrollDisclaimer
        }
        41 -> {
          disclaimerCopy?.existingUserEnrollDisclaimer
        }
        42 -> {
          disclaimerCopy?.suggestedCardsHeader
        }
        43 -> {
          disclaimerCopy?.ccOffersPageHeader
        }
        44 -> {
          disclaimerCopy?.contextualAdvertiserDisclosure
        }
        50 -> {
          disclaimerCopy?.jaldelinProgramTitle
        }
        51 -> {
          disclaimerCopy?.jaldelinProgramBody
        }
        52 -> {
          disclaimerCopy?.electronicCommunicationsConsentTitle
        }
        53 -> {
          disclaimerCopy?.electronicCommunicationsConsentBody
        }
        54 -> {
          disclaimerCopy?.personalLoansJaldelinResultsTooltip
        }
        55 -> {
          disclaimerCopy?.personalLoansJaldelinDisclaimer
        }
        102 -> {
          disclaimerCopy?.loansFilterNotFoundContent
        }
        103 -> {
          disclaimerCopy?.loansNotFoundTitle
        }
        104 -> {
          disclaimerCopy?.loansOffersTabNotFoundContent
        }
        105 -> {
          disclaimerCopy?.loansOffersTabNotFoundTitle
        }
        106 -> {
          disclaimerCopy?.loanReviewsNotFoundContent
        }
        107 -> {
          disclaimerCopy?.loanReviewsNotFoundTitle
        }
        108 -> {
          disclaimerCopy?.whatHasChangedUpdateTooltip
        }
        109 -> {
          disclaimerCopy?.potentialScoreChangeToolTip
        }
        110 -> {
          disclaimerCopy?.potentialPeriodTooltip
        }
        111 -> {
          disclaimerCopy?.potentialScoreToolTip
        }
        112 -> {
          disclaimerCopy?.dorviRelPreFillDisclaimer
        }
        113 -> {
          disclaimerCopy?.debtReliefDisclaimer
        }
        114 -> {
          disclaimerCopy?.averageScoreChangeOvertimeToolTip
        }
        115 -> {
          disclaimerCopy?.hsbcJaldelinTooltip
        }
        116 -> {
          disclaimerCopy?.personalLoansJaldelinTooltip
        }
        117 -> {
          disclaimerCopy?.signupEnrollSSNDisclaimer
        }
        118 -> {
          disclaimerCopy?.personalLoansOfferDisclaimer
        }
        119 -> {
          disclaimerCopy?.interestRateDisclaimer
        }
        120 -> {
          disclaimerCopy?.debtCCDetailUsageNATooltip
        }
        121 -> {
          disclaimerCopy?.availableCreditDisclaimer
        }
        122 -> {
          disclaimerCopy?.homeLoanAprToolTip
        }
        123 -> {
          disclaimerCopy?.homeLoanInterestRateToolTip
        }
        124 -> {
          disclaimerCopy?.transUnionSimulatorDisclaimer
        }
        125 -> {
          disclaimerCopy?.inHouseSimulatorDisclaimer
        }
        126 -> {
          disclaimerCopy?.totalCostDisclaimer
        }
        127 -> {
          disclaimerCopy?.creditCardPreApprovedBadge
        }
        128 -> {
          disclaimerCopy?.securedPersonalLoanDisclaimer
        }
        129 -> {
          disclaimerCopy?.checkoutNcDisclaimer
        }
        150 -> {
          disclaimerCopy?.capOneJaldelinTooltip
        }
        else -> null
      }

      return defaultIfNullOrEmpty(s, defaultValue)
    }else{
      return defaultValue

    }
  }

  /**
   * 0 balance transfer, 1 intro purchase, 2 rewards, 3 browse offers header text; other ids or
   * empty text return defaultValue.
   */
  fun getCreditCardOfferContent(stringId: Int, defaultValue: String): String {
    return if(this.config != null && this.config.creditCardOfferContent!=null) {
      val offerContent = this.config.creditCardOfferContent
      val s = when(stringId) {
        0 -> offerContent?.balanceTransferHeaderText
        1 -> offerContent?.introPurchaseHeaderText
        2 -> offerContent?.rewardsHeaderText
        3 -> offerContent?.browseOffersHeaderText
        else -> null
      }
      defaultIfNullOrEmpty(s, defaultValue)
    }else{
      defaultValue
    }
  }

  /**
   * Drops every card whose id matches a blacklisted id, ignoring case, and keeps the rest in
   * order. Cards with a null id are always kept. For example, blacklist ["abc"] with ids "ABC",
   * "x" and null leaves the cards "x" and null. Without a blacklist, the argument list itself is
   * returned.
   */
  fun filterCreditCards(creditCards: List<CreditCard>): List<CreditCard> {
    val blackListedCards = config.offerBlackList?.creditCards
    if(blackListedCards != null){
      val filteredCards = mutableListOf<CreditCard>()
      // The labelled continue skips the add for a matched card and moves on to the next card.
      Outer@ for (card in creditCards){
        for(blackListedCard in blackListedCards){
          if(card.creditCardId != null && card.creditCardId.equals(blackListedCard, ignoreCase = true)){
            continue@Outer
          }
        }
        filteredCards.add(card)
      }
      return filteredCards
    } else {
      return creditCards
    }
  }

  /**
   * Single-card form: returns null when the card id matches a blacklist entry, ignoring case, else
   * returns the card itself.
   */
  fun filterCreditCard(creditCard: CreditCard): CreditCard? {
    val blackListedCards = config.offerBlackList?.creditCards ?: return creditCard
    for(blackListedCard in blackListedCards){
      if(creditCard.creditCardId.equals(blackListedCard, ignoreCase = true)){
        return null
      }
    }
    return creditCard
  }

  /**
   * Applies the same blacklist rule as filterCreditCards to personal loan ids, using the
   * blacklist's personalLoans list.
   */
  fun filterPersonalLoans(personalLoans: List<PersonalLoan>): List<PersonalLoan> {
    val blackListedLoans = config.offerBlackList?.personalLoans
    if(blackListedLoans != null){
      val filteredLoans = mutableListOf<PersonalLoan>()
      Outer@ for (loan in personalLoans){
        for(blackListedLoan in blackListedLoans){
          if(loan.personalLoanId != null && loan.personalLoanId.equals(blackListedLoan, ignoreCase = true)){
            continue@Outer
          }
        }
        filteredLoans.add(loan)
      }
      return filteredLoans
    } else {
      return personalLoans
    }
  }

  /**
   * Returns the configured ABOUT_MORTGAGE or ABOUT_REFINANCE copy only when it has at least one
   * section. A missing copy, null or empty sections, or any other type give the copy built from
   * string resources by getAboutMortgageDefaultValues.
   */
  fun getAboutMortgageCopy(type: MortgagePurchaseCopyType): AboutMortgageCopy {
    if (config != null && config.mortgagePurchase != null) {
      val aboutMortgages = if (type == MortgagePurchaseCopyType.ABOUT_MORTGAGE) {
        config.mortgagePurchase?.aboutMortgages
      } else if (type == MortgagePurchaseCopyType.ABOUT_REFINANCE) {
        config.mortgagePurchase?.aboutRefinance
      } else {
        null
      }
      val sections = aboutMortgages?.sections
      if (aboutMortgages != null && sections != null && sections.isNotEmpty()) {
        return aboutMortgages
      }
      return getAboutMortgageDefaultValues(type)
    }
    return getAboutMortgageDefaultValues(type)
  }

  /**
   * 0 title, 1 subtitle, 2 message text, 3 iOS URL, 4 Android URL of the referral copy; other ids
   * and empty values give defaultValue.
   */
  fun getAppReferralCopy(stringID: Int, defaultValue: String): String {
    return if(config!=null) {
      if (config.appReferral != null) {
        val referralCopy = config.appReferral
        val s = when(stringID) {
          0 -> referralCopy?.titleText
          1 -> referralCopy?.subtitleText
          2 -> referralCopy?.messageText
          3 -> referralCopy?.iosURL
          4 -> referralCopy?.androidURL
          else -> null
        }
        defaultIfNullOrEmpty(s, defaultValue)
      }else{
        defaultValue
      }
    }else{
      defaultValue
    }
  }

  /**
   * Reads a freshly loaded configuration through getConfiguration instead of the cached config.
   * Returns the first support entry whose platform is exactly "Android" and whose type equals the
   * argument, or null when none matches or the list is missing.
   */
  fun getAppSupport(type: String) : ConfigurationAppSupport? {
    val list = getConfiguration().appSupport
    list?.let {
      for(i in it.indices) {
        if (it[i].getPlatform() == "Android" && it[i].getType() == type) {
          return it[i]
        }
      }
    }
    return null
  }

  @Synchronized
  fun getConfiguration(): Configuration {
    return loadConfiguration()
  }

  /**
   * 0 and 1 are the late payment offer header and text, 2 and 3 the credit usage offer header and
   * text, all from the tips section.
   */
  fun getDebtDetailsCCOfferCopy(stringID: Int, defaultValue: String): String {
    if(config != null) {
      val copy = config.tips
      if (copy?.debtDetailsCCOffersCopy != null) {
        val offerCopy = copy.debtDetailsCCOffersCopy
        val s = when(stringID) {
          0 -> offerCopy?.latePaymentOfferHeader
          1 -> offerCopy?.latePaymentOfferText
          2 -> offerCopy?.creditUsageOfferHeader
          3 -> offerCopy?.creditUsageOfferText
          else -> null
        }
        return defaultIfNullOrEmpty(s, defaultValue)
      }else {
        return defaultValue
      }
    }else{
      return defaultValue
    }
  }

  /**
   * Each of these four one-liners reads a text from tips.factors and falls back to defaultValue
   * when tips, factors or the text is missing or empty.
   */
  fun getCreditUsageZeroExplanation(defaultValue: String) = if(config!=null) if(config.tips != null) defaultIfNullOrEmpty(config.tips?.factors?.creditUsageZeroExplanation, defaultValue) else defaultValue else defaultValue
  fun getCreditUsageZeroQuestion(defaultValue: String) = if(config!=null) if(config.tips != null) defaultIfNullOrEmpty(config.tips?.factors?.creditUsageZeroQuestion, defaultValue) else defaultValue else defaultValue
  fun getPaymentHistoryExplanation(defaultValue: String) = if(config!=null) if(config.tips != null) defaultIfNullOrEmpty(config.tips?.factors?.paymentHistoryGradeExplanation, defaultValue) else defaultValue else defaultValue
  fun getPaymentHistoryExplanationQuestion(defaultValue: String) = if(config!=null) if(config.tips != null) defaultIfNullOrEmpty(config.tips?.factors?.paymentHistoryGradeExplanationQuestion, defaultValue) else defaultValue else defaultValue

  /**
   * Ids 1001 to 1005 select payment history, credit usage, credit age, account mix and credit
   * inquiries, and the summary of that factor is returned; other ids give defaultValue.
   */
  fun getCreditFactorOnboardingSummary(stringId: Int, defaultValue: String): String {
    val onboarding = config.tips?.onboarding
    val s = when(stringId){
      1001 -> onboarding?.paymentHistory?.summary
      1002 -> onboarding?.creditUsage?.summary
      1003 -> onboarding?.creditAge?.summary
      1004 -> onboarding?.accountMix?.summary
      1005 -> onboarding?.creditInquiries?.summary
      else -> null
    }
    return defaultIfNullOrEmpty(s, defaultValue)
  }

  /**
   * Uses the same ids as getCreditFactorOnboardingSummary and returns the factor's items. Only
   * null gives defaultValue: an empty configured array is returned as it is, unlike in the enroll
   * array getters.
   */
  fun getCreditFactorOnboardingArrayString(stringId: Int, defaultValue: Array<String>): Array<String> {
    val onboarding = config.tips?.onboarding
    val copy = when(stringId){
      1001 -> onboarding?.paymentHistory
      1002 -> onboarding?.creditUsage
      1003 -> onboarding?.creditAge
      1004 -> onboarding?.accountMix
      1005 -> onboarding?.creditInquiries
      else -> null
    }
    return copy?.items ?: defaultValue
  }

  /**
   * Only id 0, the not-found body of the premium credit monitoring copy, is mapped.
   */
  fun getCreditMonitoringAlertsCopy(stringId: Int, defaultValue: String) : String {
    if(this.config.premiumCopy?.creditMonitoring != null) {
      val alertCopy = this.config.premiumCopy?.creditMonitoring
      val s = when(stringId){
        0 -> alertCopy?.notFoundBody
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }else{
      return defaultValue
    }
  }

  /**
   * 0 not-found body, 1 overview title, 2 overview body. getStringArray reads the bullets of the
   * same section.
   */
  fun getBlackMarketCopy(stringId: Int, defaultValue: String) : String {
    if(this.config.premiumCopy?.blackMarketMonitoring != null) {
      val blackMarketCopy = this.config.premiumCopy?.blackMarketMonitoring
      val s = when(stringId) {
        0 -> blackMarketCopy?.notFoundBody
        1 -> blackMarketCopy?.overviewTitle
        2 -> blackMarketCopy?.overviewBody
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }else{
      return defaultValue
    }
  }

  /**
   * 0 title, 1 button, 2 body of the pre-approved badge copy.
   */
  fun getCCPreApprovedCardCopy(stringId: Int,  defaultValue: String) : String {
    if(this.config !=null && this.config.cCPreApprovedBadgeCopy != null) {
      val badgeCopy = this.config.cCPreApprovedBadgeCopy
      val s = when(stringId){
        0 -> badgeCopy?.title
        1 -> badgeCopy?.button
        2 -> badgeCopy?.body
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }else{
      return defaultValue
    }
  }

  /**
   * Ids 0 to 12 are grouped by alert kind: paid tradeline (0 description, 1 next steps, 2 link),
   * closed account (3, 4), improved account (5, 6), score increase (7, 8), score decrease (9, 10)
   * and new address (11, 12).
   */
  fun getCreditMonitoringCopy(stringId: Int,  defaultValue: String) : String {
    if(this.config.creditMonitoringCopy != null) {
      val monitoringCopy = this.config.creditMonitoringCopy
      val s = when(stringId){
        0 -> {
          monitoringCopy?.paidTradeLineDescription
        }
        1 -> {
          monitoringCopy?.paidTradeLineNextSteps
        }
        2 -> {
          monitoringCopy?.paidTradeLineLink
        }
        3 -> {
          monitoringCopy?.closedAccountDescription
        }
        4 -> {
          monitoringCopy?.closedAccountNextSteps
        }
        5 -> {
          monitoringCopy?.improvedAccountDescription
        }
        6 -> {
          monitoringCopy?.improvedAccountNextSteps
        }
        7 -> {
          monitoringCopy?.scoreIncreaseDescription
        }
        8 -> {
          monitoringCopy?.scoreIncreaseNextSteps
        }
        9 -> {
          monitoringCopy?.scoreDecreaseDescription
        }
        10 -> {
          monitoringCopy?.scoreDecreaseNextSteps
        }
        11 -> {
          monitoringCopy?.newAddressDescription
        }
        12 -> {
          monitoringCopy?.newAddressNextSteps
        }
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)

    }else{
      return defaultValue
    }
  }

  /**
   * Eleven ids, 0 to 10: the contact info, what-to-expect and documents texts, then two letters
   * (7, 8) and two document links (9, 10).
   */
  fun getCreditDisputeResolutionCopy(stringId: Int, defaultValue: String) : String {
    if(this.config.premiumCopy?.creditDisputeResolution != null) {
      val disputeCopy = this.config.premiumCopy?.creditDisputeResolution
      val s = when(stringId) {
        0 -> disputeCopy?.contactInfoBody
        1 -> disputeCopy?.contactInfoTitle
        2 -> disputeCopy?.expectInfoTitle
        3 -> disputeCopy?.expectInfoBody
        4 -> disputeCopy?.creditDisputeDocumentsTitle
        5 -> disputeCopy?.documentsInfoBody
        6 -> disputeCopy?.documentsInfoTitle
        7 -> disputeCopy?.documentsLetter1
        8 -> disputeCopy?.documentsLetter2
        9 -> disputeCopy?.docLink1
        10 -> disputeCopy?.docLink2
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }else{
      return defaultValue
    }
  }

  /**
   * 0 and 1 are the contact info body and title, 2 and 3 the service info body and title.
   */
  fun getIDRestorationCopy(stringId: Int, defaultValue: String) : String {
    if(this.config.premiumCopy?.idRestoration != null) {
      val restorationCopy = this.config.premiumCopy?.idRestoration
      val s = when(stringId) {
        0 -> restorationCopy?.contactInfoBody
        1 -> restorationCopy?.contactInfoTitle
        2 -> restorationCopy?.serviceInfoBody
        3 -> restorationCopy?.serviceInfoTitle
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }else{
      return defaultValue
    }
  }

  /**
   * 0 to 3 as in getIDRestorationCopy; 4 to 7 are the tuId variants of those titles and bodies,
   * and 8 is a phone number.
   */
  fun getWalletProtectionCopy(stringId: Int, defaultValue: String): String {
    if(this.config.premiumCopy?.walletProtection != null) {
      val walletCopy = this.config.premiumCopy?.walletProtection
      val s = when(stringId) {
        0 -> walletCopy?.contactInfoBody
        1 -> walletCopy?.contactInfoTitle
        2 -> walletCopy?.serviceInfoBody
        3 -> walletCopy?.serviceInfoTitle
        4 -> walletCopy?.serviceInfoTuIdTitle
        5 -> walletCopy?.contactInfoTuIdTitle
        6 -> walletCopy?.serviceInfoTuIdBody
        7 -> walletCopy?.contactInfoTuIdBody
        8 -> walletCopy?.tuIdPhoneNumber
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }else{
      return defaultValue
    }
  }

  /**
   * 0 alert title, 1 alert body, 2 alert link, 3 the text displayed for that link.
   */
  fun getIdentityProtectionCopy(stringId: Int, defaultValue: String) : String {
    if(this.config.premiumCopy?.identityProtection != null) {
      val protectionCopy = this.config.premiumCopy?.identityProtection
      val s = when(stringId) {
        0 -> protectionCopy?.idProtectionAlertTitle
        1 -> protectionCopy?.idProtectionAlertBody
        2 -> protectionCopy?.idProtectionAlertLink
        3 -> protectionCopy?.idProtectionLinkDisplayText
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }else{
      return defaultValue
    }
  }

  /**
   * 0 and 1 coverage title and body, 2 and 3 terms title and body, 4 the PDF link.
   */
  fun getIdentityTheftInsuranceCopy(stringId: Int, defaultValue: String): String {
    if(this.config.premiumCopy?.identityTheftInsurance != null) {
      val insuranceCopy = this.config.premiumCopy?.identityTheftInsurance
      val s = when(stringId) {
        0 -> insuranceCopy?.insuranceCoverageTitle
        1 -> insuranceCopy?.insuranceCoverageBody
        2 -> insuranceCopy?.termsAndConditionsTitle
        3 -> insuranceCopy?.termsAndConditionsBody
        4 -> insuranceCopy?.pdfLink
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }else{
      return defaultValue
    }
  }

  /**
   * Eleven ids, 0 to 10, covering the duplicate SSN body, account info, support contact, the
   * e-mail verification states and the security texts.
   */
  fun getSSNDuplicateCopy(stringId: Int, defaultValue: String) : String {
    if(this.config!=null && this.config.ssnDuplicate != null) {
      val duplicateCopy = config.ssnDuplicate
      val s = when(stringId) {
        0 -> duplicateCopy?.bodyText
        1 -> duplicateCopy?.accountInfoTitle
        2 -> duplicateCopy?.accountQuestion
        3 -> duplicateCopy?.contactSupportTitle
        4 -> duplicateCopy?.contactSupportBodyText
        5 -> duplicateCopy?.verifyEmailFirstTimeText
        6 -> duplicateCopy?.verifyEmailText
        7 -> duplicateCopy?.linkExpiredText
        8 -> duplicateCopy?.emailVerifiedText
        9 -> duplicateCopy?.securityTitle
        10 -> duplicateCopy?.securityDescription
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }else{
      return defaultValue
    }
  }

  /**
   * Fills an empty header, body and CTA of the cashback unenrolled module from string resources.
   * As in getNeedsFirstLoadCopy, a configured object is changed in place.
   */
  fun getCashbackOffersUnenrolledModuleCopy(): CashbackOffersUnenrolledModuleCopy {
    val cashbackOffersUnenrolledModuleCopy = config.banking?.cashbackOffersUnenrolledModule ?: CashbackOffersUnenrolledModuleCopy()
    cashbackOffersUnenrolledModuleCopy.apply {
      header = defaultIfNullOrEmpty(cashbackOffersUnenrolledModuleCopy.header, context.getString(R.string.cashredesign_dashboard_cashbackunenrolled_header))
      body = defaultIfNullOrEmpty(cashbackOffersUnenrolledModuleCopy.body, context.getString(R.string.cashredesign_dashboard_cashbackunenrolled_body))
      cta = defaultIfNullOrEmpty(cashbackOffersUnenrolledModuleCopy.cta, context.getString(R.string.cashredesign_dashboard_cashbackunenrolled_cta))
    }
    return cashbackOffersUnenrolledModuleCopy
  }

  /** The AlveNex Carvana copy, or null when the configuration has none. */
  fun getAlveNexCarvana(): CarvanaCopy? = config.alveNex?.carvana

  /**
   * 0 and 1 are the first FAQ question's title and content, 2 and 3 the second's.
   */
  fun getAlveNexCopy(stringId: Int, defaultValue: String): String {
    if(this.config!=null && this.config.alveNex != null) {
      val alveNexCopy = config.alveNex
      val s = when(stringId) {
        0 -> alveNexCopy?.faqQuestion1Title
        1 -> alveNexCopy?.faqQuestion1Content
        2 -> alveNexCopy?.faqQuestion2Title
        3 -> alveNexCopy?.faqQuestion2Content
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }else{
      return defaultValue
    }
  }

  /**
   * These three return their configuration sections as they are, null when absent, with no
   * defaults.
   */
  fun getQuestionnaireCopy(): QuestionnaireCopy? = config.questionnaireCopy

  fun getDorviRelAoopCopy(): DorviRelAoopCopy? = config.dorviRelAoop

  fun getPersonalLoansCopy(): PersonalLoansCopy? = config.personalLoans

  /** The video of the factor (type) and grade from the configuration's videoCoach section; "" without one. */
  fun getVideoCoachURL(type: Int, grade: String): String =
    config.videoCoach?.getVideoCoachFactorGradeCopy(type, grade)?.videoURL ?: ""

  /** The strategy text of the factor and grade, as getVideoCoachURL finds it. */
  fun getVideoCoachStrategy(type: Int, grade: String): String =
    config.videoCoach?.getVideoCoachFactorGradeCopy(type, grade)?.strategy ?: ""

  /** The configuration's timestamps of the factor and grade, else those of defaultTimestamps. */
  fun getVideoCoachTimestamps(type: Int, grade: String, defaultTimestamps: VideoCoachCopy): Array<VideoCoachTimestamp>? =
    (config.videoCoach?.getVideoCoachFactorGradeCopy(type, grade)
      ?: defaultTimestamps.getVideoCoachFactorGradeCopy(type, grade))?.timestamps

  /**
   * Returns the phone number of the first tid entry whose location equals the argument, ignoring
   * case. No list or no match gives defaultPhoneNumber.
   */
  fun getLexingtonPhoneByLocation(location: String?, defaultPhoneNumber: String): String {
    val tids = config.creditRepair?.lexingtonLaw?.tids
    if (tids != null) {
      for (tid in tids) {
        if (tid.location.equals(location, ignoreCase = true)) {
          return tid.phoneNumber
        }
      }
    }
    return defaultPhoneNumber
  }

  /**
   * Same lookup as the phone variant, but returns the entry's tid. The fallback parameter is named
   * for a phone number, yet it is the tid default.
   */
  fun getLexingtonTIDByLocation(location: String?, defaultPhoneNumber: String): String {
    val tids = config.creditRepair?.lexingtonLaw?.tids
    if (tids != null) {
      for (tid in tids) {
        if (tid.location.equals(location, ignoreCase = true)) {
          return tid.tid
        }
      }
    }
    return defaultPhoneNumber
  }

  /**
   * 0 not-found text, 1 and 2 monitoring title and body, 3 and 4 disclaimer title and body.
   */
  fun getSexOffenderCopy(stringId: Int, defaultValue: String) : String {
    if(this.config.premiumCopy?.sexOffender != null) {
      val sexOffenderCopy = this.config.premiumCopy?.sexOffender
      val s = when(stringId) {
        0 -> sexOffenderCopy?.sexOffenderNotFound
        1 -> sexOffenderCopy?.sexOffenderMonitoringTitle
        2 -> sexOffenderCopy?.sexOffenderMonitoringBody
        3 -> sexOffenderCopy?.sexOffenderDisclaimerTitle
        4 -> sexOffenderCopy?.sexOffenderDisclaimerBody
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }else{
      return defaultValue
    }
  }

  /**
   * 0 notifications title, 1 notifications not-found text, 2 and 3 SSN overview title and body.
   */
  fun getSSNTraceCopy(stringId: Int, defaultValue: String) : String {
    if(this.config.premiumCopy?.ssnTrace != null) {
      val traceCopy = this.config.premiumCopy?.ssnTrace
      val s = when(stringId) {
        0 -> traceCopy?.notificationsTitle
        1 -> traceCopy?.notificationsNotFound
        2 -> traceCopy?.ssnOverviewTitle
        3 -> traceCopy?.ssnOverviewBody
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }else{
      return defaultValue
    }
  }

  /**
   * 0 not-found text, 1 and 2 report title and body.
   */
  fun getPayDayLoansCopy(stringId: Int, defaultValue: String) : String {
    if(this.config.premiumCopy?.payDayLoans != null) {
      val payDayCopy = this.config.premiumCopy?.payDayLoans
      val s = when(stringId) {
        0 -> payDayCopy?.payDayLoansNotFound
        1 -> payDayCopy?.payDayLoansReportTitle
        2 -> payDayCopy?.payDayLoansReportBody
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }else{
      return defaultValue
    }
  }

  /**
   * 0 not-found text, 1 and 2 monitoring title and body.
   */
  fun getCourtRecordsCopy(stringId: Int, defaultValue: String) : String {
    if(this.config.premiumCopy?.courtRecords != null) {
      val recordsCopy = this.config.premiumCopy?.courtRecords
      val s = when(stringId) {
        0 -> recordsCopy?.courtRecordsNotFound
        1 -> recordsCopy?.courtRecordsMonitoringTitle
        2 -> recordsCopy?.courtRecordsMonitoringBody
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }else{
      return defaultValue
    }
  }

  /**
   * 0 not-found text, 1 and 2 overview title and body.
   */
  fun getChangeAddressCopy(stringId: Int, defaultValue: String) : String {
    if(this.config.premiumCopy?.changeAddress != null) {
      val addressCopy = this.config.premiumCopy?.changeAddress
      val s = when(stringId) {
        0 -> addressCopy?.changeAddressNotFound
        1 -> addressCopy?.changeAddressOverviewTitle
        2 -> addressCopy?.changeAddressOverviewBody
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }else{
      return defaultValue
    }
  }

  /**
   * Only id 0, the help center URL of the premium copy, is mapped; getUrl id 0 reads a different
   * help center field from the url section.
   */
  fun getHelpCenterCopy(stringId: Int, defaultValue: String) : String {
    if(this.config.premiumCopy?.helpCenter != null){
      val helpCenterCopy = this.config.premiumCopy?.helpCenter
      val s = when(stringId) {
        0 -> helpCenterCopy?.url
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }else{
      return defaultValue
    }
  }

  /**
   * ARRAY_BLACK_MARKET_BULLETS (0) gives the black market overview bullets and 100 the self lender
   * bullets. A null array or any other id gives defaultValue; an empty array is returned as it is.
   */
  fun getStringArray(stringId: Int, defaultValue: Array<String>): Array<String> {
    return when (stringId) {
      ARRAY_BLACK_MARKET_BULLETS -> config.premiumCopy?.blackMarketMonitoring?.overviewBullets ?: defaultValue
      100 -> config.selfLender?.bullets ?: defaultValue
      else -> defaultValue
    }
  }

  /**
   * Seventeen ids, 0 to 16. HTTPRestClient asks for 8 when a session expires and for 16 as the
   * default server error message, so those two numbers must keep their meaning.
   */
  fun getErrorRequest(stringID: Int, defaultValue: String) : String {
    if(this.config!=null && this.config.errorRequest != null) {
      val errorCopy = this.config.errorRequest
      val s = when(stringID) {
        0 -> errorCopy?.errorClickApply
        1 -> errorCopy?.errorDorbeRa
        2 -> errorCopy?.errorWelroVex
        3 -> errorCopy?.errorLoadOffers
        4 -> errorCopy?.errorLoadReviews
        5 -> errorCopy?.errorLogin
        6 -> errorCopy?.errorSignup
        7 -> errorCopy?.errorSignupRetryQuestions
        8 -> errorCopy?.errorUnauthorized
        9 -> errorCopy?.errorUpdateUser
        10 -> errorCopy?.noConnection
        11 -> errorCopy?.reviewSSNInfo
        12 -> errorCopy?.unableToFetchQuestions
        13 -> errorCopy?.errorPasswordRequirements
        14 -> errorCopy?.loginWithAssociatedPassword
        15 -> errorCopy?.errorLockedSNNDeceased
        16 -> errorCopy?.technicalIssue
        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }else{
      return defaultValue
    }
  }

  /**
   * Ids 0 to 21 cover form field validation messages, and 100 and 101 the loan amount and annual
   * income errors; 22 to 99 have no text.
   */
  fun getErrorValidation(stringId: Int, defaultValue: String) : String {
    if(this.config!=null && this.config.errorValidation != null ) {
      val validationCopy = this.config.errorValidation
      val s = when(stringId) {
        0 -> validationCopy?.enterValidAddress
        1 -> validationCopy?.enterValidCity
        2 -> validationCopy?.enterValidDOB
        3 -> validationCopy?.enterValidEmail
        4 -> validationCopy?.enterValidPassword
        5 -> validationCopy?.enterValidEmailAndPassword
        6 -> validationCopy?.enterValidFirstName
        7 -> validationCopy?.enterValidLastName
        8 -> validationCopy?.enterValidOption
        9 -> validationCopy?.enterValidState
        10 -> validationCopy?.enterValidZip
        11 -> validationCopy?.sameAddressError
        12 -> validationCopy?.signUpFullSSN
        13 -> validationCopy?.signUpGrantPermission
        14 -> validationCopy?.signUpNoAnswers
        15 -> validationCopy?.signUpLast4SSN
        16 -> validationCopy?.invalidIncome
        17 -> validationCopy?.signUpTCReadAgree
        18 -> validationCopy?.enterValidPhone
        19 -> validationCopy?.kickboxAlternate
        20 -> validationCopy?.kickboxEmailRequired
        21 -> validationCopy?.enterKickboxValidEmail
        100 -> validationCopy?.errorLoanAmount
        101 -> validationCopy?.errorAnnualIncome

        else -> null
      }
      return defaultIfNullOrEmpty(s, defaultValue)
    }else{
      return defaultValue
    }
  }

  /**
   * num counts from 1. With three configured numbers, num 1 gives the first and num 3 the last,
   * while num 4 fails the size check and returns defaultValue.
   */
  fun getPhoneNumberPosition(num: Int, defaultValue: String) : String {
    if (this.config != null && this.config.premiumCopy != null && this.config.premiumCopy?.phoneNumbers != null) {
      val phoneNumbers = this.config.premiumCopy?.phoneNumbers
      val size = phoneNumbers?.size ?: 0
      // Positions are 1-based
      if (size > (num - 1)) {
        return defaultIfNullOrEmpty(phoneNumbers?.get(num - 1), defaultValue)
      }
    }
    return defaultValue
  }

  /**
   * Uses the configured hold dialog only when anyFieldNull reports no null field. Otherwise the
   * whole dialog comes from string resources, so configured and default texts are never mixed.
   */
  fun getSubscriptionHoldCopy(): HoldDialogCopy {
    return if(this.config != null && this.config.subscription != null && this.config.subscription?.holdDialog != null) {
      val holdDialog = config.subscription?.holdDialog
      if (holdDialog == null || holdDialog.anyFieldNull()) getSubscriptionHoldCopyDefaultValue() else holdDialog
    } else {
      getSubscriptionHoldCopyDefaultValue()
    }
  }

  /**
   * tab 0 to 3 picks a banner variation, and a missing variation gives the resource default for
   * that tab. A configured variation is returned as a whole, without per-field checks.
   */
  fun getSubscriptionBannerV2Copy(tab: Int): SubscriptionBannerV2Copy {
    return if(this.config != null && this.config.subscription != null && this.config.subscription?.bannerV2 != null){
      val bannerCopy = this.config.subscription?.bannerV2
      val s = when(tab) {
        0 -> {
          bannerCopy?.variation1Other
        }
        1 -> {
          bannerCopy?.variation1TopScore
        }
        2 -> {
          bannerCopy?.variation2Other
        }
        3 -> {
          bannerCopy?.variation2TopScore
        }
        else -> {
          null
        }
      }
      s ?: getSubscriptionBannerV2DefaultValue(tab)
    } else {
      getSubscriptionBannerV2DefaultValue(tab)
    }
  }

  /**
   * Returns the exit intent dialog text, or defaultValue when the subscription section or the text
   * is missing or empty.
   */
  fun getSubscriptionExitIntentDialogText(defaultValue: String): String {
    return if(this.config != null && this.config.subscription != null) {
      val value = config.subscription?.exitIntentDialogText
      defaultIfNullOrEmpty(value, defaultValue)
    } else {
      defaultValue
    }
  }

  /**
   * A configured premium CTA login copy is used as a whole. Without one, the default fills its
   * four fields with two resource strings, each used twice.
   */
  fun getPremiumCTALoginCopy(): PremiumCTALoginCopy {
    return config.subscription?.premiumCTALogin
      ?: PremiumCTALoginCopy(context.getString(R.string.start_7days_free_trial),
          context.getString(R.string.no_thanks_good_standard),
          context.getString(R.string.start_7days_free_trial),
          context.getString(R.string.no_thanks_good_standard))
  }

  /**
   * Returns the configured my-credit banner as a whole, else a default whose header, sub-header
   * and CTA come from string resources.
   */
  fun getSubscriptionMyCreditCopy(): SubscriptionBannerV2Copy {
    return if(this.config != null && this.config.subscription != null && this.config.subscription?.bannerCredit != null) {
      val bannerCopy = this.config.subscription?.bannerCredit
      bannerCopy ?: getSubscriptionMyCreditBannerDefault()
    } else {
      getSubscriptionMyCreditBannerDefault()
    }
  }

  /**
   * Returns the banner's variation1Header, else the resource default; the default string is loaded
   * before the config is checked.
   */
  fun getInsuranceBannerCopy(): String {
    val insuranceBannerDefaultValue = getInsuranceBannerDefaultValue()
    if (config != null && config.insurance != null) {
      if (config.insurance?.banner != null) {
        val banner = config.insurance?.banner
        return defaultIfNullOrEmpty(banner?.variation1Header, insuranceBannerDefaultValue)
      }
    }
    return insuranceBannerDefaultValue
  }

  /**
   * The experiment is decided before its feature object is read, so the object belongs to the
   * decided variation. A remote object is cached in preferences as the raw feature string. Without
   * one, the cached copy is tried, then the bundled copy, then an empty Configuration.
   */
  private fun loadConfiguration(): Configuration {
    val experiment = Experiment.CONFIGURATION
    experimentManager.decide(experiment)
    var featureObject = experimentManager.getFeatureObject(experiment.experimentName, "config", Configuration::class.java) as Configuration?
    if (featureObject != null) {
      // Cache the remote configuration for later launches
      CSPreferences.setClientConfiguration(experimentManager.getFeatureString(experiment.experimentName, "config"))
    } else {
      featureObject = CSPreferences.getClientConfiguration()
        ?: CSPreferences.getBundledClientConfiguration()
        ?: Configuration()
    }
    return featureObject
  }

  /**
   * Passes s through orNull() and uses defaultValue when that yields null; every text getter ends
   * here.
   */
  private fun defaultIfNullOrEmpty(s: String?, defaultValue: String): String {
    return s.orNull() ?: defaultValue
  }

  /**
   * Builds a new object on each call from three string resources.
   */
  private fun getSubscriptionMyCreditBannerDefault(): SubscriptionBannerV2Copy {
    val copy = SubscriptionBannerV2Copy()
    copy.header = context.getString(R.string.subsbanner_mycredit_header)
    copy.subHeader = context.getString(R.string.subscriptions_banner_description_var1)
    copy.cta = context.getString(R.string.subsbanner_mycredit_cta)
    return copy
  }

  /**
   * Tabs 0, 1 and 2 get their own resources; every other value, including 3, gets the var2
   * top-score texts.
   */
  private fun getSubscriptionBannerV2DefaultValue(tab: Int): SubscriptionBannerV2Copy {
    val copy = SubscriptionBannerV2Copy()
    when (tab) {
      0 -> {
        copy.header = context.getString(R.string.subsbannerv2_var1other_header)
        copy.subHeader = context.getString(R.string.subsbannerv2_var1other_subheader)
        copy.cta = context.getString(R.string.subsbannerv2_vari1other_cta)
      }
      1 -> {
        copy.header = context.getString(R.string.subsbannerv2_var1topscore_header)
        copy.subHeader = context.getString(R.string.subsbannerv2_var1topscore_subheader)
        copy.cta = context.getString(R.string.subsbannerv2_var1topscore_cta)
      }
      2 -> {
        copy.header = context.getString(R.string.subsbannerv2_var2other_header)
        copy.subHeader = context.getString(R.string.subsbannerv2_var2other_subheader)
        copy.cta = context.getString(R.string.subsbannerv2_var2other_cta)
      }
      else -> {
        copy.header = context.getString(R.string.subsbannerv2_var2topscore_header)
        copy.subHeader = context.getString(R.string.subsbannerv2_var2topscore_subheader)
        copy.cta = context.getString(R.string.subsbannerv2_var2topscore_cta)
      }
    }
    return copy
  }

  /**
   * All four dialog texts come from string resources; getSubscriptionHoldCopy uses the result as a
   * whole.
   */
  private fun getSubscriptionHoldCopyDefaultValue(): HoldDialogCopy {
    return HoldDialogCopy(context.getString(R.string.holddialog_title),
        context.getString(R.string.holddialog_body),
        context.getString(R.string.holddialog_store_button),
        context.getString(R.string.holddialog_dismiss_button))
  }

  /**
   * ABOUT_MORTGAGE builds mainTitle, mainBody and one section of four items, and only the first
   * item has a cta. Any other type gets the refinance copy: mainTitle, mainBody and two sections of
   * two and three items.
   */
  private fun getAboutMortgageDefaultValues(type: MortgagePurchaseCopyType): AboutMortgageCopy {
    val copy = AboutMortgageCopy()

    if(type == MortgagePurchaseCopyType.ABOUT_MORTGAGE) {
      // Main Top Info
      val sectionItems = mutableListOf<AboutMortgageSectionItemCopy>()
      val sections = mutableListOf<AboutMortgageSectionCopy>()
      val section = AboutMortgageSectionCopy()
      val mainInfo = AboutMortgageSectionItemCopy()
      mainInfo.title = context.getString(R.string.aboutmortgages_maintitle)
      mainInfo.body = context.getString(R.string.aboutmortgages_mainbody)
      copy.mainTitle = context.getString(R.string.aboutmortgages_maintitle)
      copy.mainBody = context.getString(R.string.aboutmortgages_mainbody)

      // Section Items
      section.header = context.getString(R.string.aboutmortgages_section_a_header)

      // Section Item 1
      val sectionItem1 = AboutMortgageSectionItemCopy()
      sectionItem1.image = context.getString(R.string.aboutmortgages_item_a_image)
      sectionItem1.title = context.getString(R.string.aboutmortgages_item_a_title)
      sectionItem1.body = context.getString(R.string.aboutmortgages_item_a_body)
      sectionItem1.cta = context.getString(R.string.aboutmortgages_item_a_cta)
      sectionItems.add(sectionItem1)

      // Section Item 2
      val sectionItem2 = AboutMortgageSectionItemCopy()
      sectionItem2.image = context.getString(R.string.aboutmortgages_item_b_image)
      sectionItem2.title = context.getString(R.string.aboutmortgages_item_b_title)
      sectionItem2.body = context.getString(R.string.aboutmortgages_item_b_body)
      sectionItems.add(sectionItem2)

      // Section Item 3
      val sectionItem3 = AboutMortgageSectionItemCopy()
      sectionItem3.image = context.getString(R.string.aboutmortgages_item_c_image)
      sectionItem3.title = context.getString(R.string.aboutmortgages_item_c_title)
      sectionItem3.body = context.getString(R.string.aboutmortgages_item_c_body)
      sectionItems.add(sectionItem3)

      // Section Item 4
      val sectionItem4 = AboutMortgageSectionItemCopy()
      sectionItem4.image = context.getString(R.string.aboutmortgages_item_d_image)
      sectionItem4.title = context.getString(R.string.aboutmortgages_item_d_title)
      sectionItem4.body = context.getString(R.string.aboutmortgages_item_d_body)
      sectionItems.add(sectionItem4)

      // Save to Return Model
      section.items = sectionItems
      sections.add(section)
      copy.sections = sections
    }
    else {
      // Main Top Info
      copy.mainTitle = context.getString(R.string.aboutrefinance_maintitle)
      copy.mainBody = context.getString(R.string.aboutrefinance_mainbody)

      // Section One
      val sections = mutableListOf<AboutMortgageSectionCopy>()
      val section1 = AboutMortgageSectionCopy()
      section1.header = context.getString(R.string.aboutrefinance_section_a_header)
      val section1items = mutableListOf<AboutMortgageSectionItemCopy>()

      val section1item1 = AboutMortgageSectionItemCopy()
      section1item1.image = context.getString(R.string.aboutrefinance_item_a_image)
      section1item1.title = context.getString(R.string.aboutrefinance_item_a_title)
      section1item1.body = context.getString(R.string.aboutrefinance_item_a_body)
      section1items.add(section1item1)

      val section1item2 = AboutMortgageSectionItemCopy()
      section1item2.image = context.getString(R.string.aboutrefinance_item_b_image)
      section1item2.title = context.getString(R.string.aboutrefinance_item_b_title)
      section1item2.body = context.getString(R.string.aboutrefinance_item_b_body)
      section1items.add(section1item2)

      section1.items = section1items
      sections.add(section1)

      // Section Two
      val section2 = AboutMortgageSectionCopy()
      section2.header = context.getString(R.string.aboutrefinance_section_b_header)
      val section2items = mutableListOf<AboutMortgageSectionItemCopy>()

      val section2item1 = AboutMortgageSectionItemCopy()
      section2item1.image = context.getString(R.string.aboutrefinance_item_c_image)
      section2item1.title = context.getString(R.string.aboutrefinance_item_c_title)
      section2item1.body = context.getString(R.string.aboutrefinance_item_c_body)
      section2items.add(section2item1)

      val section2item2 = AboutMortgageSectionItemCopy()
      section2item2.image = context.getString(R.string.aboutrefinance_item_d_image)
      section2item2.title = context.getString(R.string.aboutrefinance_item_d_title)
      section2item2.body = context.getString(R.string.aboutrefinance_item_d_body)
      section2items.add(section2item2)

      val section2item3 = AboutMortgageSectionItemCopy()
      section2item3.image = context.getString(R.string.aboutrefinance_item_e_image)
      section2item3.title = context.getString(R.string.aboutrefinance_item_e_title)
      section2item3.body = context.getString(R.string.aboutrefinance_item_e_body)
      section2items.add(section2item3)

      section2.items = section2items
      sections.add(section2)

      copy.sections = sections
    }

    return copy
  }

  /**
   * The insurance banner fallback header, from string resources.
   */
  private fun getInsuranceBannerDefaultValue(): String {
    return context.getString(R.string.insurancebanner_var1_header)
  }

  /**
   * Nineteen ids, 0 to 18, pick a link from the url section; a missing section, other ids or empty
   * links give defaultValue.
   */
  fun getUrl(stringId: Int, defaultValue: String): String {
    var result: String = defaultValue
    if (this.config.url != null) {
      val urlCopy = this.config.url
      val s = when(stringId) {
        0 -> urlCopy?.helpCenter
        1 -> urlCopy?.faqCashLink
        2 -> urlCopy?.privacyLink
        3 -> urlCopy?.cashTermsAndService
        4 -> urlCopy?.cashCardholderAgreement
        5 -> urlCopy?.termsOfUse
        6 -> urlCopy?.forgotPassword
        7 -> urlCopy?.cashRewardsTermsAndConditions
        8 -> urlCopy?.atmLocators
        9 -> urlCopy?.premiumPlanLink
        10 -> urlCopy?.csfbPrivacyPolicy
        11 -> urlCopy?.electronicCommunicationConsent
        12 -> urlCopy?.deviceProtectionTermsAndConditions
        13 -> urlCopy?.deviceProtectionMakeAClaim
        14 -> urlCopy?.reviewsCommunityGuidelines
        15 -> urlCopy?.priceProtectionTermsAndConditions
        16 -> urlCopy?.priceProtectionMakeAClaim
        17 -> urlCopy?.fraudAlert
        18 -> urlCopy?.terminateAccount
        else -> null
      }
      result = defaultIfNullOrEmpty(s, defaultValue)
    }
    return result
  }

  /**
   * 0 to 2 are the auto, home and life insurance URLs, and 3 to 5 the auto, life and home sources.
   * The source order differs from the URL order.
   */
  fun getInsuranceCopy(stringId: Int, defaultValue: String): String {
    if (config != null && config.insurance != null) {
      val insurance = config.insurance
      return when (stringId) {
        0 -> {
          defaultIfNullOrEmpty(insurance?.autoURL, defaultValue)
        }
        1 -> {
          defaultIfNullOrEmpty(insurance?.homeURL, defaultValue)
        }
        2 -> {
          defaultIfNullOrEmpty(insurance?.lifeURL, defaultValue)
        }
        3 -> {
          defaultIfNullOrEmpty(insurance?.sourceAutoInsurance, defaultValue)
        }
        4 -> {
          defaultIfNullOrEmpty(insurance?.sourceLifeInsurance, defaultValue)
        }
        5 -> {
          defaultIfNullOrEmpty(insurance?.sourceHomeInsurance, defaultValue)
        }
        else -> defaultValue
      }
    }

    return defaultValue
  }

  /**
   * Replaces the placeholder tags of a tip with values taken from the user's credit profile.
   */
  fun localizedTip(tip: String, card: CreditCard?): String {
    // Works on a copy of tip and returns tip unchanged when HTTPRestClient has no cached profile.
    // Each tag text comes from string resources and is replaced only when present. When card is
    // given, it supplies the average credit limit value instead of the first home offer card.
    var result = tip
    // The profile is read from the HTTPRestClient singleton, so the tip reflects whatever that
    // client last cached.
    val restClient = HTTPRestClient.getInstance(context)
    val firstHomeAOOPCreditCard = card ?: restClient.getFirstHomeAOOPCreditCard()
    if (restClient.dorbeRa == null) {
      return tip
    }
    val dorbeRa = HTTPRestClient.getInstance(context).dorbeRa
    // Missing debt or limit counts as 0, so a tag is still replaced, with a zero amount.
    val totalDebt = dorbeRa?.debtAnalysis?.creditCardDebt?.totalDebt ?: 0
    val limit = dorbeRa?.creditScoreAnalysis?.creditUsage?.limit ?: 0

    // Debt amounts for a share of the credit limit
    if (result.contains(context.getString(R.string.tag_ccdebt_10))) {
      val value = toDollarFormat(round(limit * 0.1))
      result = result.replace(context.getString(R.string.tag_ccdebt_10), addBoldTags(value))
    }
    if (result.contains(context.getString(R.string.tag_ccdebt_30))) {
      val value = toDollarFormat(round(limit * 0.3))
      result = result.replace(context.getString(R.string.tag_ccdebt_30), addBoldTags(value))
    }
    if (result.contains(context.getString(R.string.tag_ccdebt_50))) {
      val value = toDollarFormat(round(limit * 0.5))
      result = result.replace(context.getString(R.string.tag_ccdebt_50), addBoldTags(value))
    }
    if (result.contains(context.getString(R.string.tag_ccdebt_70))) {
      val value = toDollarFormat(round(limit * 0.7))
      result = result.replace(context.getString(R.string.tag_ccdebt_70), addBoldTags(value))
    }

    // Credit limits at which the current debt reaches a given usage
    if (result.contains(context.getString(R.string.tag_cclimit_10))) {
      // Limit at which the current debt would be that share of it: a debt of 900 gives 900 / 0.1,
      // about 9000, for 10%, and about 3000 for 30%. A zero debt gives 0.
      val value = toDollarFormat(round(totalDebt / 0.1))
      result = result.replace(context.getString(R.string.tag_cclimit_10), addBoldTags(value))
    }
    if (result.contains(context.getString(R.string.tag_cclimit_30))) {
      val value = toDollarFormat(round(totalDebt / 0.3))
      result = result.replace(context.getString(R.string.tag_cclimit_30), addBoldTags(value))
    }
    if (result.contains(context.getString(R.string.tag_cclimit_50))) {
      val value = toDollarFormat(round(totalDebt / 0.5))
      result = result.replace(context.getString(R.string.tag_cclimit_50), addBoldTags(value))
    }
    if (result.contains(context.getString(R.string.tag_cclimit_70))) {
      val value = toDollarFormat(round(totalDebt / 0.7))
      result = result.replace(context.getString(R.string.tag_cclimit_70), addBoldTags(value))
    }

    // With no card passed and none found, the tag is removed instead of being left in the text.
    if (result.contains(context.getString(R.string.tag_ave_creditlimit_offer))) {
      if (firstHomeAOOPCreditCard != null) {
        val value = toDollarFormat(firstHomeAOOPCreditCard.predictedCreditLimit)
        result = result.replace(context.getString(R.string.tag_ave_creditlimit_offer), addBoldTags(value))
      } else {
        result = result.replace(context.getString(R.string.tag_ave_creditlimit_offer), "")
      }
    }

    if (result.contains(context.getString(R.string.tag_highest_ccusage_cardname))) {
      val accountsList = dorbeRa?.debtAnalysis?.creditCardDebt?.accountsList
      if (accountsList != null && accountsList.isNotEmpty()) {
        // Sorts the profile's own account list in place with BalanceComparator and uses the name
        // of its first account, so the cached profile keeps the new order.
        Collections.sort(accountsList, DebtAnalysisAccount.BalanceComparator())
        val name = accountsList[0].name
        result = result.replace(context.getString(R.string.tag_highest_ccusage_cardname), addBoldTags(name))
      } else {
        result = result.replace(context.getString(R.string.tag_highest_ccusage_cardname), "")
      }
    }

    if (result.contains(context.getString(R.string.tag_latepayment_count))) {
      val latePaymentAccounts = dorbeRa?.creditScoreAnalysis?.paymentHistory?.latePaymentAccounts
      // A missing late payment count is shown as 0.
      val value = (latePaymentAccounts ?: 0).toString()
      result = result.replace(context.getString(R.string.tag_latepayment_count), addBoldTags(value))
    }

    if (result.contains(context.getString(R.string.tag_ccdebt_current_number))) {
      val value = toDollarFormat(round(totalDebt.toDouble()))
      result = result.replace(context.getString(R.string.tag_ccdebt_current_number), addBoldTags(value))
    }

    if (result.contains(context.getString(R.string.tag_negativeremarks_count))) {
      val totalNegativeMarksCount = dorbeRa?.creditScoreAnalysis?.paymentHistory?.totalNegativeMarksCount ?: 0
      // getQuantityString picks the plural form for the count and inserts the count; a missing
      // count uses 0.
      val quantityString = context.resources.getQuantityString(R.plurals.negative_marks_amount, totalNegativeMarksCount, totalNegativeMarksCount)
      result = result.replace(context.getString(R.string.tag_negativeremarks_count), addBoldTags(quantityString))
    }

    if (result.contains(context.getString(R.string.tag_oldest_ccage_cardname))) {
      val oldestCardAccountName = dorbeRa?.debtAnalysis?.oldestCardAccountName
      val tag = context.getString(R.string.tag_oldest_ccage_cardname)
      // A missing oldest card name removes the tag.
      result = result.replace(tag, oldestCardAccountName?.let { addBoldTags(it) } ?: "")
    }

    if (result.contains(context.getString(R.string.tag_current_credit_usage))) {
      // Credit usage and the two goal values below are inserted without bold tags.
      val value = (dorbeRa?.creditUsagePercentage ?: 0).toString()
      result = result.replace(context.getString(R.string.tag_current_credit_usage), value)
    }

    if (result.contains(context.getString(R.string.tag_goal_credit_limit))) {
      val amountForNextGrade = dorbeRa?.creditScoreAnalysis?.creditUsage?.amountForNextGrade ?: 0
      // Formats the amount needed for the next grade with thousand separators; 0 when missing.
      val value = toThousandSeparators(amountForNextGrade)
      result = result.replace(context.getString(R.string.tag_goal_credit_limit), value)
    }

    if (result.contains(context.getString(R.string.tag_goal_credit_usage))) {
      val percentageForNextGrade = dorbeRa?.creditScoreAnalysis?.creditUsage?.percentageForNextGrade ?: 0
      val value = percentageForNextGrade.toString()
      result = result.replace(context.getString(R.string.tag_goal_credit_usage), value)
    }

    val accountMix = dorbeRa?.creditScoreAnalysis?.accountMix
    if (result.contains(context.getString(R.string.tag_open_accounts))) {
      val value = accountMix?.totalOpenAccount.toString()
      result = result.replace(context.getString(R.string.tag_open_accounts), value)
    }
    if (result.contains(context.getString(R.string.tag_account_types))) {
      val value = accountMix?.totalAccountTypesAmount.toString()
      result = result.replace(context.getString(R.string.tag_account_types), value)
    }
    return result
  }

  companion object {
    /**
     * Id of the black market bullets in getStringArray.
     */
    const val ARRAY_BLACK_MARKET_BULLETS = 0

    /**
     * Ignores context and returns the manager held by AppComponent2.instance, so every caller
     * shares one instance.
     */
    @Deprecated("Deprecated")
    @JvmStatic
    fun getInstance(context: Context?): ClientConfigurationManager {
      return AppComponent2.instance.getClientConfigurationManager()
    }
  }
}
