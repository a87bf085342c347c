/*
 * Bundles a user's balance, card status and first-fund and first-PIN flags with display copy and
 * eligibility settings that callers can change after construction.
 */
package com.calravex.sdk.model

import com.stack.api.swagger.models.UserProfile

/**
 * Only the first four parameters are required and read-only. As a plain class, instances compare
 * by identity, not by field values.
 */
class BalanceInfo(
        val balance: Double,
        val cardStatus: UserProfile.CardStatusEnum,
        val hasReceivedFirstFund: Boolean,
        val hasChangedFirstCardPin: Boolean,
        var valneRexCard: ValneRexCard? = null,
        var mineLixVariation: String = "control",
        var mineLixStepsRemaining: Int = 0,
        var bankingBalanceModuleCopy: BankingBalanceModuleCopy = BankingBalanceModuleCopy(),
        var bankingNeedsFirstLoadCopy: BankingNeedsFirstLoadCopy = BankingNeedsFirstLoadCopy(),
        var isHighScoreCreditUser: Boolean = false,
        var isUserEligibleForGarvoRoRelaunchModules: Boolean = false,
        var isUserCashEnrolledUnfundedMoreThan30Days: Boolean = false,
        var last4Digits: String = ""
)
