/*
 * Holds a score ring drawn in its invisible state. The binding is inflated lazily and attached to
 * this layout, but the init block reads it straight away, so inflation always happens during
 * construction.
 */
package com.calravex.ui.views.invisible

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.ItemInvisibleScoreDialBinding

class InvisibleScoreDialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {
    
    private val binding: ItemInvisibleScoreDialBinding by lazy { inflateBinding(context, this) }
    
    companion object {
        @JvmStatic
        private fun inflateBinding(context: Context, view: InvisibleScoreDialView) =
            ItemInvisibleScoreDialBinding.inflate(LayoutInflater.from(context), view, true)
    }
    
    init {
        binding.ringView.showInvisibleState()
    }
}
