/*
 * Inflates its bound layout into this ConstraintLayout once, at construction, and holds the
 * binding privately, so the view offers no methods to reach those children.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.EmailChangeBinding

class EmailChangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: EmailChangeBinding = EmailChangeBinding.inflate(LayoutInflater.from(context), this, true)

}
