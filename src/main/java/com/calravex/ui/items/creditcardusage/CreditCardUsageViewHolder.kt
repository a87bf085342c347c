/*
 * Binds a CreditCardUsageItem into a list row showing one account's name, balance, limit and usage
 * percentage, with a colored progress bar and an expandable detail panel. The untyped onBind casts
 * and delegates to the typed onBind, which fills the text and asks getDrawableFromPercent for the
 * bar's color band. Click listeners call back into the item's listener. The detail panel is built
 * lazily on first expand and belongs only to that bind.
 */
package com.calravex.ui.items.creditcardusage

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import adapter.BaseItemViewHolder
import app.binding.CreditUsagePerCardBinding
import com.calravex.R
import com.calravex.ui.views.UsagePerCardDetailLayout
import com.calravex.util.toDollarFormat
import java.text.DecimalFormat
import java.text.NumberFormat

class CreditCardUsageViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<Any>(parent, R.layout.list_item_usagepercard) {
    /**
     * '#' digits drop trailing zeros and keep at most two decimals, with thousands grouping; e.g.
     * 1234.5 becomes 1,234.5 and 1000 becomes 1,000.
     */
    private val balanceFormat: NumberFormat = DecimalFormat("###,###.##")

    override fun onBind(data: Any, i: Int) {
        // The cast throws ClassCastException if the adapter hands this holder anything other than
        // a CreditCardUsageItem.
        this.onBind(data as CreditCardUsageItem, i)
    }

    protected fun onBind(data: CreditCardUsageItem, i: Int) {
        val binding = CreditUsagePerCardBinding.bind(this.itemView)

        binding.cardNameTextView.text = data.account.name
        val balance = data.account.balance
        val creditLimit = data.account.creditLimit

        binding.balanceTextView.text = context.getString(
            R.string.usagepercard_balance, this.balanceFormat.format(balance)
        )

        binding.usageTooltipImageView.setOnClickListener {
            // Tells the listener whether this card has a zero limit, using the limit captured at
            // this bind rather than re-reading the account on click.
            data.callback.setTooltipVisible(creditLimit == 0)
        }

        // A zero limit gives no usage ratio, so N/A text replaces the percentage and the progress
        // bar is cleared, so nothing from an earlier bind of this holder remains.
        if (creditLimit == 0) {
            binding.usagePercentTextView.text = "N/A"
            binding.limitTextView.text = context.getString(R.string.usagepercard_limit_na)
            // Zero falls into the lowest band of getDrawableFromPercent, so the empty bar uses the
            // excellent drawable.
            binding.usageProgressBar.progressDrawable = this.getDrawableFromPercent(0)
            binding.usageProgressBar.progress = 0
        } else {
            val balanceLimitPercentage = data.account.balanceLimitPercent
            // The percentage comes from the account as given and is not recomputed from balance
            // and limit; e.g. 45 shows "45%" and sets the bar to 45.
            binding.usagePercentTextView.text = "" + balanceLimitPercentage + "%"
            binding.limitTextView.text = context.getString(
                R.string.usagepercard_limit, toDollarFormat(creditLimit)
            )
            binding.usageProgressBar.progressDrawable =
                this.getDrawableFromPercent(balanceLimitPercentage)
            binding.usageProgressBar.progress = balanceLimitPercentage
        }


        // Local to this bind, so each new click listener starts with its own null reference, and a
        // rebind builds a fresh panel for the new account.
        var detailLayout: UsagePerCardDetailLayout? = null
        // A recycled holder starts collapsed, without the panel of the card it showed before.
        binding.emptyDetailLayout.removeAllViews()
        binding.emptyDetailLayout.visibility = View.GONE
        binding.expandUsagePerCardImageView.rotation = 0f
        binding.headerLayout.setOnClickListener {
            if (binding.emptyDetailLayout.visibility == View.VISIBLE) {
                binding.expandUsagePerCardImageView.rotation = 0f
                binding.emptyDetailLayout.visibility = View.GONE
            } else {
                // The detail layout is created once, on first expand
                if (detailLayout == null) {
                    detailLayout = UsagePerCardDetailLayout(context)
                    // The panel's reset action is forwarded to the item's listener via onReset.
                    detailLayout!!.bindAccount(data.account) {
                        data.callback.onReset()
                    }
                    binding.emptyDetailLayout.addView(detailLayout)
                }

                binding.expandUsagePerCardImageView.rotation = 180f
                binding.emptyDetailLayout.visibility = View.VISIBLE
            }

        }


    }

    private fun getDrawableFromPercent(balanceLimitPercentage: Int): Drawable? {
        // Bands, checked from the top: above 100 is over-limit, 51–100 poor, 31–50 average, 11–30
        // good, and 10 or below, including negatives, excellent; e.g. 30 gives good and 31 gives
        // average.
        return if (balanceLimitPercentage > 100) {
            ContextCompat.getDrawable(
                context, R.drawable.usagepercard_over100_progressdrawable
            )
        } else if (balanceLimitPercentage > 50) {
            ContextCompat.getDrawable(
                context, R.drawable.usagepercard_poor_progressdrawable
            )
        } else if (balanceLimitPercentage > 30) {
            ContextCompat.getDrawable(
                context, R.drawable.usagepercard_average_progressdrawable
            )
        } else if (balanceLimitPercentage > 10) {
            ContextCompat.getDrawable(
                context, R.drawable.usagepercard_good_progressdrawable
            )
        } else {
            ContextCompat.getDrawable(
                context, R.drawable.usagepercard_excellent_progressdrawable
            )
        }
    }
}
