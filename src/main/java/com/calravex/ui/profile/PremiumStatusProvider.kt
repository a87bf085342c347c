/*
 * Derives the user's plan status from the locally stored user and consults the subscriptions API
 * only for non-premium accounts. The result is then tagged with whether the user is Plus.
 */
package com.calravex.ui.profile

import com.calravex.creditbase.domain.subscriptions.SubscriptionApi
import com.calravex.util.extensions.isPlus
import com.calravex.util.extensions.isPremiumAccount
import providers.LocalUserProvider
import javax.inject.Inject

class PremiumStatusProvider @Inject constructor(private val localUserProvider: LocalUserProvider,
                            private val subscriptionsRepository: SubscriptionApi

) {
    fun getPremiumStatus(): UserPremiumStatus {
        val user = localUserProvider.currentUser
        // For a premium account the checks run in order: a cancel date gives REACTIVATE, then a
        // free trial gives SKIP_TRIAL, then a Plus 1B plan gives PLUS_1B_NOTRIAL, else PREMIUM. A
        // cancelled trial user therefore gets REACTIVATE, not SKIP_TRIAL.
        val premiumStatus: UserPremiumStatus =
            if (user.isPremiumAccount) {
                if (user?.premiumPlanInfo?.cancelDate != null) {
                    UserPremiumStatus.REACTIVATE
                } else {
                    if (user?.premiumPlanInfo?.freeTrialPeriod == true) {
                        UserPremiumStatus.SKIP_TRIAL
                    } else {
                        if(user?.premiumPlanInfo?.isPLus1B() == true)
                            UserPremiumStatus.PLUS_1B_NOTRIAL
                         else
                         UserPremiumStatus.PREMIUM
                    }
                }

            } else {
                // A non-premium user with any stored subscription model also gets REACTIVATE;
                // otherwise the result is FREE_USER.
                if (subscriptionsRepository.getSubscriptionModel() != null) UserPremiumStatus.REACTIVATE
                else UserPremiumStatus.FREE_USER
            }
        // isPlus is set on the chosen status after the branch, from a second read of the current
        // user.
        premiumStatus.isPlus = isPlusUser()
        return premiumStatus


    }

    /**
     * When there is no current user, the user counts as not Plus.
     */
    fun isPlusUser() = localUserProvider.currentUser?.isPlus() == true


}
