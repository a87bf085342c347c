/*
 * Builds the navigation action from the cancel-reason screen to the success screen, packing
 * isCancelDelete into a Bundle.
 */
package com.calravex.ui.credit.pluscancel.reason

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calravex.R

class PlusCancelReasonFragmentDirections private constructor() {
  private data class ActionPlusCancelReasonFragmentToPlusCancelSuccessFragment(
    val isCancelDelete: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_PlusCancelReasonFragment_to_PlusCancelSuccessFragment

    /**
     * A new Bundle is built on each read, so changing a returned Bundle never alters the stored
     * flag.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isCancelDelete", this.isCancelDelete)
        return result
      }
  }

  companion object {
    /**
     * Callers get only the NavDirections interface, which keeps the private data class hidden.
     */
    fun actionToPlusCancelSuccess(isCancelDelete: Boolean): NavDirections =
        ActionPlusCancelReasonFragmentToPlusCancelSuccessFragment(isCancelDelete)
  }
}
