/*
 * Binds an upcoming-payment row. Title and amount are copied as given. The status line is built by
 * inserting the item's date into a string template. Tapping the row hands the original
 * FuturePayment to the owner's callback.
 */
package app.mybills

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import app.binding.TrackRowBinding
import com.calravex.R
import com.stack.api.swagger.models.FuturePayment

class FuturePaymentViewHolder(
        parent: ViewGroup,
        private val onClickFutureBillRow: (FuturePayment) -> Unit
) : BaseItemViewHolder<FuturePaymentItem>(parent, R.layout.row_cash_mybills_content) {

    val binding by lazy { TrackRowBinding.bind(itemView) }

    override fun onBind(data: FuturePaymentItem, bindPosition: Int) {
        binding.titleTv.text = (data.title)
        binding.amountTv.text = (data.amount)

        // Every occurrence of the placeholder key text inside the template is replaced with the
        // date; if the key text is absent, the template is shown unchanged.
        val text = context.getText(R.string.bill_upcoming_date)
                .toString()
                .replace(
                        context.getText(R.string.bill_payment_date_key).toString(),
                        data.dateString
                )

        binding.statusTv.text = text

        binding.trackLayout.trackName = context.getString(R.string.bill_pay_bills_click_type)
        binding.root.setOnClickListener {
            onClickFutureBillRow(data.futurePayment)
        }
    }
}
