/*
 * Frame layout that shows one funding option. bindOption fills the title and an optional
 * description, in which the formatted credit amount is highlighted. It also sets the analytics
 * track name and stores the item. setSelected swaps the check icon before passing the state to the
 * parent view.
 */
package app.valnerex.balance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.binding.ValneRexFundingOptionBinding
import com.calravex.R
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout
import com.calravex.ui.cash.valnerex.funding.ValneRexFundingOptionItem
import com.calravex.ui.views.HighlightableTextView
import com.calravex.util.CurrencyUtils

class FundingOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TrackFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by bindOption; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var optionItem: ValneRexFundingOptionItem

    /**
     * Inflated and attached to this layout when the view is built.
     */
    private val binding = ValneRexFundingOptionBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindOption(optionItem: ValneRexFundingOptionItem) {
        with(binding) {
            titleTextView.text = optionItem.title
            // A null or empty description hides the subtitle.
            if (optionItem.description.isNullOrEmpty()) {
                subTitleTextView.visibility = View.GONE
            } else {
                subTitleTextView.apply {
                    // The credit amount, formatted by CurrencyUtils.formatCurrencyUsd, is the part
                    // of the description to highlight.
                    highlight(
                        optionItem.description!!,
                        CurrencyUtils.formatCurrencyUsd(
                            optionItem.creditAmount,
                            0,
                            0,
                        ),
                    )
                }
            }
        }

        // Tracking name comes from the bound option's analytics name.
        trackName = optionItem.analyticsTrackingName

        this.optionItem = optionItem
    }

    override fun setSelected(selected: Boolean) {
        if (selected) {
            binding.iconImageView.setImageResource(R.drawable.icon_check)
        } else {
            binding.iconImageView.setImageResource(R.drawable.check_box_waiting)
        }

        // The icon is set first, and the selected state is then handed to the parent view.
        super.setSelected(selected)
    }
}
