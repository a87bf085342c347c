package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AutomaticUpgradeDialsBinding

class AutomaticUpgradeDialsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflation happens when binding is first read, which init below does as the view is built.
     */
    private val binding by lazy {
        inflateBinding(context, this)
    }

    init {
        binding
    }

    private companion object {
        /**
         * With attachToParent set to true, the inflated layout becomes a child of this view.
         */
        private fun inflateBinding(context: Context, view: AutomaticUpgradeDialsView) =
            AutomaticUpgradeDialsBinding.inflate(LayoutInflater.from(context), view, true)
    }
}
