/*
 * Holds the one navigation argument, isBuilderOnly, and rebuilds it from a Bundle.
 */
package com.calravex.ui.cash.builder2.enroll.paymentmethod

import android.os.Bundle
import androidx.navigation.NavArgs

data class CashBuilderEnrollPaymentMethodFragmentArgs(val isBuilderOnly: Boolean = true) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashBuilderEnrollPaymentMethodFragmentArgs {
            bundle.classLoader = CashBuilderEnrollPaymentMethodFragmentArgs::class.java.classLoader
            val __isBuilderOnly: Boolean
            // When the key is absent, the value is true, the same as the constructor default. A
            // caller that passes nothing therefore gets the builder-only flow.
            if (bundle.containsKey("isBuilderOnly")) {
                __isBuilderOnly = bundle.getBoolean("isBuilderOnly")
            } else {
                __isBuilderOnly = true
            }
            return CashBuilderEnrollPaymentMethodFragmentArgs(__isBuilderOnly)
        }
    }
}
