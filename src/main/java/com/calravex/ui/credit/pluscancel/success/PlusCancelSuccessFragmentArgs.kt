/*
 * Builds the screen's navigation arguments from a Bundle.
 */
package com.calravex.ui.credit.pluscancel.success

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlusCancelSuccessFragmentArgs(
    val isCancelDelete: Boolean
) : NavArgs {

    @Suppress("unchecked_cast", "deprecation")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlusCancelSuccessFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = PlusCancelSuccessFragmentArgs::class.java.classLoader
            val __isCancelDelete : Boolean
            // When the key is missing, the flag defaults to false, so the screen behaves as a
            // plain cancel.
            if (bundle.containsKey("isCancelDelete")) {
                    __isCancelDelete = bundle.getBoolean("isCancelDelete")
            } else {
              __isCancelDelete = false
            }
            return PlusCancelSuccessFragmentArgs(__isCancelDelete)
        }
    }
}
