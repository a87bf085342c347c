/*
 * Inflates its bound layout as this LinearLayout's children during construction, then zeroes the
 * container's padding so the content sits flush with its edges.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.ElegantFallbackBinding

class ElegantFallbackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ElegantFallbackBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated views directly to this layout rather than returning a
        // detached root.
        binding = ElegantFallbackBinding.inflate(inflater, this, true)
        setPadding(0, 0, 0, 0)

        binding.titleText.contentDescription = binding.titleText.contentDescription
    }
}
