/*
 * Drives both protection fragments. On every attach it tells the view to set up its content, and
 * it turns terms and benefits taps into URL opens. The claim type is read from data, and each type
 * maps to its own analytics click type, screen name and configuration URL keys. A terms tap is
 * tracked before the terms page opens; a benefits tap opens its page without tracking.
 */
package com.calravex.ui.cash.protectionclaim

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.util.ClientConfigurationManager
import providers.StringProvider
import javax.inject.Inject

class ProtectionClaimPresenter @Inject constructor(private val configurationManager: ClientConfigurationManager,
                               private val analyticsComposer: AnalyticsComposer,
                               private val stringProvider: StringProvider) : BasePresenter<ProtectionClaimView>() {

  override fun onAttach(view: ProtectionClaimView, firstAttach: Boolean, restoring: Boolean) {
    super.onAttach(view, firstAttach, restoring)
    // Runs on every attach, restores included, so the view reapplies its span and click listener
    // each time.
    view.onClaimSubmitted()
  }

  fun onTermsClicked() {
    executeWhen { it.trackAndOpenTerms() }
  }

  fun onBenefitsClicked() {
    executeWhen { it.openBenefitsGuide() }
  }

  private fun ProtectionClaimView.openBenefitsGuide() {
    showClaimError(data.claimType.getBenefitsUrl())
  }

  private fun ProtectionClaimView.trackAndOpenTerms() {
    val protectionClaimType = data.claimType
    // Tracking runs before the tab opens and always passes "Banking" as the third argument.
    analyticsComposer.track(ClickEvent2(protectionClaimType.getTosClickType(), protectionClaimType.getScreenName(), "Banking"))
    showClaimError(protectionClaimType.getTermsUrl())
  }

  private fun ProtectionClaimType.getTosClickType(): String =
    when (this) {
      ProtectionClaimType.DEVICE_PROTECTION -> stringProvider.getString(R.string.mobile_device_protection_tos_click_type)
      ProtectionClaimType.PRICE_PROTECTION -> stringProvider.getString(R.string.mobile_price_protection_tos_click_type)
    }

  private fun ProtectionClaimType.getScreenName(): String =
    when (this) {
      ProtectionClaimType.DEVICE_PROTECTION -> stringProvider.getString(R.string.mobile_device_protection_screen_name)
      ProtectionClaimType.PRICE_PROTECTION -> stringProvider.getString(R.string.mobile_price_protection_screen_name)
    }

  // Remote configuration key, with a fallback URL when no value is configured
  private fun ProtectionClaimType.getTermsUrl(): String =
    when (this) {
      // The two claim types read different keys but fall back to the same legal-docs URL.
      ProtectionClaimType.DEVICE_PROTECTION -> configurationManager.getUrl(12,
        "https://www.lender.example/legal-docs/guide-to-benefits-for-mastercard-cardholders/")
      ProtectionClaimType.PRICE_PROTECTION -> configurationManager.getUrl(15,
        "https://www.lender.example/legal-docs/guide-to-benefits-for-mastercard-cardholders/")
    }

  private fun ProtectionClaimType.getBenefitsUrl(): String =
    when (this) {
      // Benefits links use their own pair of keys, again with one shared fallback for both types.
      ProtectionClaimType.DEVICE_PROTECTION -> configurationManager.getUrl(13,
        "https://www.mycardbenefits.com/")
      ProtectionClaimType.PRICE_PROTECTION ->  configurationManager.getUrl(16,
        "https://www.mycardbenefits.com/")
    }
}
