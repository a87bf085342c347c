package com.calravex.cashbase.analytics.view.tablayout

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The TabLayout of the tracking views (TrackLinearLayout, TrackFrameLayout, ...): the cash
 * screens' tab bars are declared with it.
 */
open class TrackTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr)
