/*
 * Hosts the protection claim screen with an empty title, choosing the device or price fragment
 * from the claim type in its arg data.
 */
package com.calravex.ui.cash.protectionclaim

import ui.base.CashBaseFragmentActivity
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

class ProtectionClaimActivity : CashBaseFragmentActivity() {

  override fun createInitialFragment(): CashBaseFragment<*> =
    when ((getArgData() as ProtectionClaimArgData?)?.claimType) {
      ProtectionClaimType.DEVICE_PROTECTION -> DeviceProtectionFragment.create()
      ProtectionClaimType.PRICE_PROTECTION -> PriceProtectionFragment.create()
      // No arg data means no claim type, so startup fails here.
      null -> throw IllegalArgumentException()
    }

  override fun getScreenTitle() = ""
}
