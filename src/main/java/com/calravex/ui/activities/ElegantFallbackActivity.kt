/*
 * Shows a fallback screen whose two exits, the login button and the back key, both go to
 * LoginActivity through navigateToLogin.
 */
package com.calravex.ui.activities

import android.content.Intent
import android.os.Bundle
import com.calravex.CalraVexActivity
import app.binding.ElegantFallbackBinding

class ElegantFallbackActivity: CalraVexActivity() {

    lateinit var binding: ElegantFallbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ElegantFallbackBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.fallbackLoginButton.setOnClickListener { navigateToLogin() }
    }

    override fun onBackPressed() {
        navigateToLogin()
    }

    private fun navigateToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        // finish() removes this screen, so pressing back on the login screen cannot return here.
        finish()
    }
}
