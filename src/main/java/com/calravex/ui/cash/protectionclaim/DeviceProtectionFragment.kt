/*
 * Shows the device protection screen, whose presenter calls onClaimSubmitted on each attach to
 * make the terms phrase in the description clickable and to wire the claim button. Both taps go
 * back to the presenter, which replies through showClaimError with a URL that this fragment opens
 * in a custom tab.
 */
package com.calravex.ui.cash.protectionclaim

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.DeviceProtectionBinding
import com.calravex.util.CustomTabsManager
import com.calravex.util.setCustomSpan

class DeviceProtectionFragment : CashMvpFragment<ProtectionClaimPresenter, DeviceProtectionBinding>(DeviceProtectionBinding::inflate),
  ProtectionClaimView {

  override fun createPresenter(): ProtectionClaimPresenter = activityComponent.provideProtectionClaimPresenter()

  override fun onClaimSubmitted() {
    val description = SpannableStringBuilder(binding.descriptionTv.text)
    val clickableText = getString(R.string.common_terms_and_conditions)
    description.setCustomSpan(requireContext(), binding.descriptionTv.text.toString(), clickableText, R.color.bluetext_a4c5f2, true) {
      presenter.onTermsClicked()
    }

    binding.descriptionTv.text = description
    // Without this movement method, clickable spans in the description would not react to taps.
    binding.descriptionTv.movementMethod = LinkMovementMethod.getInstance()

    binding.claimButton.setOnClickListener {
      presenter.onBenefitsClicked()
    }

    // Read after the span is set, so screen readers hear the title and the full description as one
    // announcement.
    binding.deviceProtectionContent.contentDescription = "${binding.titleTv.text}. ${binding.descriptionTv.text}"
  }

  override fun showClaimError(url: String) {
    CustomTabsManager.openTab(requireContext(), url, null)
  }

  companion object {
    fun create(): DeviceProtectionFragment = DeviceProtectionFragment()
  }
}
