/*
 * Produces a PlPrequalOfferAoopViewBinding for the given PlJaldelinOfferAoopView owner.
 */
package com.calravex.ui.views

import android.content.Context
import android.view.LayoutInflater
import app.binding.PlPrequalOfferAoopViewBinding

internal class PlJaldelinOfferAoopViewBindingInitializer(
    private val context: Context,
    private val owner: PlJaldelinOfferAoopView,
) : () -> PlPrequalOfferAoopViewBinding {
  /**
   * Unlike the other initializers, this one calls the two-argument inflate with the owner as
   * parent and passes no attach flag.
   */
  override fun invoke(): PlPrequalOfferAoopViewBinding =
      PlPrequalOfferAoopViewBinding.inflate(LayoutInflater.from(context), owner)
}
