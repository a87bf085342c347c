/*
 * Hosts the developer tools screens inside the R.id.content container. Every time the activity
 * starts, it installs DevToolsContentFragment as the root screen. Fragments then navigate through
 * two methods that share this container: replaceFragment swaps in a new root after emptying the
 * back stack, and replaceAddToBackStackFragment pushes a screen that back can undo. closeApp
 * clears the session, requests the start screen and ends the process.
 */
package com.calravex.devtools

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import com.calravex.CalraVexActivity
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.ui.activities.StartActivity
import kotlin.system.exitProcess

class DevToolsActivity : CalraVexActivity() {

    fun closeApp() {
        // Clear the session, relaunch the start screen and kill the process
        CalraVexApplication.getInstance().clearSession()
        startActivity(Intent(applicationContext, StartActivity::class.java))
        // Status 2 is passed to the JVM as the process exit code, so nothing after this line runs.
        exitProcess(2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.injectDevTools(this)
        setContentView(R.layout.activity_dev_tools)
        ButterKnife.bind(this)
    }

    override fun onStart() {
        super.onStart()
        // Because onStart runs on every return to the foreground, any sub-screen is replaced by
        // the content fragment and the back stack is emptied each time.
        replaceFragment(DevToolsContentFragment.Companion.newInstance())
    }

    private fun clearBackstack() {
        // The entry count is read once and each entry is popped synchronously, so the stack is
        // empty before replaceFragment commits.
        for (i in 0 until supportFragmentManager.backStackEntryCount)
            supportFragmentManager.popBackStackImmediate()
    }

    fun replaceAddToBackStackFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.content, fragment)
        fragmentTransaction.addToBackStack(null)
        // This commit runs later on the main thread and does not throw if the state is already
        // saved, but then the change can be lost when the activity is restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun replaceFragment(fragment: Fragment) {
        clearBackstack()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.content, fragment)
        // commitNow runs the transaction at once, and it cannot be combined with addToBackStack,
        // so this path never records a back-stack entry.
        fragmentTransaction.commitNowAllowingStateLoss()
    }
}
