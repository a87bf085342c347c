package com.calravex.ui.cash.dialog

import android.content.Context
import androidx.activity.ComponentActivity
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositFlowInfo
import di.AppComponentHolder
import di.FlowControllerProvider

/**
 * Starts the direct deposit flow from the given context.
 */
internal class AddMoneyDirectDepositAction : () -> Unit {
    lateinit var context: Context

    override fun invoke() {
        AppComponentHolder.create(context as ComponentActivity, FlowControllerProvider.get()).flowController().start(context, CashDirectDepositFlowInfo())
    }
}
