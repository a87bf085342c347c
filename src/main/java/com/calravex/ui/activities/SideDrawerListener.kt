/*
 * Couples the main screen's drawer to its content and data. As the drawer slides, the full-screen
 * layout shifts the opposite way. The drawer is unlocked while open and locked closed once closed.
 * State changes while the end drawer is closed refetch the user and refresh the view.
 */
package com.calravex.ui.activities

import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.binding.ActivityMainBinding
import com.calravex.R
import com.calravex.ui.presenters.MainPresenter

internal class SideDrawerListener(
    private val layout: DrawerLayout,
    private val binding: ActivityMainBinding,
    private val activity: MainActivity
) : DrawerLayout.DrawerListener {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // The shift follows the drawer's visible width: a width of 300 at offset 0.5 moves the
        // layout by -150, and at offset 1.0 by -300.
        val xPositionNew = drawerView.width * slideOffset
        layout.findViewById<View>(R.id.fullScreenLayout)?.translationX = -xPositionNew
    }

    override fun onDrawerOpened(drawerView: View) {
        // Unlock the drawer.
        binding.drawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_UNLOCKED
        )
    }

    override fun onDrawerClosed(drawerView: View) {
        // Lock the drawer closed.
        binding.drawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
    }

    override fun onDrawerStateChanged(newState: Int) {
        // This runs on every drag, settle or idle change while the end drawer is not open, so one
        // close can trigger several fetches. A null binding compares as not false and skips the
        // fetch.
        if (
            activity.binding?.drawerLayout?.isDrawerOpen(Gravity.END) == false
        ) {
            (activity.presenter as MainPresenter).fetchUser()
            activity.refreshView()
        }
    }
}
