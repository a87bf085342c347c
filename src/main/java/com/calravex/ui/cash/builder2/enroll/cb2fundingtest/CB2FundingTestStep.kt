/*
 * Names the steps of the funding test flow, with ordinals following declaration order.
 */
package com.calravex.ui.cash.builder2.enroll.cb2fundingtest

enum class CB2FundingTestStep {
    WELCOME,
    HOW_BUILDER_WORKS_DIAL,
    HOW_BUILDER_WORKS_ANIM,
    MONTHLY_REPORTING_ANIM,
    ADD_MONEY,
    PAYMENT_HISTORY
}
