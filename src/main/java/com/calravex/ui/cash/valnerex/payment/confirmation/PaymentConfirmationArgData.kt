/*
 * Carries the payment amount, timestamp, next closing date and auto pay flag into the confirmation
 * screen as parcelable arguments.
 */
package com.calravex.ui.cash.valnerex.payment.confirmation

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

@Parcelize
data class PaymentConfirmationArgData(
    val paymentAmount: Double,
    val paymentTimeStamp: Date,
    val remainingBalance: Double,
    val nextClosingDate: LocalDate,
    val autoPay: Boolean
) : Parcelable
