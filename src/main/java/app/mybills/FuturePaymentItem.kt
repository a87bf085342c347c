/*
 * Bills list row for an upcoming payment, keeping the source payment for click handling.
 */
package app.mybills

import com.stack.api.swagger.models.FuturePayment

class FuturePaymentItem(
        val title: String,
        val amount: String,
        val dateString: String,
        val futurePayment: FuturePayment
) : MyBillsItem()
