/*
 * Inflates a layout holding a pager and a circle indicator into itself and resolves both by id.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.calravex.R
import com.calravex.util.delegates.FindViewDelegate
import me.relex.circleindicator.CircleIndicator3

class PremiumAOOPInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Lateinit, so it must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var premiumAOOPTileCallback: PremiumAOOPTileView.PremiumTileCallback

    private val viewPager: ViewPager2 by FindViewDelegate(R.id.viewPager)
    private val indicator: CircleIndicator3 by FindViewDelegate(R.id.indicator)

    init {
        View.inflate(context, R.layout.view_premium_aoop_info, this)
    }
}
