/*
 * Inflates the three-bureau landing page layout into this ConstraintLayout during construction and
 * adds no behavior of its own.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ThreeBureauLandingPageBinding

class ThreeBureauPelriRoLandingPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * With attachToParent true, the inflated layout becomes this view's children.
     */
    private val binding: ThreeBureauLandingPageBinding =
        ThreeBureauLandingPageBinding.inflate(LayoutInflater.from(context), this, true)

}
