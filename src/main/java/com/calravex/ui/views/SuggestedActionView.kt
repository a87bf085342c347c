/*
 * A row with an action button; the host sets the button's click callback and whether it is shown.
 * Hiding it through isVisible sets GONE, so the button takes no space.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.binding.SuggestedActionBinding

class SuggestedActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = SuggestedActionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the listener set by the previous call.
     */
    fun setOnButtonClick(onButtonClick: () -> Unit) {
        binding.actionButton.setOnClickListener { onButtonClick() }
    }

    fun setShowButton(showButton: Boolean) {
        binding.actionButton.isVisible = showButton
    }
}
