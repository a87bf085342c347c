/*
 * Shows a blocked-account screen with one login button and no other exit. The button and the back
 * key both log the user out through CalraVexApplication and start LoginActivity. The button also
 * opens a login web link, chosen once in onCreate, with an ACTION_VIEW intent.
 */
package com.calravex.ui.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.calravex.BaseActivity
import com.calravex.CalraVexApplication
import app.binding.WelriTixBlockedBinding as ActivityWelriTixBlockedBinding

class WelriTixBlockedActivity : BaseActivity() {

    private lateinit var binding: ActivityWelriTixBlockedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelriTixBlockedBinding.inflate(layoutInflater)

        val view: View = binding.root
        setContentView(view)
        // Login page of the environment this build targets
        val dataBuildConfig =
            if ("" == "prod") "https://secure.service.example/login" else "https://preprod.service.example/login"
        // The listener captures the link chosen above, so every click opens that same address.
        binding.loginButton.setOnClickListener { v: View ->
            openLoginThenLink(
                this@WelriTixBlockedActivity,
                dataBuildConfig,
                v
            )
        }
    }

    /**
     * After the default back handling, this logs out and opens LoginActivity, then finish() drops
     * this screen so back cannot return to it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        CalraVexApplication.getInstance().logout()
        val myIntent = Intent(applicationContext, LoginActivity::class.java)
        startActivity(myIntent)
        finish()
    }

    /**
     * LoginActivity starts first and the VIEW intent second, so the web page opens above the login
     * screen; this activity is not finished here.
     */
    private fun openLoginThenLink(activity: Activity, link: String, view: View?) {
        CalraVexApplication.getInstance().logout()
        val myIntent = Intent(activity.applicationContext, LoginActivity::class.java)
        activity.startActivity(myIntent)
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        activity.startActivity(i)
    }

}
