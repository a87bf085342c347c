/*
 * Shows a screen of funding choices. Each of its two cards starts a separate flow through the
 * inherited flowController, and a text button closes the screen. onCreate sets the content view
 * before wiring the listeners, because the findViewById lookups in setupClickListeners need the
 * layout's views to exist.
 */
package com.calravex.ui.cash.enrollment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.calravex.BaseActivity
import com.calravex.R
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositFlowInfo
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo

class WelvoNexStepResultFundingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cash_enroll_funding)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        findViewById<CardView>(R.id.cash_enrollment_direct_deposit).setOnClickListener {
            openDirectDepositFlow(it)
        }
        findViewById<CardView>(R.id.cash_enrollment_transfer_from_other_bank).setOnClickListener {
            openTransferFundsFlow(it)
        }
        findViewById<TextView>(R.id.notNowButton).setOnClickListener {
            onNotNowClicked(it)
        }
    }

    private fun openDirectDepositFlow(view: View) {
        flowController.navigateTo(this,CashDirectDepositFlowInfo())
    }

    private fun openTransferFundsFlow(view: View) {
        flowController.navigateTo(this, FunnelTransferFundsFlowInfo())
    }

    /**
     * This only finishes the activity, so no flow is started for this choice.
     */
    private fun onNotNowClicked(view: View) {
        finish()
    }
}
