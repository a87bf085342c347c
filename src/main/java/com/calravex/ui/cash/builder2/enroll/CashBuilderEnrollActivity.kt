/*
 * Injects itself through the activity component right after super.onCreate, before setContentView
 * sets the activity_cash_builder_enroll layout.
 */
package com.calravex.ui.cash.builder2.enroll

import android.os.Bundle
import com.calravex.CalraVexActivity
import com.calravex.R

class CashBuilderEnrollActivity: CalraVexActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getActivityComponent().injectCashBuilderEnrollActivity(this)
        setContentView(R.layout.activity_cash_builder_enroll)
    }

}
