/*
 * A vertical LinearLayout whose content comes from PlPrequalOfferAoopViewBinding, created lazily
 * through PlJaldelinOfferAoopViewBindingInitializer with this view as its host.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.binding.PlPrequalOfferAoopViewBinding

/**
 * The pre-qualified personal loan offer action of the overview (pl_prequal_offer_aoop_view).
 */
class PlJaldelinOfferAoopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: PlPrequalOfferAoopViewBinding by lazy(PlJaldelinOfferAoopViewBindingInitializer(context, this))

    init {
        orientation = VERTICAL
        // Reading root forces the lazy binding during construction, so the content exists once the
        // view is built.
        binding.root
    }
}
