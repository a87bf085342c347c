package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The overview's personal loan action for members with high credit card debt; the screen keeps
 * it to report when it is seen.
 */
class PlJaldelinHighCcDebtAoopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
