/*
 * A singleton function object that can be used wherever a (ViewGroup) -> holder factory is
 * expected, creating a new TitleSubtitleImageViewHolder on each call.
 */
package com.calravex.ui.credit.actiondetail

import android.view.ViewGroup
import com.calravex.ui.items.titlesubtitleimage.TitleSubtitleImageViewHolder

internal object TitleSubtitleImageViewHolderFactory : (ViewGroup) -> TitleSubtitleImageViewHolder {
    override fun invoke(viewGroup: ViewGroup) = TitleSubtitleImageViewHolder(viewGroup)
}
