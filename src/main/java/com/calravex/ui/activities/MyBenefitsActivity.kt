/*
 * Shows the benefits fragment in the single-fragment host, and its intent carries no extras.
 */
package com.calravex.ui.activities

import android.content.Context
import android.content.Intent
import com.calravex.ui.credit.mybenefits.MyBenefitsFragment

class MyBenefitsActivity : BaseSingleFragmentActivity() {

  override fun createFragment() = MyBenefitsFragment()

  companion object {
    fun createIntent(context: Context): Intent {
      return Intent(context, MyBenefitsActivity::class.java)
    }
  }
}
