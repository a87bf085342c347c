package com.calravex.ui.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.calravex.R

/**
 * The education about the five credit factors (OverviewFragment.showEducationDialog): what they
 * are, with a button that closes it.
 */
class EducationDialogs : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.overview_education_title)
            .setMessage(R.string.overview_education_message)
            .setPositiveButton(R.string.got_it) { _, _ -> dismissAllowingStateLoss() }
            .create()

    companion object {
        fun newInstance(): EducationDialogs = EducationDialogs()

        fun dialogTag(): String = "EducationDialogs"
    }
}
