/*
 * Converts API payment models into bills list rows. Both kinds use the payee nickname when it is
 * set and non-empty, otherwise the payee name. Both format the negated amount as USD. Past
 * payments map their status and keep the raw date, while future payments format their date string
 * here.
 */
package app.mybills

import com.calravex.ui.cash.billpay.mybills.viewholder.MyBillsPastItemStatus
import com.calravex.util.CurrencyUtils
import com.calravex.util.DateFormat
import com.calravex.util.toLocalDateWithCurrentTimeZone
import com.stack.api.swagger.models.FuturePayment
import com.stack.api.swagger.models.PastPayment
import org.threeten.bp.format.DateTimeFormatter

fun PastPayment.toPastItem(): PastPaymentItem {
    // Used as an expression, so the when must cover every StatusEnum value; a new API status stops
    // compilation until it is mapped here.
    val status = when (this.status) {
        PastPayment.StatusEnum.PROCESSING -> MyBillsPastItemStatus.PENDING
        PastPayment.StatusEnum.COMPLETED -> MyBillsPastItemStatus.PAID
        PastPayment.StatusEnum.FAILED -> MyBillsPastItemStatus.ERROR
        PastPayment.StatusEnum.CANCELLED -> MyBillsPastItemStatus.CANCELLED
    }
    val title = if (this.payeeNickname.isNullOrEmpty()) {
        (this.payeeName)
    } else {
        (this.payeeNickname)
    }
    // The amount is negated before formatting, so a payment of 25.00 is formatted from -25.00.
    val amount = CurrencyUtils.formatCurrencyUsd(-this.amount)
    val date = this.date
    return PastPaymentItem(title, amount, status, date, this)
}

fun FuturePayment.toFutureItem(): FuturePaymentItem {
    val title = if (this.payeeNickname.isNullOrEmpty()) {
        (this.payeeName)
    } else {
        (this.payeeNickname)
    }
    val amount = CurrencyUtils.formatCurrencyUsd(-this.amount)
    // The next payment date is preferred; without it, the start date is converted by
    // toLocalDateWithCurrentTimeZone and then formatted with the same pattern.
    val date = if (this.nextPaymentDate != null) {
        (this.nextPaymentDate).format(
                DateTimeFormatter.ofPattern(
                        DateFormat.MMMM_DD_YYYY.value
                )
        )
    } else {
        val startDate = this.startDate
        val localDate = startDate.toLocalDateWithCurrentTimeZone()
        localDate.format(
                DateTimeFormatter.ofPattern(
                        DateFormat.MMMM_DD_YYYY.value
                )
        )
    }

    return FuturePaymentItem(title, amount, date, this)
}
