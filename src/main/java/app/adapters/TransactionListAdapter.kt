/*
 * Lists recent transactions, one row per item. The amount's format and style depend on its
 * direction, and pending, cashback and builder labels are shown according to the item's status and
 * flags. onBindViewHolder casts the holder and delegates to bindItem, which hands the item at that
 * position to bindTransaction. Holders are recycled, so bindTransaction resets the amount style
 * for debits and the cashback label before deciding what to show. The cashback label is the only
 * place onCashbackClick is wired.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCashredesignRecentTransactionRowBinding
import com.calravex.R
import com.calravex.cashbase.data.interactor.TransactionDir
import com.calravex.sdk.model.TransactionItem
import com.calravex.util.CurrencyUtils
import com.stack.api.swagger.models.ButtonOfferRedemption

class TransactionListAdapter(
    private val transactionList: List<TransactionItem>,
    private val onCashbackClick: (TransactionItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class TransactionViewHolder(private val itemBinding: ItemCashredesignRecentTransactionRowBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Taken from the inflated layout when the holder is created, so a debit row can restore
         * the plain style after this holder has shown a bold green credit.
         */
        private val defaultAmountTypeface = itemBinding.transactionAmount.typeface
        private val defaultAmountColors = itemBinding.transactionAmount.textColors

        fun bindTransaction(item: TransactionItem) {
            itemBinding.transactionName.text = item.transactionTitle

            // Debit and credit each set the amount's text, typeface and color; any other direction
            // leaves the amount view as it is.
            when (item.transactionDir) {
                TransactionDir.DEBIT -> {
                    itemBinding.transactionAmount.typeface = defaultAmountTypeface
                    itemBinding.transactionAmount.setTextColor(defaultAmountColors)
                    itemBinding.transactionAmount.text = itemView.context.getString(
                        R.string.cashredesign_transactionamount_debit,
                        CurrencyUtils.formatCurrencyUsd(item.transactionAmount),
                    )
                }

                TransactionDir.CREDIT -> {
                    itemBinding.transactionAmount.text = itemView.context.getString(
                        R.string.cashredesign_transactionamount_credit,
                        CurrencyUtils.formatCurrencyUsd(item.transactionAmount),
                    )
                    itemBinding.transactionAmount.typeface = ResourcesCompat.getFont(
                        itemView.context,
                        R.font.lato_bold,
                    )
                    itemBinding.transactionAmount.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.green400_green025,
                        ),
                    )
                }

                else -> {
                }
            }

            itemBinding.transactionDate.text = item.transactionFormattedDate

            // The cashback status is compared with the enum's string form, while the transaction
            // status is compared with a localized string resource.
            val isPendingCashback = item.cashbackStatus == ButtonOfferRedemption.StatusEnum.PENDING.toString()
            val isPendingTransaction = item.transactionStatus == itemView.context.getString(R.string.common_pending)

            // Hidden and cleared first so a recycled row never keeps a visible label or a click
            // handler from an earlier item.
            itemBinding.cashbackLabel.visibility = View.GONE
            itemBinding.cashbackLabel.setOnClickListener(null)
            // If either status is pending, only the pending label is set in this branch.
            if (isPendingCashback || isPendingTransaction) {
                itemBinding.pendingLabel.visibility = View.VISIBLE
            } else {
                itemBinding.pendingLabel.visibility = View.GONE
                // A cashback purchase that is not itself a cashback credit gets the tappable
                // label. A cashback credit instead has its title wrapped in the cashback details
                // format. With both flags false, neither change is made.
                if (item.isCashbackCredit.not() && item.isCashbackPurchase) {
                    itemBinding.cashbackLabel.visibility = View.VISIBLE
                    itemBinding.cashbackLabel.setOnClickListener { onCashbackClick(item) }
                } else if (item.isCashbackCredit) {
                    itemBinding.transactionName.text = itemView.context.getString(
                        R.string.cashback_transaction_details_title,
                        item.transactionTitle,
                    )
                }
                // Builder label visibility is decided only for rows that are not pending.
                itemBinding.builderLabel.visibility = if (item.isValneRex) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val binding = ItemCashredesignRecentTransactionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionViewHolder(binding)
    }

    /**
     * One row per transaction, with no header or footer rows.
     */
    override fun getItemCount(): Int = transactionList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as TransactionViewHolder, position)
    }

    fun bindItem(holder: TransactionViewHolder, position: Int) {
        holder.bindTransaction(transactionList[position])
    }
}
