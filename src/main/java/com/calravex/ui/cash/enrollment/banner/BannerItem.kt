/*
 * Defines the closed set of banner row models; each view holder casts its item to one subclass and
 * reads its fields.
 */
package com.calravex.ui.cash.enrollment.banner

import android.text.style.ClickableSpan

sealed class BannerItem {
    object EmptyItem: BannerItem()
    data class FeaturesItem(val title: String, val isStars: Boolean = true): BannerItem()
    data class TermsAndConditionSpannableItem(val description: String, val clickableString: String, val clickableSpan: ClickableSpan): BannerItem()
    data class TermsAndConditionItem(val description: String): BannerItem()
    data class SimpleFeaturesItem(val title: String): BannerItem()
    /**
     * Its protected constructor lets only subclasses create instances.
     */
    abstract class BaseItem protected constructor() : BannerItem()
}
