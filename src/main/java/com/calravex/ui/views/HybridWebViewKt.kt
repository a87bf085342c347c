/*
 * Classifies URLs for the hybrid web view through String predicates that match by substring,
 * suffix or parsed path. A helper also loads a URL with every callback set to do nothing. JvmName
 * fixes the class name that Java callers see.
 */
@file:JvmName("HybridWebViewKt")

package com.calravex.ui.views

import java.net.MalformedURLException
import java.net.URL

/**
 * A case-sensitive substring match, so the query must appear exactly as written. For example
 * "x/creditreporthybrid?convertFreeTrial=false&a=1" matches.
 */
fun String.isCreditReportHybridNoFreeTrial(): Boolean {
    return this.contains("creditreporthybrid?convertFreeTrial=false")
}

fun String.isHybridConvertTrialUrl(): Boolean {
    return this.endsWith("/hybridConvertTrial")
}

fun String.isCreditReportHybridFreeTrial(): Boolean {
    return this.contains("creditreporthybrid?convertFreeTrial=true")
}

fun String.isLiveExpertsDisputeUrl(): Boolean {
    return this.contains(".com/liveExperts?tab=creditDisputeResolution")
}

/**
 * Only a logout URL with exactly this reason matches, and other logout reasons return false.
 */
fun String.isSessionTimeoutLogoutUrl(): Boolean {
    return this.contains(".com/logout?reason=SESSION_TIMEOUT")
}

fun String.isCreditReportsUrl(): Boolean {
    return this.contains(".com/creditReports")
}

fun String.isPlusUpgradeUrl(): Boolean {
    return this.endsWith("/plusupgrade")
}

fun String.isPremiumPlanUrl(): Boolean {
    return try {
        URL(this).path == "/premium" || URL(this).path == "/plus"
    } catch (e: MalformedURLException) {
        false
    }
}

fun String.isHybridPurchaseReportUrl(): Boolean {
    return this.endsWith("/hybridPurchaseReport")
}

/**
 * Loads without a token and with caching on, and ignores every page event.
 */
fun HybridWebView.loadUrlNoCallbacks(url: String) {
    this.loadUrlWithCallbacks(
        url = url,
        withToken = false,
        shouldCache = true,
        onUpdateTitle = {},
        onOverrideUrl = {},
        onWebViewError = {},
        onPageFinish = {},
        onPageNavigate = {},
        onPageStart = {},
        onResourceStart = {},
    )
}
