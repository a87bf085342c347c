/*
 * Displays one transaction as a row: title, USD amount with a direction sign and style, time, an
 * optional status, cashback and builder labels, and an optional selection checkbox. bind first
 * resets the optional parts to GONE, then shows each one from the item's flags, so a reused row
 * does not keep the previous item's labels. The label read from the layout attribute, or set
 * through setLabel, is sent with click tracking when the checkbox becomes checked.
 * setTransactionDir reads the amount text that bind has just written, so it must run after the
 * amount is formatted.
 */
package com.calravex.ui.views

import androidx.annotation.StringRes
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import app.binding.CashTransactionRowBinding
import com.calravex.R
import com.calravex.cashbase.data.interactor.TransactionDir
import com.calravex.sdk.model.TransactionItem
import com.calravex.util.CurrencyUtils
import clicklisteners.ClickListeners

class CSTransactionRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { inflateBinding(context, this) }
    /**
     * Assigned in init from the styleable's first attribute; an absent attribute gives an empty
     * string.
     */
    private var labelText: String

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.CSTransactionRowView,
        ).run {
            labelText = getString(0).orEmpty()
            recycle()
        }
    }

    private fun inflateBinding(context: Context, rootView: CSTransactionRowView): CashTransactionRowBinding {
        return CashTransactionRowBinding.inflate(
            LayoutInflater.from(context),
            rootView,
            true,
        )
    }

    fun bind(
        transactionItem: TransactionItem,
        onCheckedChangeListener: (() -> Unit)?,
        onCashbackClickListener: ((TransactionItem) -> Unit)?
    ) {
        binding.chevronIv.visibility = View.GONE
        binding.cashbackLabel.visibility = View.GONE
        binding.builderLabel.visibility = View.GONE
        binding.valneRexIcon.visibility = View.GONE
        binding.titleTv.text = transactionItem.transactionTitle
        // The cashback label shows only for a cashback purchase that is not itself a cashback
        // credit, and only when a click callback was given. Otherwise, a cashback credit gets its
        // title rewritten through the formatted string resource.
        if (!transactionItem.isCashbackCredit && transactionItem.isCashbackPurchase && onCashbackClickListener != null) {
            binding.cashbackLabel.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    invokeClickCallback(
                        onCashbackClickListener,
                        transactionItem,
                        it,
                    )
                }
            }
        } else {
            binding.chevronIv.visibility =
                if (transactionItem.isCashbackCredit) {
                    binding.titleTv.text = context.getString(
                        R.string.cashback_transaction_details_title,
                        transactionItem.transactionTitle,
                    )
                    View.GONE
                } else {
                    View.GONE
                }
        }
        binding.transactionAmount.text =
            CurrencyUtils.formatCurrencyUsd(
                transactionItem.transactionAmount,
            )
        binding.transactionTime.text = transactionItem.transactionTime

        // Depends only on isValneRex, and is set before the status check below reads this label's
        // visibility.
        binding.builderLabel.visibility =
            if (transactionItem.isValneRex) View.VISIBLE else View.GONE

        // Status text shows only when it is present and neither the cashback nor the builder label
        // is visible. For example, a status on an isValneRex item stays hidden.
        if (transactionItem.transactionStatus != null) {
            when {
                binding.cashbackLabel.visibility == View.VISIBLE -> {
                    binding.transactionStatus.visibility = View.GONE
                }

                binding.builderLabel.visibility == View.VISIBLE -> {
                    binding.transactionStatus.visibility = View.GONE
                }

                else -> {
                    binding.transactionStatus.visibility = View.VISIBLE
                    binding.transactionStatus.text = transactionItem.transactionStatus
                }
            }
        } else {
            binding.transactionStatus.visibility = View.GONE
        }

        // A null direction leaves the amount unsigned, as formatted above.
        transactionItem.transactionDir?.also { transactionDir ->
            this.setTransactionDir(transactionDir)
        }

        // A null isSelected means the row is not selectable, and the checkbox is hidden.
        if (transactionItem.isSelected != null) {
            binding.transactionSelectCb.visibility = View.VISIBLE
            // Checked state is set before the new listener is attached, so the initial state does
            // not trigger it; the previous item's listener is removed first.
            binding.transactionSelectCb.setOnCheckedChangeListener(null)
            binding.transactionSelectCb.isChecked =
                transactionItem.isSelected!!

            // The listener writes the new state back into the item, so the next bind of the same
            // item restores it. The caller is notified after any tracking.
            binding.transactionSelectCb.setOnCheckedChangeListener { _, isSelected ->
                transactionItem.isSelected = isSelected
                if (isSelected) {
                    // Reports the selection under this row's label
                    ClickListeners.trackClick(this, labelText, "Not Applicable")
                }
                onCheckedChangeListener?.also { onCheckedChangeListener.invoke() }
            }
        } else {
            binding.transactionSelectCb.visibility = View.GONE
        }
    }

    private fun invokeClickCallback(
        callback: (TransactionItem) -> Unit,
        transactionItem: TransactionItem,
        view: View,
    ) {
        callback.invoke(transactionItem)
    }

    /**
     * Replaces the label read from the layout attribute with the given string resource.
     */
    fun setLabel(@StringRes labelResId: Int) {
        labelText = context.getString(labelResId)
    }

    fun setMaxTitleLines(maxLines: Int) {
        // Caps the title at the given number of lines, including the longer cashback credit title.
        binding.titleTv.maxLines = maxLines
    }

    @VisibleForTesting
    internal fun setTransactionDir(transactionDir: TransactionDir) {
        // For an amount text of "$5.00", DEBIT yields "- $5.00" with TransferDebit and CREDIT
        // yields "+ $5.00" with TransferCredit.
        val (amountTextWithSign, amountTextStyle) = when (transactionDir) {
            TransactionDir.DEBIT -> "- ${binding.transactionAmount.text}" to R.style.TransferDebit
            TransactionDir.CREDIT -> "+ ${binding.transactionAmount.text}" to R.style.TransferCredit
        }

        binding.transactionAmount.text = amountTextWithSign
        TextViewCompat.setTextAppearance(binding.transactionAmount, amountTextStyle)
        // The text appearance is applied first, then only credits get the bold font on top of it,
        // since a later setTextAppearance would replace the typeface.
        if (transactionDir == TransactionDir.CREDIT) {
            binding.transactionAmount.setTypeface(
                ResourcesCompat.getFont(
                    context,
                    R.font.lato_bold,
                ),
                Typeface.BOLD,
            )
        }
    }
}
