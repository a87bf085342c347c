/*
 * Holds the two navigation flags that choose this screen's copy and exit path, and rebuilds them
 * from a Bundle. Each absent key takes its constructor default.
 */
package com.calravex.ui.cash.builder2.enroll.fundaccount

import android.os.Bundle
import androidx.navigation.NavArgs

data class CashBuilderEnrollFundAccountFragmentArgs(
    val isBuilderOnly: Boolean = true,
    val isCashOnly: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashBuilderEnrollFundAccountFragmentArgs {
            // The class loader is set on the bundle before it is read.
            bundle.classLoader = CashBuilderEnrollFundAccountFragmentArgs::class.java.classLoader
            val __isBuilderOnly : Boolean
            // A missing key gives true, so a bundle with no arguments yields builder-only.
            if (bundle.containsKey("isBuilderOnly")) {
                __isBuilderOnly = bundle.getBoolean("isBuilderOnly")
            } else {
                __isBuilderOnly = true
            }
            val __isCashOnly: Boolean
            if (bundle.containsKey("isCashOnly")) {
                __isCashOnly = bundle.getBoolean("isCashOnly")
            } else {
                __isCashOnly = false
            }
            return CashBuilderEnrollFundAccountFragmentArgs(__isBuilderOnly, __isCashOnly)
        }
    }
}
