/*
 * Produces a CreditCoachAoopCtaButtonBinding whose layout is inflated into the given
 * CreditCoachAOOPCTAButton owner.
 */
package com.calravex.ui.views

import android.content.Context
import android.view.LayoutInflater
import app.binding.CreditCoachAoopCtaButtonBinding

internal class CreditCoachAoopCtaButtonBindingInitializer(
    private val context: Context,
    private val owner: CreditCoachAOOPCTAButton,
) : () -> CreditCoachAoopCtaButtonBinding {
  /**
   * Each call inflates a fresh copy and attaches it to the owner, so it should be invoked once.
   */
  override fun invoke(): CreditCoachAoopCtaButtonBinding =
      CreditCoachAoopCtaButtonBinding.inflate(LayoutInflater.from(context), owner, true)
}
