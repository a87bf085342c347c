package com.torsano.util

import android.content.Context
import android.util.TypedValue

/**
 * Screen measures the SDK's screens lay themselves out by.
 */
internal object UriParser {
    fun isTablet(context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= 600

    fun dpToPx(dp: Int, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}
