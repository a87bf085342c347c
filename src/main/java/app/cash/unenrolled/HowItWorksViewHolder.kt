/*
 * Binds the how-it-works card, which holds both cash-centric and builder-centric views. The model,
 * when present, fills all of them no matter which variant is shown. The isCashCentric flag then
 * changes only visibility. Both CTA buttons forward to onCtaClick. Tapping howItWorksLayout calls
 * onHowItWorksClick and then expands or collapses the detail views, setting a plus or minus icon
 * to match.
 */
package app.cash.unenrolled

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import adapter.BaseItemViewHolder
import app.binding.GarvoRoHowWorksBinding
import com.calravex.R

class HowItWorksViewHolder(parentView: ViewGroup,
                           private val onCtaClick: () -> Unit,
                           private val onHowItWorksClick: () -> Unit) :
        BaseItemViewHolder<Any>(parentView, R.layout.item_cash_unenrolled_how_it_works) {

    private val binding: GarvoRoHowWorksBinding by lazy { GarvoRoHowWorksBinding.bind(itemView) }

    override fun onBind(item: Any, position: Int) {
        bindData(item as HowItWorksItem, position)
    }

    protected fun bindData(data: HowItWorksItem, position: Int) {
        // Every text view is written from the model whatever the flag, so the variant shown never
        // depends on which fields the model holds.
        data.howItWorksModule?.let { model ->
            binding.interestedGarvoRoText.text = model.cashCentricTitle
            binding.interestedGarvoRoBodyText.text = model.cashCentricBody
            binding.interestedGarvoRoCTAButton.text = model.cashCentricCta
            binding.howWorksText.text = model.cashCentricHowItWorks
            binding.titleText.text = model.builderCentricTitle
            binding.feature1Text.text = model.feature1Title
            binding.feature2Text.text = model.feature2Title
            binding.feature3Text.text = model.feature3Title
            binding.feature1Body.text = model.feature1Body
            binding.feature2Body.text = model.feature2Body
            binding.feature3Body.text = model.feature3Body
            // Checkmark texts past index 3 are dropped, since getCheckmarkTextView returns null
            // for them.
            model.cashCentricCheckmarkTexts.forEachIndexed { index, text ->
                getCheckmarkTextView(index)?.text = text
            }
            binding.garvoRoHowWorksButton.text = model.cashCentricBottomCta
        }
        // Visibility changes only when isCashCentric is true. A false bind leaves the views as
        // they already are, including any cash-centric state from an earlier bind of this recycled
        // holder.
        if (data.isCashCentric) {
            binding.cashCentricViews.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
            binding.howWorksCollapseExpandViews.visibility = View.GONE
        }
        // The bottom button and the upper CTA use separate handlers, but both end up calling the
        // same onCtaClick.
        binding.garvoRoHowWorksButton.setOnClickListener(::performBottomCtaClick)
        binding.interestedGarvoRoCTAButton.setOnClickListener(::performCtaClick)
        binding.howItWorksLayout.setOnClickListener(::performHowItWorksClick)
    }

    private fun getCheckmarkTextView(index: Int): TextView? =
            when (index) {
                0 -> binding.checkmarkText1
                1 -> binding.checkmarkText2
                2 -> binding.checkmarkText3
                3 -> binding.checkmarkText4
                else -> null
            }

    private fun performBottomCtaClick(view: View) {
        onCtaClick()
    }

    private fun performCtaClick(view: View) {
        onCtaClick()
    }

    /**
     * The callback runs before the toggle. Each line reads howWorksCollapseExpandViews again.
     * Example: if the views start GONE, the bottom group becomes VISIBLE, the views become
     * VISIBLE, and the icon reads the new state and shows minus. Starting VISIBLE, both become
     * GONE and the icon shows plus.
     */
    private fun performHowItWorksClick(view: View) {
        onHowItWorksClick()
        // 설명 영역을 펼치거나 접고 아이콘을 바꿈
        binding.apply {
            howWorksBottomViewsGroup.visibility =
                    if (howWorksCollapseExpandViews.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            howWorksCollapseExpandViews.visibility =
                    if (howWorksCollapseExpandViews.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            imagePlusMinus.setImageDrawable(ContextCompat.getDrawable(context,
                    if (howWorksCollapseExpandViews.visibility == View.VISIBLE) R.drawable.ic_minus else R.drawable.ic_plus))
        }
    }
}
