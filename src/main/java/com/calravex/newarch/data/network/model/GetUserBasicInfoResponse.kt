package com.calravex.newarch.data.network.model

import com.calravex.newarch.domain.model.DomainAddress
import com.calravex.newarch.domain.model.DomainUser
import com.calravex.newarch.domain.model.UserStatus
import com.calravex.sdk.model.UserTellaRioStatus
import java.util.Date

/**
 * Most fields are nullable, but primaryAddress, secondaryAddress, pendingReasons, isMorpheus and
 * whitelistedProjects are non-null. The mapper reads these directly with no null handling, and
 * both address objects are dereferenced for their five fields.
 */
data class GetUserBasicInfoResponse(
    val userId: String?,
    val signUpStatus: String?,
    val signUpQuestionStatus: String?,
    val email: String?,
    val contactPhoneNumber: String?,
    val firstName: String?,
    val middleInitial: String?,
    val lastName: String?,
    val birthDate: Date?,
    val primaryAddress: Address,
    val secondaryAddress: Address,
    val homeOwnerStatus: String?,
    val annualIncome: Double?,
    val createdDate: Date?,
    val updatedDate: String?,
    val previousLoginDate: Date?,
    val pendingReasons: List<String>,
    val status: String?,
    val loggedInCount: Int?,
    val loggedInCountPerMonth: Int?,
    val accountId: String?,
    val marketingSource: String?,
    val sessionMarketingSource: String?,
    val creditMonitoringEnabled: Boolean?,
    val testAccount: Boolean?,
    val premiumAccount: Boolean?,
    val isMonthlyReportDownloaded: Boolean?,
    val intents: List<String>?,
    val channel: String?,
    val marketingSite: String?,
    val subId: String?,
    val subId2: String?,
    val registrationPlatform: String?,
    val refbyShortURL: String?,
    val premiumPlanInfo: PremiumPlanInfo?,
    val purchasePackage: List<PurchasePackage>?,
    val userSegmentationNumber: Int?,
    val banking: Banking?,
    val plaidDetails: PlaidInfo?,
    val isBankingWhiteListed: Boolean?,
    val isMorpheus: Boolean,
    val source: String?,
    val bucketSimulation: BucketSimulation?,
    val allowScoreRefresh: Boolean?,
    val bankingWhiteListed: Boolean?,
    val is2FAActive: Boolean?,
    val isEmailDeliverable: Boolean?,
    val isCloudMarkDomain: Boolean?,
    val tellaRio: UserTellaRioStatus?,
    val whitelistedProjects: List<String>
) {
    // Builds the result in two steps: it first converts the nested optional blocks into locals,
    // then passes them and the remaining fields by name into DomainUser. The only value that is
    // reshaped rather than copied or converted is status: a null becomes an empty string via
    // orEmpty, so UserStatus.from always receives a non-null string.
    fun toDomainUser(): DomainUser {
        // A null list stays null rather than becoming an empty list, and an empty list maps to an
        // empty list. Each element converts independently, so a response with three packages
        // yields three converted entries in the same order.
        val purchasePackages = this.purchasePackage?.map { it.toPurchasePackageInfo() }
        // Each of these three conversions runs only when its block is present. Otherwise the safe
        // call leaves the local null, and DomainUser receives null for that field.
        val banking = this.banking?.toBankingDetails()
        val plaid = this.plaidDetails?.toPlaidDetails()
        val bucket = this.bucketSimulation?.toBucketSimulationDetails()

        // Arguments are named, so their order here does not need to match the constructor. The two
        // address lambdas build a fresh DomainAddress from street, unit, city, state and zip, and
        // premiumPlanInfo is converted inline with the same null-passing safe call as the locals
        // above.
        return DomainUser(
            userId = userId,
            signUpStatus = signUpStatus,
            signUpQuestionStatus = signUpQuestionStatus,
            email = email,
            contactPhoneNumber = contactPhoneNumber,
            firstName = firstName,
            middleInitial = middleInitial,
            lastName = lastName,
            birthDate = birthDate,
            primaryAddress = primaryAddress.let { addr ->
                DomainAddress(
                    street = addr.street,
                    unit = addr.unit,
                    city = addr.city,
                    state = addr.state,
                    zip = addr.zip
                )
            },
            secondaryAddress = secondaryAddress.let { addr ->
                DomainAddress(
                    street = addr.street,
                    unit = addr.unit,
                    city = addr.city,
                    state = addr.state,
                    zip = addr.zip
                )
            },
            homeOwnerStatus = homeOwnerStatus,
            annualIncome = annualIncome,
            createdDate = createdDate,
            updatedDate = updatedDate,
            previousLoginDate = previousLoginDate,
            pendingReasons = pendingReasons,
            status = UserStatus.from(status.orEmpty()),
            loggedInCount = loggedInCount,
            loggedInCountPerMonth = loggedInCountPerMonth,
            accountId = accountId,
            marketingSource = marketingSource,
            sessionMarketingSource = sessionMarketingSource,
            creditMonitoringEnabled = creditMonitoringEnabled,
            testAccount = testAccount,
            premiumAccount = premiumAccount,
            isMonthlyReportDownloaded = isMonthlyReportDownloaded,
            intents = intents,
            channel = channel,
            marketingSite = marketingSite,
            subId = subId,
            subId2 = subId2,
            registrationPlatform = registrationPlatform,
            refbyShortURL = refbyShortURL,
            premiumPlanInfo = premiumPlanInfo?.toPremiumPlanDetails(),
            purchasePackage = purchasePackages,
            userSegmentationNumber = userSegmentationNumber,
            banking = banking,
            plaidDetails = plaid,
            isBankingWhiteListed = isBankingWhiteListed,
            isMorpheus = isMorpheus,
            source = source,
            bucketSimulation = bucket,
            allowScoreRefresh = allowScoreRefresh,
            bankingWhiteListed = bankingWhiteListed,
            is2FAActive = is2FAActive,
            isEmailDeliverable = isEmailDeliverable,
            isCloudMarkDomain = isCloudMarkDomain,
            tellaRio = tellaRio,
            whitelistedProjects = whitelistedProjects
        )
    }
}
