/*
 * Callable action that opens the instant transfer flow through the flow navigator obtained from
 * the screen injector.
 */
package com.calravex.ui.cash.dialog

import android.content.Context
import androidx.activity.ComponentActivity
import com.calravex.ui.cash.instanttransfer.InstantTransferFlowInfo
import app.injection.ScreenInjector

/**
 * Starts the instant transfer flow from the given context.
 */
internal class AddMoneyInstantTransferAction : () -> Unit {
    /**
     * Must be assigned before invoke runs, and must be a ComponentActivity, because invoke casts
     * it to one.
     */
    lateinit var context: Context

    override fun invoke() {
        ScreenInjector.getOrCreate(context as ComponentActivity).provideFlowNavigator().navigateTo(context, InstantTransferFlowInfo())
    }
}
