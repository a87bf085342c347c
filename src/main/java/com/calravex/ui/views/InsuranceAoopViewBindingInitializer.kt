/*
 * Produces an InsuranceAoopViewBinding inflated into the given InsuranceAoopView owner.
 */
package com.calravex.ui.views

import android.content.Context
import android.view.LayoutInflater
import app.binding.InsuranceAoopViewBinding

internal class InsuranceAoopViewBindingInitializer(
    private val context: Context,
    private val owner: InsuranceAoopView,
) : () -> InsuranceAoopViewBinding {
  /**
   * Every call inflates and attaches a fresh copy to the owner, so invoke it once.
   */
  override fun invoke(): InsuranceAoopViewBinding =
      InsuranceAoopViewBinding.inflate(LayoutInflater.from(context), owner, true)
}
