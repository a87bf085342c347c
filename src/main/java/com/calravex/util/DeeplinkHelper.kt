/*
 * Maps a deep-link source string to a Bundle that holds at most one boolean flag set to true, with
 * each known source getting its own key. The Bundle is built fresh on each call and is returned
 * whether or not any key was added.
 */
package com.calravex.util

import android.os.Bundle

/**
 * A null or unrecognised source returns an empty Bundle, never null, so callers reading these keys
 * with getBoolean get the Bundle default of false. For example, "managecard" yields a Bundle with
 * KEY_MANAGE_CARD true and nothing else.
 */
fun getBundleForCashDeepLinks(source: String?,isSks: Boolean = false): Bundle {
    val bundle = Bundle()

    if (source != null) {
        // Matching is exact and case-sensitive, and the when has no else branch, so any other
        // string, such as "ManageCard", falls through and adds nothing.
        when (source) {
            "instanttransfers" -> {
                bundle.putBoolean("KEY_INSTANT_TRANSFERS", true)
            }
            "builder2enrollment" -> {
                bundle.putBoolean("KEY_BUILDER_ONLY_ENROLL", true)
            }
            "cashbackoffers" -> {
                bundle.putBoolean("KEY_CASHBACK_OFFERS", true)
            }
            "builder2manualpayment" -> {
                bundle.putBoolean("KEY_MANUAL_PAYMENT", true)
            }
            "securedaccountstatements" -> {
                bundle.putBoolean("KEY_CB_STATEMENTS", true)
            }
            "managecard" -> {
                bundle.putBoolean("KEY_MANAGE_CARD", true)
            }
            "securedaccountenrollment" -> {
                bundle.putBoolean("KEY_CB_ENROLLMENT", true)
            }
            "securedaccountscoreprogress" -> {
                // This is the only source that depends on isSks; when isSks is true the branch
                // adds no key, so the result is the same as for an unknown source.
                if (!isSks) {
                    bundle.putBoolean("KEY_CB_SCORE_PROGRESS", true)
                }
            }
            "valnerex" -> {
                bundle.putBoolean("KEY_CB", true)
            }
            "directdeposit" -> {
                bundle.putBoolean("KEY_DIRECT_DEPOSIT", true)
            }
            "checkdeposit" -> {
                bundle.putBoolean("KEY_CHECK_DEPOSIT", true)
            }
            "cashdeposit" -> {
                bundle.putBoolean("KEY_CASH_DEPOSIT", true)
            }
            "billpay" -> {
                bundle.putBoolean("KEY_BILL_PAY", true)
            }
            "plaid" -> {
                bundle.putBoolean("KEY_PLAID_TRANSFER", true)
            }
            "cardactivation" -> {
                bundle.putBoolean("KEY_CARD_ACTIVATION", true)
            }
            "atmlocator" -> {
                bundle.putBoolean("KEY_ATM_LOCATOR", true)
            }
            "deviceprotection" -> {
                bundle.putBoolean("KEY_DEVICE_PROTECTION", true)
            }
            "priceprotection" -> {
                bundle.putBoolean("KEY_PRICE_PROTECTION", true)
            }
            "missedpayment" -> {
                bundle.putBoolean("KEY_MISSED_PAYMENT", true)
            }
            "settings" -> {
                bundle.putBoolean("KEY_SETTINGS", true)
            }
        }
    }
    return bundle
}
