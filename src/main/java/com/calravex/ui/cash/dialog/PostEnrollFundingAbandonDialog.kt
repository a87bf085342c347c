package com.calravex.ui.cash.dialog

import android.content.Context
import com.calravex.R

internal class PostEnrollFundingAbandonDialog(
    private val activityContext: Context,
    private val onSkipButton: () -> Unit
) : BaseAlertDialog() {

    override fun showDialog() {
        // onSkipButton is wired only to the neutral listener, and the positive listener is empty.
        // Analytics labels come from separate string resources, so changing the visible button
        // text leaves the tracked names unchanged.
        AlertDialogBuilder(
            context = activityContext,
            title = activityContext.getString(R.string.postenroll_abandondialog_title),
            analyticsTitle = activityContext.getString(R.string.postenroll_abandondialog_title_analytics),
            message = activityContext.getString(R.string.postenroll_abandondialog_body),
            positiveButtonTitle = activityContext.getString(R.string.postenroll_abandondialog_positive),
            negativeButtonTitle = activityContext.getString(R.string.postenroll_abandondialog_negative),
            negativeButtonAnalyticsTitle = activityContext.getString(R.string.skip),
            positiveButtonTitleAnalytics = activityContext.getString(R.string.desc_back),
            onPositiveButtonListener = {},
            onNeutralButtonListener = onSkipButton,
            isNeutralButtonVisible = true
        ).show()
    }
}
