package personalloan

import androidx.annotation.DrawableRes

internal data class PLOffersHeaderItem(
    @DrawableRes val iconRes: Int,
    val title: String,
    val subtitle: String,
)
