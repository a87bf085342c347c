/*
 * Holds the isBuilderOnly navigation argument and rebuilds it from a Bundle read by the navigation
 * component.
 */
package com.calravex.ui.cash.builder2.enroll.addresstc

import android.os.Bundle
import androidx.navigation.NavArgs

data class CashBuilderEnrollAddressTCFragmentArgs(
    val isBuilderOnly: Boolean
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CashBuilderEnrollAddressTCFragmentArgs {
            bundle.setClassLoader(CashBuilderEnrollAddressTCFragmentArgs::class.java.classLoader)
            val __builderOnly : Boolean
            if (bundle.containsKey("isBuilderOnly")) {
                __builderOnly = bundle.getBoolean("isBuilderOnly")
            } else {
                // A bundle without the key yields true rather than the false that getBoolean would
                // return for a missing key.
                __builderOnly = true
            }
            return CashBuilderEnrollAddressTCFragmentArgs(__builderOnly)
        }
    }
}
