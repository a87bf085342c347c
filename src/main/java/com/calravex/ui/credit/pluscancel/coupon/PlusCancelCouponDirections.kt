package com.calravex.ui.credit.pluscancel.coupon

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calravex.R

/**
 * Directions out of the coupon page: on to the cancel page, with "isCancelDelete" as the key
 * PlusCancelSinglePageFragmentArgs reads.
 */
class PlusCancelCouponDirections private constructor() {
    private data class ActionToCancelFlow(private val isCancelDelete: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_PlusCancelCouponFragment_to_PlusCancelSinglePageFragment

        override val arguments: Bundle
            get() = Bundle().apply { putBoolean("isCancelDelete", isCancelDelete) }
    }

    companion object {
        fun actionToCancelFlow(isCancelDelete: Boolean): NavDirections = ActionToCancelFlow(isCancelDelete)
    }
}
