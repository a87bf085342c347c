package com.calravex.util

import android.app.Activity
import android.content.Intent
import com.calravex.sdk.model.API.PreApprovalCCResponse
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.activities.HSBCJaldelinResultsActivity

/**
 * Opens the HSBC pre-approval results screen for [card] with [response] (a null response shows
 * the Ineligible page), under the extra keys that screen reads. [guaranteeBadge] is the guarantee
 * experiment's value the request was made with; the results screen reads none.
 */
@Suppress("UNUSED_PARAMETER")
fun preApprovalSuccessFlow(
    activity: Activity,
    response: PreApprovalCCResponse?,
    card: CreditCard,
    guaranteeBadge: Boolean
) {
    activity.startActivity(
        Intent(activity, HSBCJaldelinResultsActivity::class.java)
            .putExtra("param_prequalinfo", response)
            .putExtra("param_card", card)
    )
}
