/*
 * Fills a carousel item from an OfferCategory: the click callback, accessibility description,
 * title, icon, and the red dot and new label views. It then changes constraints by category type.
 * A constraint snapshot taken when the holder is created lets a recycled holder return to the
 * inflated layout after it has shown an insurance item.
 */
package com.calravex.ui.items.offercategory

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import adapter.BaseItemViewHolder
import com.calravex.R

class OfferCategoryViewHolder(
    parent: ViewGroup,
    private val onClick: (OfferCategory) -> Unit
) : BaseItemViewHolder<OfferCategory>(parent, layoutId = R.layout.item_offer_carousel) {

    // Constraints of the item as inflated, reapplied for non-insurance items.
    private val defaultConstraintSet = ConstraintSet().apply {
        // Captured once, at holder creation, before any bind has changed the layout.
        clone(itemView.findViewById<ConstraintLayout>(R.id.carouselItemParent))
    }

    override fun onBind(data: OfferCategory, position: Int) = with(itemView) {
        setOnClickListener {
            onClick(data)
        }
        // Wraps the category title in the default button description, so screen readers announce
        // the item as a button.
        contentDescription =
            context.getString(R.string.default_button_content_desc, context.getString(data.titleResId))
        findViewById<TextView>(R.id.text).setText(data.titleResId)
        findViewById<ImageView>(R.id.icon).setImageResource(data.iconResId)
        findViewById<ImageView>(R.id.redDotView).isVisible = data.isRedDotVisible
        findViewById<TextView>(R.id.newAlertLabelTextView).isVisible = data.isNewIndicatorVisible
        
        val constraintLayout : ConstraintLayout = findViewById(R.id.carouselItemParent)
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        // For insurance items, the text loses its top constraint and the icon's top margin becomes
        // 0. The set is cloned from the current layout, so it starts from whatever the previous
        // bind left.
        if (data is OfferCategory.HomeInsurance || data is OfferCategory.LifeInsurance
            || data is OfferCategory.AutoInsurance) {
            constraintSet.clear(R.id.text, ConstraintSet.TOP);
            constraintSet.setMargin(R.id.icon, ConstraintSet.TOP, 0);
            constraintSet.applyTo(constraintLayout)
        } else {
            // Restoring the snapshot undoes the insurance changes when a recycled holder is bound
            // to another category.
            defaultConstraintSet.applyTo(constraintLayout)
        }
    }
}
