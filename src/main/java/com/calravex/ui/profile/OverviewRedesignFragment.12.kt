package com.calravex.ui.profile

import androidx.core.os.bundleOf
import com.calravex.devtools.model.DevToolsEnvironment
import com.calravex.ui.fragments.CreditCardsOffersFragment

class OverviewRedesignFragment : CreditCardsOffersFragment() {

    lateinit var devToolsEnvironment: DevToolsEnvironment

    companion object Factory {

        /**
         * Null arguments are still put in the bundle as keys with null values.
         */
        fun newInstance(
            animate: Boolean = false,
            deeplink: String? = null,
            userPremiumStatus: UserPremiumStatus? = null,
            creditFactor: CreditFactor? = null,
            isAccountMixFeatureOn: Boolean? = false,
            isPotentialScoreOn: Boolean? = false,
        ): OverviewRedesignFragment {
            return OverviewRedesignFragment().apply {
                // Readers must use these exact keys; the account-mix flag goes under
                // "account_mix_dti". bundleOf throws at runtime for a value type a Bundle cannot
                // hold.
                arguments = bundleOf(
                    "animate" to animate,
                    "deeplink" to deeplink,
                    "user_premium_status" to userPremiumStatus,
                    "credit_factor" to creditFactor,
                    "account_mix_dti" to isAccountMixFeatureOn,
                    "potential_score" to isPotentialScoreOn
                )
            }
        }
    }
}
