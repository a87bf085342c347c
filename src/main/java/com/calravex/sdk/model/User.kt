/*
 * Holds a user's account profile as a mutable model whose field names match the keys Gson maps.
 * Derived properties turn the raw fields into values other code reads: the premium plan as an
 * integer, a SKU, a residence type, a score-refresh label, an age, and birth-date parts. The
 * premium plan info drives most of this logic. For premium-pulse users, the getter of
 * monthlyReportDownloaded reads shouldUpdateProfileWithTrigger() instead of its stored value, and
 * hasNewCreditReport() reads that getter. Nested constant objects hold the string values used for
 * status, pending reason, home-owner status and vertical.
 */
package com.calravex.sdk.model

import com.calravex.newarch.domain.model.IncomeDetails
import com.calravex.util.convertTo2Digit
import com.calravex.util.extensions.isPlus
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

open class User {
    var accountId: String? = null
    var allowScoreRefresh: Boolean = false
    var annualIncome: BigDecimal? = null
    var automaticUpgrade: AutomaticUpgradeUserModel? = null
    var bankingWhiteListed: Boolean = false
    @JvmField
    var banking: BankingInfo? = null
    @JvmField
    var birthDate: Date? = null
    var bucketSimulation: BucketSimulation? = null
    var channel: String? = null
    @JvmField
    var contactPhoneNumber: String? = null
    var contactPhoneNumberConfirmed: Boolean = false
    @JvmField
    var createdDate: Date? = null
    var creditMonitoringEnabled: Boolean? = null
    var displayInterstitial: Boolean = false
    var eligibleFor1BCreditReport: Boolean = false
    @JvmField
    var email: String? = null
    var emailConfirmed: Boolean = false
    @JvmField
    var firstName: String? = null
    @JvmField
    var homeOwnerStatus: String? = null
    /**
     * Gson fills this from the JSON key "income", not from the property name.
     */
    @SerializedName("income")
    var incomeDetails: IncomeDetails? = null
    var intents: Array<String>? = null
    var is2FAActive: Boolean = false
    var isCloudMarkDomain: Boolean = false
    var isEmailDeliverable: Boolean = false
    var isReactivate: Boolean = false
    @JvmField
    var lastName: String? = null
    @JvmField
    var loggedInCount: Int = 0
    @JvmField
    var loggedInCountPerMonth: Int = 0
    var marketingSite: String? = null
    var marketingSource: String? = null
    var middleInitial: String? = null
    /**
     * The getter ignores the stored value for premium-pulse users: it reports downloaded unless
     * the refresh date falls in an earlier month, so a set on such a user has no effect on reads.
     */
    var monthlyReportDownloaded: Boolean = false
        get() = if (isPremiumPulse()) !shouldUpdateProfileWithTrigger() else field
    var next1BCreditReportDownloadDateInDays: Int = 0
    var otpDeliveryMediaType: String? = null
    var pendingReasons: Array<String>? = null
    @JvmField
    var premiumAccount: Boolean = false
    @JvmField
    var premiumPlanInfo: PremiumPlanInfo? = null
    @JvmField
    var previousLoginDate: Date? = null
    var previouslyPremiumAccount: Boolean = false
    @JvmField
    var primaryAddress: Address? = null
    var purchasePackage: List<PurchasePackage>? = null
    var registrationPlatform: String? = null
    var tellaRio: UserTellaRioStatus? = null
    var secondaryAddress: Address? = null
    var signUpQuestionStatus: String? = null
    @JvmField
    var signUpStatus: String? = null
    @JvmField
    var status: String? = null
    var tenantId: String? = null
    @JvmField
    var testAccount: Boolean? = null
    var trialPeriodUsed: Boolean = false
    var tuEnrollmentFailed: Boolean = false
    var updatedDate: String? = null
    @JvmField
    var userId: String? = null
    var userSegmentationNumber: Int? = null
        get() = field ?: 0
    var vri: Vri? = null
    var whitelistedProjects: Array<String>? = null

    // True if the user has purchased the SCORE_UPDATE product
    private val isDailyScoreRefreshUser: Boolean
        get() = purchasePackage?.find { purchase -> purchase.product == PurchasePackage.SCORE_UPDATE } != null

    /*
    * This method returns value for the given birth date component.
    * @param dateComponent can be Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH
    */
    fun getBirthdayCalendarDate(dateComponent: Int): String? {
        // The return inside the when exits getBirthdayCalendarDate itself, so the elvis only fires
        // when birthDate is null.
        birthDate?.apply {
            val bCal: Calendar = Calendar.getInstance()
            bCal.time = this
            val dateVal = bCal.get(dateComponent)
            return when (dateComponent) {
                Calendar.YEAR -> "$dateVal"
                // Calendar.MONTH is zero-based, so June reads as 5 and is passed on as 6.
                Calendar.MONTH -> convertTo2Digit(dateVal + 1)
                Calendar.DAY_OF_MONTH -> convertTo2Digit(dateVal)
                else -> null
            }
        } ?: return null
    }

    /**
     * Gives the first entry of pendingReasons, or NO_REASON when the array is null or empty.
     */
    val pendingReason: String
        get() = pendingReasons?.firstOrNull() ?: PendingReason.NO_REASON

    // Returns the premium plan in integer format, derived from the plan's display name.
    val premiumType: Int
        get() {
            // 6 is the fallback for non-premium users, for a missing display name, and for a name
            // that matches no plan keyword.
            var plan: Int = 6
            if (premiumAccount && premiumPlanInfo != null) {
                // Uppercased so the contains checks below match whatever case the display name
                // uses.
                val uiName = premiumPlanInfo?.uiDisplayName?.uppercase(Locale.getDefault())
                if (uiName != null) {
                    // The first check that matches wins, so the order matters: a name containing
                    // both PLATINUM and PULSE yields 2, and an isPlus() user yields 8 whatever the
                    // name says.
                    if (this.isPlus()) {
                        plan = 8
                    } else if (uiName.contains(PremiumPlanInfo.ADVANCED)) {
                        plan = 0
                    } else if (uiName.contains(PremiumPlanInfo.PRO)) {
                        plan = 1
                    } else if (uiName.contains(PremiumPlanInfo.PLATINUM)) {
                        plan = 2
                    } else if (uiName.contains(PremiumPlanInfo.PULSE)) {
                        plan = 3
                    } else if (uiName.contains(PremiumPlanInfo.TURBO)) {
                        plan = 4
                    } else if (uiName.contains(PremiumPlanInfo.PREMIUM_PLUS)) {
                        plan = 5
                    } else if (uiName.contains(PremiumPlanInfo.STANDARD)) {
                        plan = 6
                    } else if (uiName.contains(PremiumPlanInfo.EXTRA)) {
                        plan = 7
                    }
                }
            }

            return plan
        }

    fun getAge(): String {
        // Both dates become yyyyMMdd integers, so a year is worth 10000 and month and day fill the
        // lower digits. With birth MMdd 0615 and today 0614 thirty-four years on, the difference
        // is 339999, which divides down to 33. The year only counts once the birthday has been
        // reached.
        val birthday = SimpleDateFormat("yyyyMMdd", Locale.US).format(birthDate).toInt()
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()).toInt()
        val age = (today - birthday) / 10000

        return age.toString()
    }

    val jaldelinFormResidenceType: String?
        get() {
            // Maps the home-owner constants to the three residence codes; any other value, or
            // null, gives null.
            return when (homeOwnerStatus) {
                HomeOwnerStatus.HOMEOWNER -> "OWN"
                HomeOwnerStatus.RENTER -> "RENT"
                HomeOwnerStatus.NOT_OWNER_NOR_RENTER -> "OTHER"
                else -> null
            }
        }

    val sku: String?
        get() {
            // Only two exact service ids produce a SKU; every other plan, and a missing plan,
            // gives null.
            if (premiumPlanInfo != null && premiumPlanInfo?.serviceId != null) {
                return when (premiumPlanInfo?.serviceId) {
                    "SESAME_PULSE_1B_499_MONTHLY" -> "sesame_pulse"
                    "EXPERIAN_PLATINUM_3B_1995_MONTHLY" -> "sesame_platinum"
                    else -> null
                }
            }
            return null
        }

    fun hasNewCreditReport(): Boolean =
        if (premiumPlanInfo != null) {
            // Quarterly and other refresh types count a new report only when a 3B report is
            // eligible and its next download is due in 0 days. Monthly plans use the downloaded
            // flag, whose getter may be overridden for pulse users.
            if (premiumPlanInfo?.reportRefreshType.equals(
                    "QUARTERLY",
                    ignoreCase = true
                )
                || premiumPlanInfo?.reportRefreshType.equals("OTHER", ignoreCase = true)
            ) {
                premiumPlanInfo?.eligibleFor3BCreditReport == true
                        && premiumPlanInfo?.next3BCreditReportDownloadDateInDays == 0
            } else {
                !monthlyReportDownloaded
            }
        } else {
            // Without plan info, the stored or overridden downloaded flag decides the result.
            !monthlyReportDownloaded
        }

    fun isBillingEntityAndroid(): Boolean {
        return premiumPlanInfo?.let {

            // The comparison ignores case; a null plan or a null billing entity makes the method
            // return false.
            return@let it.billingEntity?.equals(
                PremiumPlanInfo.BILLING_ENTITY_ANDROID,
                ignoreCase = true
            ) == true
        } == true
    }

    fun isPlatinum(): Boolean {
        var result = false
        // Unlike premiumType, this ignores isPlus() and the keywords checked before PLATINUM, so
        // it can be true while premiumType is not 2.
        if (premiumAccount && premiumPlanInfo != null) {
            val uiName = premiumPlanInfo?.uiDisplayName?.uppercase(Locale.getDefault())
            if (uiName?.contains(PremiumPlanInfo.PLATINUM) == true) {
                result = true
            }
        }

        return result
    }

    /**
     * Matches the service id against a fixed string, ignoring case; a null plan or id returns
     * false.
     */
    fun isPremiumPulse() = premiumPlanInfo?.serviceId?.equals(
        "SESAME_PULSE_1B_499_MONTHLY",
        ignoreCase = true
    ) == true


    /**
     * Premium pulse user should update profile given
     * 1. user is Premium pulse
     * 2. current month and report refresh date are not equal
     **/
    fun shouldUpdateProfileWithTrigger(): Boolean =
        if (isPremiumPulse() &&
            premiumPlanInfo?.reportRefreshDate != null
            && premiumPlanInfo?.enrolledDate != null
        ) {
            // enrolledDate is only required to be non-null; only reportRefreshDate is compared.
            val reportRefreshed = Calendar.getInstance().apply {
                time = premiumPlanInfo?.reportRefreshDate ?: null
            }
            val today = Calendar.getInstance().apply {
                time = Date()
            }
            (reportRefreshed.get(Calendar.YEAR) != today.get(Calendar.YEAR)
                    || reportRefreshed.get(Calendar.MONTH) != today.get(Calendar.MONTH))
        } else {
            false
        }

    /**
     * pendingReason falls back to NO_REASON when no reasons are present.
     */
    object PendingReason {
        const val ADDRESS: String = "address"
        const val QUESTIONS: String = "questions"
        const val SSN_MATCH_QUESTIONS: String = "ssn_match_questions"
        const val PROFILE: String = "profile"
        const val SSN: String = "ssn"
        const val VALIDATION: String = "validation"
        const val NO_REASON = "noReason"
    }

    object Status {
        const val ACTIVE: String = "active"
        const val PENDING: String = "pending"
        const val LOCKOUT: String = "lockout"
        const val BLOCKED: String = "blocked"
        const val DELETED: String = "deleted"
        const val DECEASED: String = "deceased"
    }

    /**
     * These are the values that jaldelinFormResidenceType maps to OWN, RENT and OTHER.
     */
    object HomeOwnerStatus {
        const val NOT_OWNER_NOR_RENTER: String = "NOT_OWNER_OR_RENTER"
        const val HOMEOWNER: String = "HOMEOWNER"
        const val RENTER: String = "RENTER"
    }

    object Vertical {
        const val AUTO_INSURANCE: String = "auto_insurance"
        const val AUTO_LOAN: String = "auto_loan"
        const val BUSINESS_LOAN: String = "business_loan"
        const val CREDIT_CARD: String = "credit_card"
        const val HOME_INSURANCE: String = "home_insurance"
        const val HOME_LOAN: String = "home_loan"
        const val LIFE_INSURANCE: String = "life_insurance"
        const val MORTGAGE: String = "mortgage"
        const val PERSONAL_LOAN: String = "personal_loan"
    }

    val scoreRefreshPurchaseStatus: String?
        get() {
            when {
                // Premium accounts report Premium before any purchases are checked.
                premiumAccount -> return "Premium"
                purchasePackage != null -> {
                    // Only the first SCORE_UPDATE purchase is considered; its expiration days pick
                    // a 7-day or 30-day label.
                    val sr = purchasePackage?.find { purchase -> purchase.product == PurchasePackage.SCORE_UPDATE }
                    sr?.let {
                        return when (it.expirationDays) {
                            PurchasePackage.WEEKLY_DAYS -> "7Day"
                            PurchasePackage.MONTHLY_DAYS -> "30Day"
                            else -> null
                        }
                    }
                }
                else -> return null
            }
            // This line is reached when no score-update purchase exists or its expiration days
            // match neither constant.
            return null
        }

    override fun toString(): String {
        // Only a subset of fields is included.
        return "[pendingReasons = $pendingReasons, lastName = $lastName, previousLoginDate = $previousLoginDate, " +
            "status = $status, signUpStatus = $signUpStatus, updatedDate = $updatedDate, " +
            "homeOwnerStatus = $homeOwnerStatus, contactPhoneNumber = $contactPhoneNumber, " +
            "signUpQuestionStatus = $signUpQuestionStatus, annualIncome = $annualIncome, " +
            "email = $email, secondaryAddress = $secondaryAddress, userId = $userId, " +
            "middleInitial = $middleInitial, birthDate = $birthDate, firstName = $firstName, " +
            "createdDate = $createdDate, primaryAddress = $primaryAddress]"
    }
}
