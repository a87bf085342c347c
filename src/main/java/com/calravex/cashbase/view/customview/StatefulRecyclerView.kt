package com.calravex.cashbase.view.customview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The list of the cash screens' layouts: a RecyclerView, whose own saved state keeps the scroll
 * position when the screen is rebuilt.
 */
class StatefulRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
