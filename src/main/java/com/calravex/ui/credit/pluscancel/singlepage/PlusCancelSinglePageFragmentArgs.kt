/*
 * Rebuilds this fragment's single navigation argument from a Bundle, reading isCancelDelete under
 * that key and falling back to false when the key is absent.
 */
package com.calravex.ui.credit.pluscancel.singlepage

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlusCancelSinglePageFragmentArgs(
    val isCancelDelete: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlusCancelSinglePageFragmentArgs {
            // The class loader is set before reading the Bundle.
            bundle.classLoader = PlusCancelSinglePageFragmentArgs::class.java.classLoader
            val isCancelDelete: Boolean = if (bundle.containsKey("isCancelDelete")) {
                bundle.getBoolean("isCancelDelete")
            } else {
                false
            }
            return PlusCancelSinglePageFragmentArgs(isCancelDelete)
        }
    }
}
