/*
 * Rebuilds this screen's one navigation argument, isCancelDelete, from a Bundle into a typed
 * value.
 */
package com.calravex.ui.credit.pluscancel.reason

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlusCancelReasonFragmentArgs(
    val isCancelDelete: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlusCancelReasonFragmentArgs {
            // The class loader is set before any read so the Bundle can unpack with this class's
            // loader.
            bundle.setClassLoader(PlusCancelReasonFragmentArgs::class.java.classLoader)
            val __isCancelDelete : Boolean
            if (bundle.containsKey("isCancelDelete")) {
                __isCancelDelete = bundle.getBoolean("isCancelDelete")
            } else {
                // A missing key falls back to false instead of failing.
                __isCancelDelete = false
            }
            return PlusCancelReasonFragmentArgs(__isCancelDelete)
        }
    }
}
