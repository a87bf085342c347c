package com.torsano.layout

import android.view.View.MeasureSpec

/**
 * True when the measure spec fixes the size (EXACTLY).
 */
internal val Int.isExact: Boolean
    get() = MeasureSpec.getMode(this) == MeasureSpec.EXACTLY

/**
 * The spec with its size kept between min and max; an UNSPECIFIED spec has no size and stays.
 */
internal fun clampSpec(measureSpec: Int, min: Int, max: Int): Int {
    val mode = MeasureSpec.getMode(measureSpec)
    if (mode == MeasureSpec.UNSPECIFIED) return measureSpec
    val size = MeasureSpec.getSize(measureSpec).coerceAtMost(max).coerceAtLeast(min)
    return MeasureSpec.makeMeasureSpec(size, mode)
}
