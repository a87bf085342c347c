/*
 * Binds a SectionItemItem into the card layout, showing or hiding the image and button by whether
 * their data is present. The image is looked up by name as a drawable resource at bind time. When
 * the button is shown, its clicks go to the optional callback given at construction.
 */
package com.calravex.ui.items.mortgageabout.sectionitem

import android.view.View
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ItemCtaCardBinding
import com.calravex.R

class SectionItemViewHolder(
    parent: ViewGroup,
    private val onCalculatorCTAClick: (() -> Unit)? = null,
) : BaseItemViewHolder<SectionItemItem>(
    parent,
    R.layout.item_mortgagesabout_sectionitem
) {

    /**
     * Bound once on first use and then reused across every rebind of this holder.
     */
    private val binding by lazy { ItemCtaCardBinding.bind(itemView) }

    override fun onBind(data: SectionItemItem, position: Int) {
        data.imageName?.let { imageName ->
            // Resolve the drawable resource by its name; hide the image if it doesn't exist
            val imageId = itemView.context.resources.getIdentifier(imageName, "drawable", itemView.context.packageName)
            // getIdentifier returns 0 when no drawable matches, so a name like "missing_icon"
            // takes the else branch.
            if (imageId > 0) {
                // Visibility is set on every bind because a recycled holder may still be GONE from
                // an earlier item.
                binding.itemImageView.visibility = View.VISIBLE
                binding.itemImageView.setImageResource(imageId)
            } else {
                binding.itemImageView.visibility = View.GONE
            }
        } ?: run {
            binding.itemImageView.visibility = View.GONE
        }
        binding.itemTitleTextView.text = data.title
        binding.itemBodyTextView.text = data.body
        data.cta?.let { cta ->
            binding.itemCTAButton.visibility = View.VISIBLE
            binding.itemCTAButton.text = cta
            // With no callback, the button still shows and takes clicks but does nothing.
            binding.itemCTAButton.setOnClickListener { onCalculatorCTAClick?.invoke() }
        } ?: run {
            binding.itemCTAButton.visibility = View.GONE
        }
    }
}
