/*
 * Shows the price protection screen and follows the same steps as the device screen. On each
 * presenter attach, onClaimSubmitted makes the terms phrase clickable and wires the claim button,
 * and both taps go to the presenter. Its URL replies arrive through showClaimError and open in a
 * custom tab.
 */
package com.calravex.ui.cash.protectionclaim

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.PriceProtectionBinding
import com.calravex.util.CustomTabsManager
import com.calravex.util.setCustomSpan

class PriceProtectionFragment : CashMvpFragment<ProtectionClaimPresenter, PriceProtectionBinding>(PriceProtectionBinding::inflate),
  ProtectionClaimView {

  override fun createPresenter(): ProtectionClaimPresenter = activityComponent.provideProtectionClaimPresenter()

  override fun onClaimSubmitted() {
    val description = SpannableStringBuilder(binding.descriptionTv.text)
    val clickableText = getString(R.string.common_terms_and_conditions)
    description.setCustomSpan(requireContext(), binding.descriptionTv.text.toString(), clickableText, R.color.bluetext_a4c5f2, true) {
      presenter.onTermsClicked()
    }

    binding.descriptionTv.text = description
    // Needed so the clickable terms span actually receives taps from the TextView.
    binding.descriptionTv.movementMethod = LinkMovementMethod.getInstance()

    binding.claimButton.setOnClickListener {
      presenter.onBenefitsClicked()
    }

    // Joins the title and the spanned description into one spoken string for accessibility.
    binding.deviceProtectionContent.contentDescription = "${binding.titleTv.text}. ${binding.descriptionTv.text}"
  }

  override fun showClaimError(url: String) {
    CustomTabsManager.openTab(requireContext(), url, null)
  }

  companion object {
    fun create(): PriceProtectionFragment = PriceProtectionFragment()
  }
}
