/*
 * Keeps the base card's binding and click handling but inflates view_jaldelin_loan_aoop, so that
 * layout must provide every view id the base class looks up.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import com.calravex.R

class PlJaldelinItemAoopView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PLJaldelinItemView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun getLayoutResId(): Int {
        return R.layout.view_jaldelin_loan_aoop
    }
}
