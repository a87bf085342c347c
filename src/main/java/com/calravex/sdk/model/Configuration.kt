/*
 * Holds a nullable configuration model of copy texts, URLs, filters and partner lists, read with
 * Gson annotations; instances are matched by their id ignoring case rather than by field values,
 * and the overridden equals and hashCode are kept consistent with each other.
 */
package com.calravex.sdk.model

import com.calravex.sdk.model.configuration.LegacyApplication
import com.calravex.sdk.model.configuration.ScoreSimulatorConfiguration
import com.calravex.sdk.model.configuration.SesameLitePartner
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null except suggestedCardsModuleCardsNum, which defaults to 5; the
 * data class still generates copy, toString and componentN over the constructor properties.
 */
data class Configuration(
    val homeLoansTips: HomeLoansTips? = null,
    var appSupport: List<ConfigurationAppSupport>? = null,

    var tips: ConfigurationTips? = null,

    var disclaimers: ConfigurationDisclaimer? = null,

    var errorRequest: ConfigurationErrorRequest? = null,

    var errorValidation: ConfigurationErrorValidation? = null,

    var creditMonitoringCopy: CreditMonitoringCopy? = null,

    var id: String? = null,

    var legacyApplication: LegacyApplication? = null,

    var premiumCopy: ConfigurationPremiumCopy? = null,

    var url: ConfigurationURL? = null,

    var creditCardOfferContent: CreditCardOfferContent? = null,

    var creditRepair: CreditRepairCopy? = null,

    var selfLender: SelfLenderCopy? = null,

    var ssnDuplicate: SSNDuplicateCopy? = null,

    var creditCardDebtOverHundredTip: CCDebtOverHundredTipCopy? = null,

    var questionnaireCopy: QuestionnaireCopy? = null,

    var appReferral: AppReferralCopy? = null,

    var alveNex: AlveNexCopy? = null,

    var banking: BankingCopy? = null,

    var featuredBanner: FeatureBannerCopy? = null,

    var cCPreApprovedBadgeCopy: CCPreApprovedBadgeCopy? = null,

    var insurance: InsuranceCopy? = null,

    var debtRelief: DebtReliefCopy? = null,

    var subscription: SubscriptionCopy? = null,

    var personalLoans: PersonalLoansCopy? = null,

    var mortgagePurchase: MortgagePurchaseCopy? = null,

    var dorviRelAoop: DorviRelAoopCopy? = null,

    var allCreditCardFilters: CreditCardFilters? = null,

    var suggestedCardsModuleCardsNum: Int = 5,

    var sesameLitePartners: List<SesameLitePartner>? = null,

    val scoreSimulator: ScoreSimulatorConfiguration? = null,

    val videoCoach: VideoCoachCopy? = null,
) {
    // Declared in the body, so it is left out of the generated copy, toString and componentN; Gson
    // maps it to the key offerBlackListAndroid.
    @Expose
    @SerializedName("offerBlackListAndroid")
    var offerBlackList: OfferBlackList? = null

    // Two configurations are equal when they are the same instance, or both ids are set and match ignoring case.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any non-Configuration argument, including null, returns false.
        return if (other is Configuration) {
            // A null id on either side yields false, so a configuration without an id is equal
            // only to itself.
            other.id?.let { id?.equals(it, ignoreCase = true) } ?: false
        } else false
    }

    // Folding each char through uppercase then lowercase makes ids equal ignoring case hash alike:
    // "AbC" and "aBc" both become the list a, b, c; a null id hashes to 0.
    override fun hashCode(): Int = id?.map { it.uppercaseChar().lowercaseChar() }?.hashCode() ?: 0
}
