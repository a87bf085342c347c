package com.calravex.ui.credit.pluscancel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calravex.CalraVexActivity
import com.calravex.R

/**
 * Hosts the plus cancel flow: the coupon offer, the single cancel page, the reason and the success
 * page, in the navigation graph its layout names.
 */
class PlusCancelFlowActivity : CalraVexActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.injectPlusCancelFlow(this)
        setContentView(R.layout.activity_plus_cancel_flow)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, PlusCancelFlowActivity::class.java)
    }
}
