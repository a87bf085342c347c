/*
 * A vertical LinearLayout whose content comes from PlPrequalPromptAoopViewBinding, created lazily
 * through PlJaldelinPromptAoopViewBindingInitializer with this view as its host.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.binding.PlPrequalPromptAoopViewBinding

/**
 * The personal loan pre-qualification prompt of the overview (pl_prequal_prompt_aoop_view).
 */
class PlJaldelinPromptAoopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: PlPrequalPromptAoopViewBinding by lazy(PlJaldelinPromptAoopViewBindingInitializer(context, this))

    init {
        orientation = VERTICAL
        // Reading root forces the lazy binding during construction, so the content exists once the
        // view is built.
        binding.root
    }
}
