/*
 * Adapts an activity and a tooltip handler to both callback interfaces. Notices open the URL
 * through the activity, with the rates_fees string as the second argument, and messages pass
 * straight to tooltipDelegate.
 */
package com.calravex.ui.credit.overview.featuread

import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.ui.presenters.overview.MessageCallback
import com.calravex.ui.presenters.overview.NoticeCallback

class FeatureAdViewDelegate(
    private val tooltipDelegate: MessageCallback,
    private val activity: CalraVexActivity
) : NoticeCallback, MessageCallback {

    override fun onNotice(url: String) {
        activity.openWebURL(url, activity.getString(R.string.rates_fees))
    }

    override fun onMessage(tooltip: String) {
        tooltipDelegate.onMessage(tooltip)
    }
}
