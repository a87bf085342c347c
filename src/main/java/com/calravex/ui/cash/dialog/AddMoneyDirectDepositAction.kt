/*
 * Callable action that opens the direct deposit flow through the screen injector's flow navigator.
 */
package com.calravex.ui.cash.dialog

import android.content.Context
import androidx.activity.ComponentActivity
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositFlowInfo
import app.injection.ScreenInjector

/**
 * Starts the direct deposit flow from the given context.
 */
internal class AddMoneyDirectDepositAction : () -> Unit {
    /**
     * Must be assigned before invoke runs, and must be a ComponentActivity, because invoke casts
     * it to one.
     */
    lateinit var context: Context

    override fun invoke() {
        ScreenInjector.getOrCreate(context as ComponentActivity).provideFlowNavigator().navigateTo(context, CashDirectDepositFlowInfo())
    }
}
