/*
 * Shows one saved value in a row with a delete icon. bind fills the text and hides the icon when
 * isHidden is true. A tap on the icon hands the same value string back through onDeleteV2Click.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.IdProtectionSavedValueBinding

class DeletableValueView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = IdProtectionSavedValueBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(value: String, isHidden: Boolean, onDeleteV2Click: (info: String) -> Unit) = with(binding) {
        savedValueText.text = value
        deleteIcon.isVisible = isHidden.not()
        deleteIcon.setOnClickListener {
            onDeleteV2Click(value)
        }
    }
}
