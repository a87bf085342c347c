/*
 * Shows a static placeholder layout. onBind sets nothing because the item carries no data.
 */
package com.calravex.ui.items.titlesubtitledescriptionplaceholder

import android.view.ViewGroup
import com.calravex.R
import adapter.BaseItemViewHolder

class TitleSubtitleDescriptionPlaceholderViewHolder(
  parent: ViewGroup
) : BaseItemViewHolder<TitleSubtitleDescriptionPlaceholderItem>(
  parent,
  R.layout.item_title_subtitle_description_placeholder
) {

  override fun onBind(data: TitleSubtitleDescriptionPlaceholderItem, position: Int) {
  }
}
