/*
 * Produces a FeaturedDynamicOfferTileViewBinding inflated into the given
 * FeaturedDynamicOfferTileView owner.
 */
package com.calravex.ui.views

import android.content.Context
import android.view.LayoutInflater
import app.binding.FeaturedDynamicOfferTileViewBinding

internal class FeaturedDynamicOfferTileViewBindingInitializer(
    private val context: Context,
    private val owner: FeaturedDynamicOfferTileView,
) : () -> FeaturedDynamicOfferTileViewBinding {
  /**
   * Each invocation inflates and attaches another copy to the owner, so callers should invoke it
   * only once.
   */
  override fun invoke(): FeaturedDynamicOfferTileViewBinding =
      FeaturedDynamicOfferTileViewBinding.inflate(LayoutInflater.from(context), owner, true)
}
