/*
 * Classifies URL strings with plain suffix and substring tests. Most checks are case-sensitive;
 * only isHybridConvertTrialUrl and isHybridConvertTrial1BUrl ignore case. isPremiumOrPlusUrl is
 * the only check that parses the string as a URL.
 */
package com.calravex.ui.views

import java.net.MalformedURLException
import java.net.URL

fun String.isBillingInfoUpdated() = endsWith("billingInfoUpdated")

fun String.isHybridConvertFreeTrialFalse() =
        contains("creditreporthybrid?convertFreeTrial=false")

fun String.isHybridConvertTrialUrl() = endsWith("/hybridConvertTrial", true)

fun String.isHybridConvertFreeTrialTrue() =
        contains("creditreporthybrid?convertFreeTrial=true")

fun String.isLiveExpertsDisputeUrl() =
        contains(".com/liveExperts?tab=creditDisputeResolution")

fun String.isHybridConvertTrial1BUrl() = endsWith("1B/hybridConvertTrial", true)

fun String.isSessionTimeoutLogoutUrl() = contains(".com/logout?reason=SESSION_TIMEOUT")

fun String.isCreditReportsUrl() = contains(".com/creditReports")

fun String.isPremiumPlanUrl() = endsWith("/profile/premiumPlan")

fun String.isPlusUpgradeUrl() = endsWith("/plusupgrade")

fun String.isPremiumOrPlusUrl(): Boolean {
    // A string containing this query returns false even when its path is /premium.
    if (contains("/premium?opt_var=credit_care_help_v2")) return false
    return try {
        // The path must match exactly, so "/premium/" gives false, and a string without a scheme
        // throws MalformedURLException, which also yields false.
        URL(this).path == "/premium" || URL(this).path == "/plus"
    } catch (e: MalformedURLException) {
        false
    }
}

fun String.isHybridPurchaseReportUrl() = endsWith(
        "/hybridPurchaseReport")

/**
 * True when the string ends with either suffix.
 */
fun String.isServiceCenterOrDisputeUrl() =  endsWith(
        "/transition?targetUrl=ALL_SERVICE_CENTER") || endsWith(
        "dss/dispute.page")
