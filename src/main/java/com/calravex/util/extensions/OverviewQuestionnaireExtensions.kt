/*
 * Switches a goal row between a selected look and an unselected look. When selected, the image is
 * hidden, the number is shown and one text color is used; unselecting reverses this. Both
 * functions call requireContext, so they must run while the fragment is attached.
 */
package com.calravex.util.extensions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calravex.R
import com.calravex.ui.credit.overviewquestionnaire.goals.OQGoalsFragment

fun OQGoalsFragment.selectGoalViews(
        imageView: ImageView,
        numberTextView: TextView,
        nameTextView: TextView,
        number: Int,
) {
    imageView.visibility = View.GONE
    numberTextView.visibility = View.VISIBLE
    // The number appears as plain digits.
    numberTextView.text = number.toString()
    nameTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.b100_b50))
}

fun OQGoalsFragment.unselectGoalViews(imageView: ImageView, numberTextView: TextView, nameTextView: TextView) {
    imageView.visibility = View.VISIBLE
    // Unselecting hides the number but leaves its text in place. The next selection overwrites it.
    numberTextView.visibility = View.GONE
    nameTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.n500_n025))
}
