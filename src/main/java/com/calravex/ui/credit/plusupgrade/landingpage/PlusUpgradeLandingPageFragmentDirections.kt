/*
 * Builds the navigation action from the landing page to checkout, carrying the chosen
 * UpgradePlanOption in a Bundle under the key "selectedOption". The private constructor leaves the
 * companion factory as the only entry point, and that factory returns the private action class
 * typed as NavDirections.
 */
package com.calravex.ui.credit.plusupgrade.landingpage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calravex.R
import com.calravex.sdk.model.UpgradePlanOption
import java.io.Serializable

abstract class PlusUpgradeLandingPageFragmentDirections private constructor() {
    companion object {
        public fun actionPlusUpgradeLandingPageFragmentToPlusUpgradeCheckoutFragment(selectedOption: UpgradePlanOption): NavDirections = ActionPlusUpgradeLandingPageFragmentToPlusUpgradeCheckoutFragment(selectedOption
                )
    }

    private class ActionPlusUpgradeLandingPageFragmentToPlusUpgradeCheckoutFragment(
        public val selectedOption: UpgradePlanOption
    ) : NavDirections {
        /**
         * The action id is fixed and the same for every instance, whatever option it carries.
         */
        override public val actionId: Int =
                R.id.action_PlusUpgradeLandingPageFragment_to_PlusUpgradeCheckoutFragment

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                // The type is checked at runtime on every read of arguments, and each read builds
                // a fresh Bundle. Parcelable wins if both checks match; if neither matches, the
                // read throws instead of returning a Bundle.
                if (Parcelable::class.java.isAssignableFrom(UpgradePlanOption::class.java)) {
                    result.putParcelable("selectedOption", this.selectedOption as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UpgradePlanOption::class.java)) {
                    result.putSerializable("selectedOption", this.selectedOption as
                            Serializable?)
                } else {
                    throw UnsupportedOperationException(UpgradePlanOption::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Two actions are equal when they carry the same option, which matches hashCode, since
         * that also uses only this field.
         */
        override public fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPlusUpgradeLandingPageFragmentToPlusUpgradeCheckoutFragment) return false
            if (this.selectedOption != other.selectedOption) return false
            return true
        }

        override public fun hashCode(): Int {
            var result = selectedOption.hashCode()
            return result
        }

        override public fun toString(): String {
            return "ActionPlusUpgradeLandingPageFragmentToPlusUpgradeCheckoutFragment(selectedOption=" +
                    "${selectedOption})"
        }
    }
}
