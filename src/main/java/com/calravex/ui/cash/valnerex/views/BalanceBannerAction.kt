/*
 * Three constants with no data or behavior attached.
 */
package com.calravex.ui.cash.valnerex.views

enum class BalanceBannerAction {
    VIEW_SUMMARY,
    APPROVE_AND_PAY,
    INCREASE_UTILIZATION,
}
