package com.calravex.ui.cash.billpay.mybills.viewholder

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.calravex.R

/**
 * The status of a past bill payment as its row shows it: the title, its text style and colour.
 */
enum class MyBillsPastItemStatus(
    @StringRes val titleId: Int,
    @StyleRes val styleId: Int,
    @ColorRes val textColorId: Int
) {
    PENDING(R.string.my_bills_status_pending, R.style.Body2, R.color.my_bills_status_pending),
    PAID(R.string.my_bills_status_paid, R.style.Body2, R.color.my_bills_status_paid),
    ERROR(R.string.my_bills_status_error, R.style.Body2, R.color.error_red),
    CANCELLED(R.string.my_bills_status_cancelled, R.style.Body2, R.color.text_secondary)
}
