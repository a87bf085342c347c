/*
 * Callable action that opens the Ingo check deposit flow through the screen injector's flow
 * navigator.
 */
package com.calravex.ui.cash.dialog

import android.content.Context
import androidx.activity.ComponentActivity
import com.calravex.ui.cash.ingocheckdeposit.IngoCheckDepositFlowInfo
import app.injection.ScreenInjector

/**
 * Starts the Ingo check deposit flow from the given context.
 */
internal class AddMoneyIngoCheckDepositAction : () -> Unit {
    /**
     * Must be set before invoke is called, and it has to be a ComponentActivity for the cast in
     * invoke to succeed.
     */
    lateinit var context: Context

    override fun invoke() {
        ScreenInjector.getOrCreate(context as ComponentActivity).provideFlowNavigator().navigateTo(context, IngoCheckDepositFlowInfo())
    }
}
