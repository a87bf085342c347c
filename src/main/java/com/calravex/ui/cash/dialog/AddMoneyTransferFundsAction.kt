/*
 * Callable action that opens the funnel transfer funds flow through the flow navigator obtained
 * from the screen injector.
 */
package com.calravex.ui.cash.dialog

import android.content.Context
import androidx.activity.ComponentActivity
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import app.injection.ScreenInjector

/**
 * Starts the transfer funds flow from the given context.
 */
internal class AddMoneyTransferFundsAction : () -> Unit {
    /**
     * Must be set before invoke is called, and it has to be a ComponentActivity for the cast in
     * invoke to succeed.
     */
    lateinit var context: Context

    override fun invoke() {
        ScreenInjector.getOrCreate(context as ComponentActivity).provideFlowNavigator().navigateTo(context, FunnelTransferFundsFlowInfo())
    }
}
