/*
 * Fills the card usage card from a CreditUsageItem. The binding gets the item and listener, and
 * the holder itself wires the show more and show less toggle. It also marks one grade letter,
 * copies five text lines into the nested content binding, and turns parts of two bullet texts into
 * links that call back into the listener.
 */
package com.calravex.ui.credit.creditmanager.viewholder

import android.view.View
import android.view.ViewGroup
import com.calravex.R
import app.binding.CreditManagerCardUsageBinding as LayoutCreditManagerCardUsageBinding
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.credit.items.CreditUsageItem
import listeners.CreditManagerActions as CreditManagerListener
import com.calravex.util.makeLinks

class CreditUsageViewHolder(parent: ViewGroup, private val listener: CreditManagerListener) : BaseViewHolder<CreditUsageItem>(parent, R.layout.layout_credit_manager_card_usage) {

    val binding by lazy { LayoutCreditManagerCardUsageBinding.bind(itemView) }

    override fun onBind(data: CreditUsageItem, position: Int) {
        binding.item = data
        binding.listener = listener
        // The two handlers swap which of showMoreLayout and showMoreText is visible. They are set
        // again on each bind, replacing the earlier ones.
        binding.showMoreText.setOnClickListener {
            binding.showMoreLayout.visibility = View.VISIBLE
            binding.showMoreText.visibility = View.GONE
        }
        binding.showLessText.setOnClickListener {
            binding.showMoreLayout.visibility = View.GONE
            binding.showMoreText.visibility = View.VISIBLE
        }
        // Marks the user's current grade
        binding.contentBinding.aYouText.visibility = View.GONE
        binding.contentBinding.bYouText.visibility = View.GONE
        binding.contentBinding.cYouText.visibility = View.GONE
        binding.contentBinding.dYouText.visibility = View.GONE
        binding.contentBinding.fYouText.visibility = View.GONE
        when (data.grade) {
            "A" -> binding.contentBinding.aYouText.visibility = View.VISIBLE
            "B" -> binding.contentBinding.bYouText.visibility = View.VISIBLE
            "C" -> binding.contentBinding.cYouText.visibility = View.VISIBLE
            "D" -> binding.contentBinding.dYouText.visibility = View.VISIBLE
            "F" -> binding.contentBinding.fYouText.visibility = View.VISIBLE
        }
        binding.contentBinding.textLine1.text = data.lineOne
        binding.contentBinding.textLine2.text = data.lineTwo
        binding.contentBinding.textLine3.text = data.lineThree
        binding.contentBinding.textLine4.text = data.lineFour
        binding.contentBinding.textLine5.text = data.lineFive

        // secondLinkText in the second bullet becomes a link that calls onFirstLinkClicked, so the
        // listener's first link belongs to the second bullet.
        binding.textViewWhatNextBulletPointSecond.makeLinks(data.secondLinkText, R.color.new_b100_b025) {
            listener.onFirstLinkClicked()
        }
        // The third bullet gets a link only when hasThirdBullet is true, and that link calls
        // onSecondLinkClicked.
        if (data.hasThirdBullet) {
            binding.textViewWhatNextBulletPointThird.makeLinks(data.thirdLinkText, R.color.new_b100_b025) {
                listener.onSecondLinkClicked()
            }
        }
    }

}
