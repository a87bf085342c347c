/*
 * Fills the title/subtitle/image row from a TitleSubtitleImageItem. Each view is shown only when
 * its field is present, and each view is reset on every bind so that recycled rows keep nothing
 * from earlier data.
 */
package com.calravex.ui.items.titlesubtitleimage

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.calravex.R
import com.calravex.util.toHtml
import adapter.BaseItemViewHolder
import app.binding.ImageTitleSubtitleBinding

class TitleSubtitleImageViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<TitleSubtitleImageItem>(parent, R.layout.item_title_subtitle_image) {
    override fun onBind(data: TitleSubtitleImageItem, position: Int) {
        with(ImageTitleSubtitleBinding.bind(itemView)) {
            titleText.text = data.title
            titleText.isVisible = !data.title.isNullOrEmpty()
            // The subtitle is rendered through toHtml, but its visibility is decided from the raw
            // string.
            subtitleText.text = data.subtitle?.toHtml()
            subtitleText.isVisible = !data.subtitle.isNullOrEmpty()
            // A null drawable maps to resource 0, which clears any image from a recycled row
            // before the view is hidden.
            imageView.setImageResource(data.imageDrawableRes ?: 0)
            imageView.isVisible = data.imageDrawableRes != null
            imageView.contentDescription = data.imageContentDescription
        }
    }
}
