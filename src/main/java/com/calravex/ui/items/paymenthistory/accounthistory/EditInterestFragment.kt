/*
 * Shows a bottom sheet where the user edits a rate value of one of the two rate kinds. The
 * companion builds the sheet by setting its lateinit fields directly and shows it under TAG.
 * onCreateView then gives those fields and the caller's listener to the data binding, so the
 * sheet's clicks reach that listener. Errors reach the input layout through showError or through a
 * fragment result under the account-details request key.
 */
package com.calravex.ui.items.paymenthistory.accounthistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import app.binding.EditInterestBinding
import com.calravex.util.BaseBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet for editing an interest rate or APR
 */
class EditInterestFragment : BaseBottomSheetDialog() {

    companion object {
        const val TAG = "EditInterestFragment"

        fun showEditInterestBottomSheet(
                fragmentManager: FragmentManager,
                interestRate: String,
                idHash2: String,
                title: String,
                type: EditInterestRateType,
                editInterestClickListener: EditInterestClickListener
        ) {
            // Builds and shows in one call, and TAG lets the fragment manager find the shown
            // sheet.
            newInstance(interestRate = interestRate, idHash2 = idHash2, title = title, type = type,
                    editInterestClickListener = editInterestClickListener)
                    .show(fragmentManager, TAG)
        }

        fun newInstance(
                interestRate: String,
                idHash2: String,
                title: String,
                type: EditInterestRateType,
                editInterestClickListener: EditInterestClickListener
        ): EditInterestFragment {
            // The values live only in this instance's fields, not in arguments, so a sheet the
            // system recreates has none of them.
            val fragment = EditInterestFragment()

            fragment.interestRate = interestRate
            fragment.editInterestClickListener = editInterestClickListener
            fragment.title = title
            fragment.idHash2 = idHash2
            fragment.type = type

            return fragment
        }
    }

    /**
     * Set in onCreateView, so showError and the result listener need the view to exist first, or
     * they throw UninitializedPropertyAccessException.
     */
    lateinit var binding: EditInterestBinding
    lateinit var interestRate: String
    lateinit var idHash2: String
    lateinit var title: String
    lateinit var editInterestClickListener: EditInterestClickListener
    lateinit var type: EditInterestRateType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFragmentResultListener("ACCOUNT_DETAILS_BOTTOM_SHEET_REQUEST_KEY") { _, bundle ->
            bundle.get("EDIT_INTEREST_RATE_ERROR_MESSAGE")?.let {
                binding.inputLayout.error = it as String
            }
        }
        // The system recreates the sheet through the no-argument constructor, without the fields
        // that newInstance sets and that onCreateView reads, so that sheet closes.
        if (!::editInterestClickListener.isInitialized) {
            dismissAllowingStateLoss()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View {

        binding = EditInterestBinding.inflate(inflater, container, false)
        isCancelable = true
        binding.setClickListener(editInterestClickListener)
        binding.setAmount(interestRate)
        binding.setDate(idHash2)
        binding.setNote(title)
        binding.setRateType(type)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog?)?.behavior?.state = STATE_EXPANDED
    }

    /**
     * Lets a caller holding this sheet set the error directly, instead of sending a fragment
     * result.
     */
    fun showError(errorMessage: String) {
        binding.inputLayout.error = errorMessage
    }

}
