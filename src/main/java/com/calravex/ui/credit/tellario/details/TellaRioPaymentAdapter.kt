/*
 * Binds a fixed list of payment items to RecyclerView rows, inflating one binding per holder and
 * filling in the status, date, name and amount texts and a status icon. The list is taken at
 * construction and the adapter never changes it, so itemCount is always its size. The bound
 * position also decides whether a row shows its bottom divider.
 */
package com.calravex.ui.credit.tellario.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calravex.sdk.model.TellaRioPaymentListItem
import app.binding.TellaRioPaymentItemBinding

internal class TellaRioPaymentAdapter(
    private val paymentList: List<TellaRioPaymentListItem>
) : RecyclerView.Adapter<TellaRioPaymentAdapter.PaymentViewHolder>() {

    inner class PaymentViewHolder(private val itemBinding: TellaRioPaymentItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Takes the position separately only to place the divider. With 3 items, positions 0 and 1
         * show it and position 2 hides it.
         */
        fun bind(paymentItem: TellaRioPaymentListItem, position: Int) {
            itemBinding.statusText.text = paymentItem.formattedStatus
            itemBinding.dateText.text = paymentItem.formattedDate
            itemBinding.nameText.text = paymentItem.name
            itemBinding.amountText.text = paymentItem.formattedAmount
            // The icon resource is resolved against the status text's context.
            itemBinding.statusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemBinding.statusText.context,
                    paymentItem.statusIconRes
                )
            )

            // The last row has no divider below it
            itemBinding.bottomDivider.visibility =
                if (position == itemCount - 1) View.GONE else View.VISIBLE
        }
    }

    override fun getItemCount(): Int = paymentList.size

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        holder.bind(paymentList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        // Passes false for attachToRoot because the RecyclerView attaches the row view itself.
        val binding = TellaRioPaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentViewHolder(binding)
    }
}
