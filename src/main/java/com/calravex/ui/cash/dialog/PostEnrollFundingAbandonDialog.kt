/*
 * Shows a two-button abandon dialog during post-enrollment funding through BaseAlertDialog; the
 * positive button runs no code of its own, while the negative one invokes the caller-supplied
 * onSkipButton.
 */
package com.calravex.ui.cash.dialog

import android.content.Context
import com.calravex.R

internal class PostEnrollFundingAbandonDialog(
    private val activityContext: Context,
    private val onSkipButton: () -> Unit
) : BaseAlertDialog() {

    override fun showDialog() {
        // Analytics records the positive choice as the back string and the negative as the skip
        // string, and it uses a separate analytics title resource.
        build(
            context = activityContext,
            title = activityContext.getString(R.string.postenroll_abandondialog_title),
            titleForAnalytics = activityContext.getString(R.string.postenroll_abandondialog_title_analytics),
            message = activityContext.getString(R.string.postenroll_abandondialog_body),
            positiveButtonText = activityContext.getString(R.string.postenroll_abandondialog_positive),
            negativeButtonText = activityContext.getString(R.string.postenroll_abandondialog_negative),
            negativeAnalyticsText = activityContext.getString(R.string.skip),
            positiveAnalyticsText = activityContext.getString(R.string.desc_back),
            positiveButtonListener = {},
            negativeButtonListener = onSkipButton,
            showNegativeButton = true
        ).show()
    }
}
