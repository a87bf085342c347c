package com.calravex.ui.cash.dialog

import android.content.Context
import androidx.activity.ComponentActivity
import com.calravex.ui.cash.ingocheckdeposit.IngoCheckDepositFlowInfo
import di.AppComponentHolder
import di.FlowControllerProvider

/**
 * Starts the Ingo check deposit flow from the given context.
 */
internal class AddMoneyIngoCheckDepositAction : () -> Unit {
    lateinit var context: Context

    override fun invoke() {
        AppComponentHolder.create(context as ComponentActivity, FlowControllerProvider.get()).flowController().start(context, IngoCheckDepositFlowInfo())
    }
}
