/*
 * Binds a past-payment row. The status sets the status text, its style and color, and whether the
 * amount is dimmed. A tap passes the original PastPayment to the owner's callback.
 */
package app.mybills

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.binding.TrackRowBinding
import com.calravex.R
import com.calravex.ui.cash.billpay.mybills.viewholder.MyBillsPastItemStatus
import com.stack.api.swagger.models.PastPayment

class PastPaymentViewHolder(
        parent: ViewGroup,
        private val onClickPastBillRow: (PastPayment) -> Unit
) : BaseItemViewHolder<PastPaymentItem>(parent, R.layout.row_cash_mybills_content) {

    val binding by lazy { TrackRowBinding.bind(itemView) }

    /**
     * Read at construction, before any onBind recolors the view, so it holds the layout's own
     * colors; reading it also forces the lazy binding then.
     */
    private val defaultAmountColors = binding.amountTv.textColors

    override fun onBind(data: PastPaymentItem, bindPosition: Int) {
        binding.titleTv.text = (data.title)
        binding.amountTv.text = (data.amount)
        // Failed and cancelled payments get the secondary color; any other status restores the
        // saved default, so a rebound holder drops an earlier item's color.
        if ((data.status == MyBillsPastItemStatus.ERROR) || (data.status == MyBillsPastItemStatus.CANCELLED)) {
            binding.amountTv.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
        } else {
            binding.amountTv.setTextColor(defaultAmountColors)
        }
        binding.statusTv.text = context.getString(data.status.titleId)
        // The appearance is set before the color, so the explicit color below overrides any color
        // the style sets.
        TextViewCompat.setTextAppearance(binding.statusTv, data.status.styleId)
        binding.statusTv.setTextColor(ContextCompat.getColor(context, data.status.textColorId))

        binding.trackLayout.trackName = context.getString(R.string.bill_pay_bills_click_type)
        binding.root.setOnClickListener {
            onClickPastBillRow(data.pastPayment)
        }
    }
}
