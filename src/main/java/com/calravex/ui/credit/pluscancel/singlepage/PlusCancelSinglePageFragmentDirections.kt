/*
 * Builds the navigation action from the single-page cancel screen to the cancel-reason screen. The
 * private constructor leaves the companion factory as the only entry point. The factory stores
 * isCancelDelete under the same key that the arguments class reads.
 */
package com.calravex.ui.credit.pluscancel.singlepage

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calravex.R

class PlusCancelSinglePageFragmentDirections private constructor() {
  private data class ActionPlusCancelSinglePageFragmentToPlusCancelReasonFragment(
    private val isCancelDelete: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_PlusCancelSinglePageFragment_to_PlusCancelReasonFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every access, holding just the one boolean.
        val result = Bundle()
        result.putBoolean("isCancelDelete", this.isCancelDelete)
        return result
      }
  }

  companion object {
    public fun actionToPlusCancelReason(isCancelDelete: Boolean): NavDirections =
        ActionPlusCancelSinglePageFragmentToPlusCancelReasonFragment(isCancelDelete)
  }
}
