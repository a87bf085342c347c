/*
 * Shows a card with a title, a subtitle and an image, all taken from XML attributes. Missing
 * attributes fall back to the placeholder text "Title" and "Subtitle" and to an auto insurance
 * drawable. The corner radius is set to 12dp, converted to pixels for the current screen, and the
 * elevation comes from a shared dimension. For offer tracking, the card reports its position among
 * its parent's children.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import com.calravex.R
import com.calravex.analytics.OfferTrackingEvent
import com.google.android.material.card.MaterialCardView
import app.binding.InsuranceCategoryCardBinding

class InsuranceCategoryCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.materialCardViewStyle )
    : MaterialCardView(context, attrs, defStyleAttr), OfferTrackingEvent {

    init {
        val binding = InsuranceCategoryCardBinding.inflate(LayoutInflater.from(context), this)
        // The attribute array is recycled only after all three values and the styling below have
        // been read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InsuranceCategoryCard)
        binding.title.text = typedArray.getString(2) ?: "Title"
        binding.subtitle.text = typedArray.getString(1) ?: "Subtitle"
        binding.image.setImageResource(typedArray.getResourceId(0, R.drawable.ic_art_autoinsurance))

        // Card corner radius is 12dp
        this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics)
        // The elevation comes from elevation_card_default, already in pixels.
        this.elevation = resources.getDimension(R.dimen.elevation_card_default)

        typedArray.recycle()
    }

    /**
     * The index is recomputed on each access. It is 0 when the parent is missing or is not a
     * ViewGroup, so the third card in a container reports 2.
     */
    override val offerProperties get() = OfferTrackingEvent.OfferProperties(
        offerIndex = (parent as? ViewGroup)?.indexOfChild(this) ?: 0
    )
}
