/*
 * Fills an image card row from an item and hides the title, subtitle and image views whose values
 * are missing. Tapping the card passes the item's id to onClick.
 */
package com.calravex.ui.items.titlesubtitleimage

import android.view.View
import android.view.ViewGroup
import app.binding.TitleSubtitleImageCardBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.util.setSafeOnClickListener
import com.calravex.util.toHtml

class TitleSubtitleImageCardViewHolder(
  parent: ViewGroup,
  val onClick: (Any) -> Unit
) : BaseItemViewHolder<TitleSubtitleImageCardItem>(parent, R.layout.item_title_subtitle_image_card) {
  override fun onBind(data: TitleSubtitleImageCardItem, position: Int) {
    // A new binding is made on every bind call rather than cached.
    with(TitleSubtitleImageCardBinding.bind(itemView)) {
      titleText.text = data.title
      titleText.visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE

      subtitleText.text = data.subtitle?.toHtml()
      // Visibility checks the raw string, so an empty subtitle stays hidden even though its HTML
      // is still set.
      subtitleText.visibility = if (data.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE

      image.setImageResource(data.imageDrawableRes ?: 0)
      // A null height gives 0, and floats are truncated, so 120.7 becomes 120.
      image.maxHeight = data.imageHeight?.toInt() ?: 0
      // A null drawable sets resource 0 above and hides the image.
      image.visibility = if (data.imageDrawableRes != null) View.VISIBLE else View.GONE
      image.contentDescription = data.imageContentDescription

      root.setSafeOnClickListener {
        // Taps on a card whose id is null do nothing.
        data.id?.let { onClick(it) }
      }
    }
  }
}
