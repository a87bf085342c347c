/*
 * Bills list row for a past payment; the date is kept unformatted, and the source payment is kept
 * for clicks.
 */
package app.mybills

import com.calravex.ui.cash.billpay.mybills.viewholder.MyBillsPastItemStatus
import com.stack.api.swagger.models.PastPayment
import org.threeten.bp.OffsetDateTime

class PastPaymentItem(
        val title: String,
        val amount: String,
        val status: MyBillsPastItemStatus,
        val date: OffsetDateTime,
        val pastPayment: PastPayment
) : MyBillsItem()
