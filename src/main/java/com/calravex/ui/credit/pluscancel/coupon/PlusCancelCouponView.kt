/*
 * Declares the coupon page's calls: the cancel action with the next billing date, the claimed
 * coupon, the welcome dialog and errors. It also covers leaving for either the cancel flow or the
 * main activity.
 */
package com.calravex.ui.credit.pluscancel.coupon

import app.ui.base.LoadingScreen
import com.calravex.sdk.model.PlusCancelFlowModel
import java.util.Date

/**
 * The screen that PlusCancelCoupon's presenter drives.
 */
interface PlusCancelCouponView : LoadingScreen {
    fun getContainerName(): String

    fun showCancelAction(model: PlusCancelFlowModel, nextBillingDate: Date)

    fun navigateToCancelFlow(suspended: Boolean)

    fun returnToMainActivity()

    /**
     * The throwable may be null, so implementations must show an error without one.
     */
    fun showError(throwable: Throwable?)

    fun showCouponClaimed()

    fun showWelcomeDialog(couponClaimed: Boolean)
}
