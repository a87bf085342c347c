package com.calravex.ui.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.calravex.R

/**
 * A promotion over the overview (OverviewFragment.showPromoDialog): its text with a button that
 * closes it; shown as a dialog when the caller asks for one.
 */
class PromoDialogFragment : DialogFragment() {

    fun setShowAsDialog(showAsDialog: Boolean) {
        showsDialog = showAsDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.overview_promo_message)
            .setPositiveButton(R.string.got_it) { _, _ -> dismissAllowingStateLoss() }
            .create()

    companion object {
        const val TAG = "PromoDialogFragment"

        /** The arguments are kept as given: whether it is full screen, the promo's position and id. */
        fun create(fullScreen: Boolean, position: Int, promoId: String?): PromoDialogFragment =
            PromoDialogFragment().apply {
                arguments = bundleOf("fullScreen" to fullScreen, "position" to position, "promoId" to promoId)
            }
    }
}
