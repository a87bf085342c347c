/*
 * Base for signup screens: sets up a colored toolbar, optionally inflates a signup menu, and
 * funnels every "next" trigger into onSignupNextAction. The menu item and both click methods hide
 * the keyboard and record a click before calling that hook. Refresh is off by default, which also
 * silences the back listener.
 */
package com.calravex.creditbase.view

import android.graphics.drawable.ColorDrawable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.util.hideKeyboard
import callbacks.ResultCallback

abstract class SignupBaseFragment<T> : CalraVexViewControllerFragment<BasePresenter<*>>(), ScoreRefreshView {
    /**
     * Assigned only in onStart while the host activity is alive, so it stays null before the first
     * onStart.
     */
    var activityHost: com.calravex.CalraVexActivity? = null

    override fun onStart() {
        super.onStart()
        // The activity check comes first so that requireActivity cannot throw.
        if (activity != null && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
            activityHost = activity as com.calravex.CalraVexActivity?
        }
    }

    var backPressedListener: ResultCallback? = null

    fun showUpButton() {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    fun configureToolbar(
        view: View,
        optionalValue: Int? = null,
        color: Int,
    ) {
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)
        ((activity as AppCompatActivity)).setSupportActionBar(toolbar)
        requireActivity().title = ""

        val ab = ((activity as AppCompatActivity)).supportActionBar

        // Safe to force here because setSupportActionBar has just installed a toolbar-backed
        // action bar.
        ab!!.setBackgroundDrawable(ColorDrawable(color))
        // Without this, onCreateOptionsMenu is never called and the next item never shows.
        setHasOptionsMenu(true)
    }

    open fun shouldShowSignupMenu(): Boolean = false

    override fun isRefreshAvailable(): Boolean = false

    fun hideUpButton() {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowHomeEnabled(false)
    }

    /**
     * Same steps as onSignupNextClicked and the menu branch below.
     */
    fun onSignupNextSelected() {
        hideKeyboard(activityHost)
        trackClick("Signup Submit", "Next")
        onSignupNextAction()
    }

    fun onSignupNextClicked() {
        hideKeyboard(activityHost)
        trackClick("Signup Submit", "Next")
        onSignupNextAction()
    }

    open fun onSignupNextAction() {
    }

    /**
     * With isRefreshAvailable false by default, onBackPressed reaches the listener only in
     * subclasses that override it.
     */
    override fun resetRefreshState() {
        backPressedListener?.let {
            if (isRefreshAvailable()) {
                it.onBackPressed()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The existing menu is cleared only when the signup menu replaces it; otherwise it is left
        // untouched.
        if (shouldShowSignupMenu()) {
            menu.clear()
            inflater.inflate(R.menu.signup_menu, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Consumes the event by returning true after running the shared next steps.
            R.id.signup_next -> {
                hideKeyboard(activityHost)
                trackClick("Signup Submit", "Next")
                onSignupNextAction()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    companion object
}
