/*
 * Header data: a drawable resource icon, a title and a subtitle.
 */
package personalloan

import androidx.annotation.DrawableRes

data class PLOffersHeaderItem(
    @DrawableRes val iconRes: Int,
    val title: String,
    val subtitle: String,
)
