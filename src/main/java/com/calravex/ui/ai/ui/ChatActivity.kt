/*
 * Hosts the chat screen: on creation it shows a layout and puts a new ChatFragment into its
 * container view. Each goTo method passes this activity to the matching MainActivity helper.
 */
package com.calravex.ui.ai.ui

import android.os.Bundle

import com.calravex.BaseActivity
import com.calravex.R
import com.calravex.ui.activities.MainActivity

class ChatActivity : BaseActivity() {
    fun goToHome() = MainActivity.goToHome(this)
    fun goToOffers() = MainActivity.goToOffers(this)
    fun goToProfile() = MainActivity.goToProfile(this)
    fun goToCreditReport() = MainActivity.goToCreditReport(this)
    fun goToDashboard() = MainActivity.goToDashboard(this)
    fun goToAccount() = MainActivity.goToAccount(this)
    fun goToSettings() = MainActivity.goToSettings(this)
    fun goToSupport() = MainActivity.goToSupport(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain a view with id container, because the transaction below replaces
        // that view's contents.
        setContentView(R.layout.activity_personal_information)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, ChatFragment.newInstance())
            .commit()
    }
}
