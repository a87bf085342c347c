package com.calravex.ui.cash.dialog

import android.content.Context
import androidx.activity.ComponentActivity
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import di.AppComponentHolder
import di.FlowControllerProvider

/**
 * Starts the transfer funds flow from the given context.
 */
internal class AddMoneyTransferFundsAction : () -> Unit {
    /**
     * Must be set before invoke(). It must be a ComponentActivity, or the cast in invoke() throws.
     */
    lateinit var context: Context

    override fun invoke() {
        AppComponentHolder.create(context as ComponentActivity, FlowControllerProvider.get()).flowController().start(context, FunnelTransferFundsFlowInfo())
    }
}
