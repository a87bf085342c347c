/*
 * Injects the activity's dependencies right after super.onCreate, before it sets the cash-only
 * enroll layout.
 */
package com.calravex.ui.cash.enrollment.redesign

import android.os.Bundle
import com.calravex.CalraVexActivity
import com.calravex.R

class CashOnlyEnrollActivity : CalraVexActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    activityComponent.inject(this)
    setContentView(R.layout.activity_cash_only_enroll)
  }

}
