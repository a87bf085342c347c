package com.calravex.ui.credit.overview

import androidx.fragment.app.Fragment
import com.calravex.tracking.AnalyticsTracker
import com.calravex.ui.views.PlJaldelinOfferAoopView

/** The overview's offers module: its view and its clicks, tracked on the given screen. */
object OfferTrackingHelper {

    fun onModuleShown(fragment: Fragment, screenName: String) {
        fragment.view?.let { AnalyticsTracker.trackScreenComponent(it, screenName, "Offers", emptyMap()) }
    }

    fun onModuleClicked(fragment: Fragment, screenName: String) {
        AnalyticsTracker.trackModuleClick(fragment.requireContext(), screenName, "Offers", null)
    }
}

/** The PL jaldelin offer action seen on the given page (module "Pre-Qualified"). */
fun PlJaldelinOfferAoopView.trackPlJaldelinOfferViewed(pageName: String) {
    AnalyticsTracker.trackPromptSeen(context, pageName, "PL Jaldelin Offer", null, "Pre-Qualified")
}
