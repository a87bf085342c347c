package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.IdProtectionSavedValueBinding

/**
 * One saved identity protection value, with a delete icon. The account's own email or phone
 * number (isPrimary) can't be deleted here, so it shows no icon.
 */
class IdProtectionSavedValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = IdProtectionSavedValueBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows value and returns it as shown; a tap on the icon hands it to onDelete.
     */
    fun bind(value: String?, isPrimary: Boolean, onDelete: (String) -> Unit): String {
        val shown = value ?: ""
        binding.savedValueText.text = shown
        binding.deleteIcon.visibility = if (isPrimary) View.GONE else View.VISIBLE
        binding.deleteIcon.setOnClickListener { onDelete(shown) }
        return shown
    }
}
