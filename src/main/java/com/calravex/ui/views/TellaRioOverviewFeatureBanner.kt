/*
 * Inflates its banner layout into itself when constructed and adds no behavior beyond that layout.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.CybeDexBannerBinding

class TellaRioOverviewFeatureBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
  : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

  /**
   * Inflated eagerly during construction, unlike the lazy bindings above.
   */
  private val binding = CybeDexBannerBinding.inflate(LayoutInflater.from(context), this, true)

}
