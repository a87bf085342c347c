/*
 * Holds a user profile as nullable fields and turns it into the SDK User that the REST client
 * sends. Every constructor parameter defaults to null, so a DomainUser can be built from partial
 * data. Gson reads the JSON key "income" into incomeDetails. bankingStatus is derived on each read
 * from the whitelist flag and the banking enrollment, while toRestClientUser copies fields onto a
 * new User. Along the way it fills many nulls with defaults, turns lists into arrays and Doubles
 * into BigDecimal, and rebuilds nested objects as SDK types.
 */
package com.calravex.newarch.domain.model

import com.calravex.sdk.model.Address
import com.calravex.sdk.model.BankingInfo
import com.calravex.sdk.model.BucketSimulation
import com.calravex.sdk.model.PremiumPlanInfo
import com.calravex.sdk.model.PurchasePackage
import com.calravex.sdk.model.User
import com.calravex.sdk.model.UserTellaRioStatus

import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

import com.google.gson.annotations.SerializedName

/**
 * equals, hashCode and copy cover every constructor parameter. Two separate whitelist flags exist,
 * isBankingWhiteListed and bankingWhiteListed, and toRestClientUser combines them.
 */
data class DomainUser(
    val authData: Authentication? = null,
    val userId: String? = null,
    val signUpStatus: String? = null,
    val signUpQuestionStatus: String? = null,
    val email: String? = null,
    val contactPhoneNumber: String? = null,
    val firstName: String? = null,
    val middleInitial: String? = null,
    val lastName: String? = null,
    val birthDate: Date? = null,
    val primaryAddress: DomainAddress? = null,
    val secondaryAddress: DomainAddress? = null,
    val homeOwnerStatus: String? = null,
    val annualIncome: Double? = null,
    val createdDate: Date? = null,
    val updatedDate: String? = null,
    val previousLoginDate: Date? = null,
    val pendingReasons: List<String>? = null,
    val status: UserStatus? = null,
    val loggedInCount: Int? = null,
    val loggedInCountPerMonth: Int? = null,
    val accountId: String? = null,
    val marketingSource: String? = null,
    val sessionMarketingSource: String? = null,
    val creditMonitoringEnabled: Boolean? = null,
    val testAccount: Boolean? = null,
    val premiumAccount: Boolean? = null,
    val isMonthlyReportDownloaded: Boolean? = null,
    val intents: List<String>? = null,
    val channel: String? = null,
    val marketingSite: String? = null,
    val subId: String? = null,
    val subId2: String? = null,
    val registrationPlatform: String? = null,
    val refbyShortURL: String? = null,
    val premiumPlanInfo: PremiumPlanDetails? = null,
    val purchasePackage: List<PurchasePackageDetails>? = null,
    val userSegmentationNumber: Int? = null,
    val banking: BankingDetails? = null,
    val plaidDetails: PlaidDetails? = null,
    val isBankingWhiteListed: Boolean? = null,
    val isMorpheus: Boolean? = null,
    val source: String? = null,
    val bucketSimulation: BucketSimulationDetails? = null,
    val allowScoreRefresh: Boolean? = null,
    val bankingWhiteListed: Boolean? = null,
    val displayInterstitial: Boolean? = null,
    val is2FAActive: Boolean? = null,
    val isEmailDeliverable: Boolean? = null,
    val isCloudMarkDomain: Boolean? = null,
    val tellaRio: UserTellaRioStatus? = null,
    @field:SerializedName("income") val incomeDetails: IncomeDetails? = null,
    val whitelistedProjects: List<String>? = null
) {
    // Computed on every access and not stored, so it is left out of equals and copy. Only
    // isBankingWhiteListed decides the first split, and bankingWhiteListed is never read here.
    val bankingStatus: BankingStatus
        get() = when {
            isBankingWhiteListed == null -> BankingStatus.WHITE_LIST_PERIOD_NOT_ENABLED
            isBankingWhiteListed == false -> BankingStatus.CAN_SHOW_BANKS
            // A null banking object and a banking object with a null enrollStatus both land here.
            // For example, isBankingWhiteListed = true with banking = null gives
            // CAN_SHOW_BANKS_BUT_NO_BANKING_HISTORY.
            isBankingWhiteListed == true && banking?.enrollStatus == null -> BankingStatus.CAN_SHOW_BANKS_BUT_NO_BANKING_HISTORY
            isBankingWhiteListed == true && banking?.enrollStatus != null -> BankingStatus.CAN_SHOW_BANKS_AND_HAS_BANKING_HISTORY
            else -> BankingStatus.UNKNOWN
        }

    // Builds a new User on each call. authData, sessionMarketingSource, subId, subId2,
    // refbyShortURL, plaidDetails, isMorpheus and source are not copied, so anything that needs
    // them must read the DomainUser directly.
    fun toRestClientUser(): User {
        return User().apply {
            this.userId = this@DomainUser.userId
            this.signUpStatus = this@DomainUser.signUpStatus
            this.signUpQuestionStatus = this@DomainUser.signUpQuestionStatus
            this.email = this@DomainUser.email
            this.contactPhoneNumber = this@DomainUser.contactPhoneNumber
            this.firstName = this@DomainUser.firstName
            this.middleInitial = this@DomainUser.middleInitial
            this.lastName = this@DomainUser.lastName
            this.birthDate = this@DomainUser.birthDate
            
            // Primary Address
            val pAddr = Address().apply {
                // The primary Address is always created. When primaryAddress is null, all six of
                // its fields become empty strings rather than null.
                this.city = this@DomainUser.primaryAddress?.city ?: ""
                this.formatSource = this@DomainUser.primaryAddress?.formatSource ?: ""
                this.state = this@DomainUser.primaryAddress?.state ?: ""
                this.zip = this@DomainUser.primaryAddress?.zip ?: ""
                this.street = this@DomainUser.primaryAddress?.street ?: ""
                this.unit = this@DomainUser.primaryAddress?.unit ?: ""
            }
            this.primaryAddress = pAddr

            // Unlike the primary address, secondaryAddress is set only when present, so otherwise
            // the User keeps its own default.
            this@DomainUser.secondaryAddress?.let {
                val sAddr = Address().apply {
                    this.city = it.city ?: ""
                    this.formatSource = it.formatSource ?: ""
                    this.state = it.state ?: ""
                    this.zip = it.zip ?: ""
                    this.street = it.street ?: ""
                    this.unit = it.unit ?: ""
                }
                this.secondaryAddress = sAddr
            }

            this.homeOwnerStatus = this@DomainUser.homeOwnerStatus
            // Going through toString keeps the Double's shortest decimal text. For example,
            // 55000.1 becomes exactly 55000.1 instead of the long binary expansion that
            // BigDecimal(Double) would produce.
            this.annualIncome = this@DomainUser.annualIncome?.let { BigDecimal(it.toString()) }
            this.createdDate = this@DomainUser.createdDate
            this.updatedDate = this@DomainUser.updatedDate
            this.previousLoginDate = this@DomainUser.previousLoginDate
            // Copies the list into a new array, and a null list stays null.
            this.pendingReasons = this@DomainUser.pendingReasons?.toTypedArray()
            this.status = this@DomainUser.status?.value
            // Null login counts become 0, so the User never receives null for either count.
            this.loggedInCount = this@DomainUser.loggedInCount ?: 0
            this.loggedInCountPerMonth = this@DomainUser.loggedInCountPerMonth ?: 0
            this.accountId = this@DomainUser.accountId
            this.marketingSource = this@DomainUser.marketingSource
            this.creditMonitoringEnabled = this@DomainUser.creditMonitoringEnabled
            this.testAccount = this@DomainUser.testAccount
            // Comparing with true maps both null and false to false.
            this.premiumAccount = this@DomainUser.premiumAccount == true
            this.monthlyReportDownloaded = this@DomainUser.isMonthlyReportDownloaded ?: false
            this.intents = this@DomainUser.intents?.toTypedArray()
            this.channel = this@DomainUser.channel
            this.displayInterstitial = this@DomainUser.displayInterstitial ?: false
            this.marketingSite = this@DomainUser.marketingSite
            this.registrationPlatform = this@DomainUser.registrationPlatform
            // tellaRio is already the SDK type, so it is assigned without conversion.
            this.tellaRio = this@DomainUser.tellaRio

            // Complex mappings
            this@DomainUser.premiumPlanInfo?.let {
                // A missing enrolledDate or nextBillingDate falls back to the moment of this call,
                // so two conversions of the same user can differ. A null uiDisplayName becomes an
                // empty string.
                this.premiumPlanInfo = PremiumPlanInfo(
                    it.serviceId,
                    it.uiDisplayName ?: "",
                    it.scoreRefreshType,
                    it.reportRefreshType,
                    it.enrolledDate ?: Calendar.getInstance().time,
                    it.reportRefreshDate,
                    it.status,
                    it.billingEntity,
                    nextBillingDate = it.nextBillingDate ?: Calendar.getInstance().time
                )
            }

            this.userSegmentationNumber = this@DomainUser.userSegmentationNumber
            this.bankingWhiteListed = this@DomainUser.isBankingWhiteListed ?: false
            this.allowScoreRefresh = this@DomainUser.allowScoreRefresh ?: false
            // This overwrites the value set two lines above. bankingWhiteListed wins when
            // non-null, then isBankingWhiteListed, then false. For example, bankingWhiteListed =
            // null with isBankingWhiteListed = true gives true.
            this.bankingWhiteListed = this@DomainUser.bankingWhiteListed ?: this@DomainUser.isBankingWhiteListed ?: false
            this.is2FAActive = this@DomainUser.is2FAActive ?: false
            this.isEmailDeliverable = this@DomainUser.isEmailDeliverable ?: false
            this.isCloudMarkDomain = this@DomainUser.isCloudMarkDomain ?: false
            
            // BankingInfo is built only when banking is present. Null statuses inside it become
            // empty strings.
            this@DomainUser.banking?.let {
                this.banking = BankingInfo().apply {
                    this.empyrEnrollStatus = it.empyrEnrollStatus ?: ""
                    this.enrollStatus = it.enrollStatus ?: ""
                }
            }

            // A null list stays null. Otherwise each entry goes through toModelPurchasePackage, in
            // order, into an ArrayList.
            this.purchasePackage = this@DomainUser.purchasePackage?.let { packages ->
                packages.map { it.toModelPurchasePackage() }.toCollection(ArrayList<PurchasePackage>())
            }

            // Each probability is converted through toString like annualIncome, and null
            // probabilities stay null.
            this@DomainUser.bucketSimulation?.let { sim ->
                this.bucketSimulation = BucketSimulation().apply {
                    this.probabilityBucket1 = sim.probabilityBucket1?.let { BigDecimal(it.toString()) }
                    this.probabilityBucket2 = sim.probabilityBucket2?.let { BigDecimal(it.toString()) }
                    this.probabilityBucket3 = sim.probabilityBucket3?.let { BigDecimal(it.toString()) }
                    this.probabilityBucket4Or5 = sim.probabilityBucket4Or5?.let { BigDecimal(it.toString()) }
                }
            }
            
            // incomeDetails and whitelistedProjects are the last fields mapped. incomeDetails is
            // handed over as the same object with no conversion.
            this.incomeDetails = this@DomainUser.incomeDetails
            this.whitelistedProjects = this@DomainUser.whitelistedProjects?.toTypedArray()
        }
    }
}
