/*
 * Binds a swipeable payee row: it shows the payee's display name and account number, builds an
 * accessibility description from them, and wires the row tap and the revealed remove button to the
 * constructor callbacks. Each bind sets the row tap again. A PayeeSwipeListener, attached once per
 * holder, later removes or restores that tap as the swipe layout closes or stays open on release.
 */
package context

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import app.binding.SwipeRowBinding
import com.calravex.R

class PayeeSwipeViewHolder(parentView: ViewGroup,
                                   val onClickPayeeRow: (PayeeRowItem) -> Unit,
                                   private val onClickDeletePayee: (PayeeRowItem) -> Unit) : BaseItemViewHolder<PayeeRowItem>(parentView, R.layout.row_cash_billpay_mypayees_swipable) {

    private val binding: SwipeRowBinding by lazy { SwipeRowBinding.bind(itemView) }

    /**
     * Keeps a rebound holder from attaching a second PayeeSwipeListener to the same swipe layout.
     */
    private var swipeListenerAdded = false

    private fun bindSwipeActions() {
        binding.rowCashBinding.payeeContainer.setOnClickListener {
            onClickPayeeRow(data)
        }
        if (!swipeListenerAdded) {
            binding.swipeLayout.addSwipeListener(PayeeSwipeListener(binding, this))
            swipeListenerAdded = true
        }
    }

    override fun onBind(data: PayeeRowItem, position: Int) {
        binding.rowCashBinding.payeeNameText.text =
            data.payee.getDisplayName()
        binding.rowCashBinding.accountNumberText.text = data.payee.accountNumber
        // Fills the accessibility template by replacing the name key and the number key, both read
        // from resources, with the display name and the account number.
        binding.rowCashBinding.payeeContainer.contentDescription = itemView.context
            .getString(R.string.bill_pay_payee_holder_accessibility)
            .replace(
                itemView.context
                    .getString(R.string.bill_payee_payee_name_key),
                data.payee.getDisplayName())
            .replace(
                itemView.context
                    .getString(R.string.number_key),
                data.payee.accountNumber)

        bindSwipeActions()

        // This is set again on every bind, so the remove button reports the row that is bound now
        // and not an earlier one.
        binding.swipeAbleRemoveBinding.removeButton.setOnClickListener {
            onClickDeletePayee(data)
        }
    }


}
