package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.binding.MortgagesAoopViewBinding
import com.calravex.tracking.AnalyticsTracker

/**
 * The mortgages action of the overview (mortgages_aoop_view).
 */
class MortgagesAoopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The screen that opens the mortgage offers. */
    interface Listener

    private val binding: MortgagesAoopViewBinding by lazy(MortgagesAoopViewBindingInitializer(context, this))

    init {
        orientation = VERTICAL
        binding.root
    }

    /** Reports the module as seen. */
    fun trackViewOffer() {
        AnalyticsTracker.trackModuleEvent(context, null, "Seen Module", mapOf("Module Name" to "Mortgages"))
    }
}
