/*
 * Binds an ImageItem to a row's ImageView, resetting its scale type, accessibility state and
 * drawable on every bind.
 */
package com.calravex.ui.items.image

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import adapter.BaseItemViewHolder
import androidx.core.content.res.ResourcesCompat
import com.calravex.R

class ImageViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<ImageItem>(parent, R.layout.item_image) {

    override fun onBind(data: ImageItem, position: Int) {
        itemView.findViewById<ImageView>(R.id.imageView).apply {
            scaleType = data.scaleType
            isImportantForAccessibility
            // A null description hides the image from screen readers as decorative, while any
            // non-null text makes it announced.
            importantForAccessibility = if (data.contentDescription != null)
                View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
            contentDescription = data.contentDescription
            // A null theme means the drawable's theme attributes are not resolved.
            setImageDrawable(ResourcesCompat.getDrawable(resources, data.drawableRes, null))
        }
    }
}
