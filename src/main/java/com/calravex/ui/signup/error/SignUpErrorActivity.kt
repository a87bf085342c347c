/*
 * Shows a sign-up error screen chosen by an ErrorType passed by name in the "error_type" extra.
 * start writes the enum name into the intent, and onCreate inflates the single-fragment layout and
 * reads the name back. It then hands the constant to showError, which places the matching fragment
 * into the binding's content container.
 */
package com.calravex.ui.signup.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.binding.SingleFragmentBinding
import signup.creditfile.CreditFileErrorFragment
import app.lifecycle.BaseLifecycleActivity

class SignUpErrorActivity : BaseLifecycleActivity() {
    private var binding: SingleFragmentBinding? = null

    fun showError(errorType: ErrorType) {
        // Returns without effect until onCreate has assigned binding.
        val binding = binding ?: return
        when (errorType) {
            ErrorType.DUPLICATE_SSN -> {
                // Replaces whatever the container holds with CreditFileErrorFragment created with
                // false; the transaction is not added to the back stack.
                supportFragmentManager.beginTransaction()
                    .replace(binding.content.id, CreditFileErrorFragment.newInstance(false))
                    .commit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SingleFragmentBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        val errorType = intent.extras?.getString("error_type")
        // With no extra there is nothing to show, so the activity closes at once.
        if (errorType == null) {
            Log.e("SignUpErrorActivity", "Missing ErrorType. Nothing to display.")
            finish()
            return
        }

        // valueOf throws IllegalArgumentException if the string names no constant, so only names
        // written by start are expected here.
        showError(ErrorType.valueOf(errorType))
    }

    companion object SignUpErrorLauncher {
        fun start(context: Context, error: ErrorType) {
            // Sends the constant's name, which onCreate turns back into the constant with valueOf.
            context.startActivity(
                Intent(context, SignUpErrorActivity::class.java)
                    .putExtra("error_type", error.name)
            )
        }
    }
}
