/*
 * Shows a single line of text inside the inflated bullet-checkbox layout, replacing it on each
 * setInfo call.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BulletCheckboxBinding

class InfoTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated and attached to this view the first time binding is read, which is
     * the first setInfo call.
     */
    private val binding by lazy {
        BulletCheckboxBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setInfo(text: String) {
        binding.bulletText.text = text
    }
}
