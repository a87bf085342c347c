/*
 * Shows one payee row with its display name and account number and passes taps to the caller's
 * callbacks: a tap on the payee container selects the payee, and the remove button deletes it. The
 * swipe listener is registered once, when the holder is built. Each time a swipe is released, it
 * replaces or clears the container's click listener, and each onBind sets that listener again.
 */
package com.calravex.ui.cash.billpay.mypayees.viewholder

import context.PayeeRowItem
import context.getDisplayName
import android.view.View
import android.view.ViewGroup
import com.calravex.R
import adapter.BaseItemViewHolder
import com.daimajia.swipe.SwipeLayout
import app.binding.SwipeRowBinding

class MyPayeesItemViewHolder(
        parentView: ViewGroup,
        val onClickPayeeRow: (PayeeRowItem) -> Unit,
        private val onClickDeletePayee: (PayeeRowItem) -> Unit
) : BaseItemViewHolder<PayeeRowItem>(parentView, R.layout.row_cash_billpay_mypayees_swipable) {

    /**
     * The binding is lazy, but the init block reads it first, so it is created when the holder is
     * built.
     */
    private val binding by lazy { SwipeRowBinding.bind(itemView) }

    init {
        binding.swipeLayout.addSwipeListener(SwipeListener())
    }

    private fun setupListeners() {
        binding.rowCashBinding.payeeContainer.setOnClickListener { onRowClicked(it) }
    }

    override fun onBind(data: PayeeRowItem, position: Int) {
        binding.rowCashBinding.payeeNameText.text = data.payee.getDisplayName()
        binding.rowCashBinding.accountNumberText.text = data.payee.accountNumber

        // Fills the accessibility template by replacing the literal name-key and number-key
        // strings with the payee's display name and account number. A key that is not in the
        // template leaves the text unchanged.
        binding.rowCashBinding.payeeContainer.contentDescription = itemView.context.getString(R.string.bill_pay_payee_holder_accessibility)
                .replace(itemView.context.getString(R.string.bill_payee_payee_name_key), data.payee.getDisplayName())
                .replace(itemView.context.getString(R.string.number_key), data.payee.accountNumber)

        // Sets the row click listener again on every bind, which restores it if a swipe release
        // cleared it on this recycled holder.
        setupListeners()
        // The lambda captures the data from this bind, so a delete reports the item the row is
        // showing now.
        binding.swipeAbleRemoveBinding.removeButton.setOnClickListener { onDeleteClicked(data, it) }
    }

    private fun onDeleteClicked(data: PayeeRowItem, view: View) {
        onClickDeletePayee(data)
    }

    private fun onRowClicked(view: View){
        onClickPayeeRow(data)
    }

    // Row clicks are only handled while the swipe layout is closed
    private inner class SwipeListener : SwipeLayout.SwipeListener {
        override fun onStartOpen(layout: SwipeLayout?) {

        }

        override fun onHandRelease(layout: SwipeLayout?, xOffset: Float, yOffset: Float) {
            // Checks the status at the moment the finger lifts; any status other than Close, such
            // as Open or Middle, clears the listener.
            if (layout?.openStatus == SwipeLayout.Status.Close){
                binding.rowCashBinding.payeeContainer.setOnClickListener { view ->
                    onOpenRowClicked(view);
                }
            } else {
                binding.rowCashBinding.payeeContainer.setOnClickListener(null);
            }
        }

        private fun onOpenRowClicked(view: View) {
            onClickPayeeRow(data)
        }

        override fun onOpen(layout: SwipeLayout) {}

        override fun onStartClose(layout: SwipeLayout?) {}

        override fun onClose(layout: SwipeLayout?) {}

        override fun onUpdate(layout: SwipeLayout?, xOffset: Int, yOffset: Int) {
        }
    }
}
