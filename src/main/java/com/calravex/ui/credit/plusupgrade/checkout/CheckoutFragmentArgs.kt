/*
 * Holds the navigation arguments for the checkout screen and rebuilds them from a Bundle. Building
 * only succeeds when the bundle holds a non-null selectedOption of a Parcelable or Serializable
 * type; every other case throws.
 */
package com.calravex.ui.credit.plusupgrade.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.calravex.sdk.model.UpgradePlanOption
import java.io.Serializable

data class CheckoutFragmentArgs(
    val selectedOption: UpgradePlanOption
) : NavArgs {
    /**
     * The text names PlusUpgradeCheckoutFragmentArgs rather than the class name, so logs show that
     * name.
     */
    override fun toString(): String = "PlusUpgradeCheckoutFragmentArgs(selectedOption=$selectedOption)"

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CheckoutFragmentArgs {
            // Sets the bundle's class loader so a Parcelable UpgradePlanOption can be unmarshalled
            // with this app's classes.
            bundle.classLoader = CheckoutFragmentArgs::class.java.classLoader
            val selectedOption: UpgradePlanOption?
            if (!(bundle.containsKey("selectedOption"))) {
                throw IllegalArgumentException("Required argument \"selectedOption\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(UpgradePlanOption::class.java) ||
                Serializable::class.java.isAssignableFrom(UpgradePlanOption::class.java)
            ) {
                // Bundle.get is deprecated, which is why the warning is suppressed. Its result is
                // cast to a nullable type so that a stored null reaches the check below.
                selectedOption = bundle.get("selectedOption") as UpgradePlanOption?
                if (selectedOption == null) {
                    // The key is present but holds null, and that is rejected as well.
                    throw IllegalArgumentException("Argument \"selectedOption\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Reached only when UpgradePlanOption is neither Parcelable nor Serializable.
                throw UnsupportedOperationException(
                    UpgradePlanOption::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return CheckoutFragmentArgs(selectedOption = selectedOption)
        }
    }
}
