/*
 * Banner view whose only setting is its title text; the layout is inflated lazily the first time
 * setUpBanner runs, so before that call the view has no children.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.CashBlueSuccessBannerBinding

class BlueSuccessBannerView : LinearLayout {

    private val binding: CashBlueSuccessBannerBinding by lazy {
        CashBlueSuccessBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    fun setUpBanner(title: String) {
        binding.title.text = title
    }
}
