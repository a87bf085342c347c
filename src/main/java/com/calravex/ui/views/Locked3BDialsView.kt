/*
 * Shows a locked three-bureau dials panel with a message, an optional arrow and a click callback,
 * and setMessage records the isLocked flag that callers read back.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LockedDialsBinding

class Locked3BDialsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LockedDialsBinding by lazy {
        LockedDialsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setInfo(onLockedDialsClick: () -> Unit) {
        binding.container.setOnClickListener { onLockedDialsClick() }
    }

    /** True while the dials stay shown even after the 3B details have loaded. */
    var isLocked: Boolean = false
        private set

    fun bind(message: String, showArrow: Boolean) = setMessage(message, showArrow)

    /**
     * isLocked defaults to false, so bind and any call that omits it clear an earlier lock.
     */
    fun setMessage(message: String, showArrow: Boolean = true, isLocked: Boolean = false) {
        binding.convertText.text = message
        binding.arrowImage.visibility = if (showArrow) VISIBLE else GONE
        this.isLocked = isLocked
    }
}
