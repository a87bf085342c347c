/*
 * Shows the loan filter and sort fragment and closes the screen through the presenter when the
 * soft keyboard is dismissed. A global layout listener on the content view follows the keyboard
 * state across layout passes. keyboardWasShown makes a hide count only when a show came first, and
 * the listener is removed in onDestroy.
 */
package com.calravex.ui.activities

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import app.autoloan.AutoLoanFiltersPresenter
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.ui.fragments.LoanFilterSortFragment
import com.calravex.util.isKeyboardShown
import javax.inject.Inject

class AutoLoanFilterSortActivity : CalraVexActivity() {
    @Inject
    lateinit var presenter: AutoLoanFiltersPresenter
    private var contentView: View? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? =
        null
    private var keyboardWasShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment)
        // The presenter is injected after super.onCreate but before the listener can fire, since
        // layout passes run only after onCreate returns.
        activityComponent.injectAlveNexFilterSort(this)

        contentView = window.decorView.findViewById(android.R.id.content)
        // Whenever a layout pass finds the keyboard hidden after it was shown, the screen is
        // closed through the presenter, so dismissing the keyboard closes the filters.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // A null result, when contentView is missing, changes neither the flag nor the screen.
            val shown = contentView?.run(::isKeyboardShown)
            if (shown == true) {
                keyboardWasShown = true
            } else if (shown == false && keyboardWasShown) {
                keyboardWasShown = false
                presenter.onCloseClicked()
            }
        }
        contentView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        supportFragmentManager.beginTransaction().replace(
            R.id.content, LoanFilterSortFragment().apply {

                // The refinance flag is passed to the fragment, defaulting to false when the
                // intent has no such extra.
                arguments = bundleOf(
                    "is_refinance" to intent.getBooleanExtra(
                        "is_refinance", false
                    )
                )
            }
        ).commit()
    }

    override fun onDestroy() {
        // The listener is removed before the reference is cleared, so the view tree stops calling
        // into this activity after it is destroyed.
        contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        layoutListener = null

        super.onDestroy()
    }
}
