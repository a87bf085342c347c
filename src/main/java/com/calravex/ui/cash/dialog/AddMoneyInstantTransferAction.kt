package com.calravex.ui.cash.dialog

import android.content.Context
import androidx.activity.ComponentActivity
import com.calravex.ui.cash.instanttransfer.InstantTransferFlowInfo
import di.AppComponentHolder
import di.FlowControllerProvider

/**
 * Starts the instant transfer flow from the given context.
 */
internal class AddMoneyInstantTransferAction : () -> Unit {
    lateinit var context: Context

    override fun invoke() {
        AppComponentHolder.create(context as ComponentActivity, FlowControllerProvider.get()).flowController().start(context, InstantTransferFlowInfo())
    }
}
