/*
 * Shows one text in its bullet layout. The layout is inflated and attached to this view the first
 * time setInfo reads the binding.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BulletCheckboxBinding as BlueCheckboxBulletBinding

class BlueCheckboxBulletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    private val binding by lazy {
        BlueCheckboxBulletBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Later calls only replace the text and reuse the already inflated binding.
     */
    fun setInfo(text: String){
        binding.bulletText.text = text
    }

}
