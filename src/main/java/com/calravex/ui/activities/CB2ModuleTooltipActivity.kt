/*
 * Hosts the funding test fragment through the single-fragment base and passes along whether it was
 * opened from the module tooltip.
 */
package com.calravex.ui.activities

import android.content.Context
import android.content.Intent
import com.calravex.ui.cash.builder2.enroll.cb2fundingtest.CB2FundingTestFragment

class CB2ModuleTooltipActivity: BaseSingleFragmentActivity() {
    override fun createFragment(): CB2FundingTestFragment =
        CB2FundingTestFragment.newInstance(
            intent.getBooleanExtra(EXTRA_FROM_MODULE_TOOLTIP, false)
        )

    companion object {
        private const val EXTRA_FROM_MODULE_TOOLTIP = "EXTRA_FROM_MODULE_TOOLTIP"

        // Callers should build the intent here, so the extra key matches the one createFragment
        // reads; without it the flag defaults to false.
        fun createIntent(context: Context, fromModuleTooltip: Boolean): Intent {
            return Intent(context, CB2ModuleTooltipActivity::class.java).apply {
                putExtra(EXTRA_FROM_MODULE_TOOLTIP, fromModuleTooltip)
            }
        }
    }
}
