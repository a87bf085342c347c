/*
 * Hosts one fragment, supplied by the subclass through createFragment, inside a shared layout and
 * shows server errors in that layout's alert view. onCreate inflates the binding, sets it as the
 * content view and adds the fragment only on a fresh start, because after recreation the fragment
 * manager restores the fragment it saved.
 */
package com.calravex.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.binding.SingleFragmentActivityBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.sdk.model.API.ServerError

abstract class BaseSingleFragmentActivity : CalraVexActivity() {
    private var binding: SingleFragmentActivityBinding? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BaseSingleFragmentActivity::class.java))
        }
    }

    abstract fun createFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflated = SingleFragmentActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(inflated.root)
        binding = inflated

        // Skipped when restoring, since the saved fragment is re-added automatically and replacing
        // it here would build a second, fresh instance.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.content, createFragment())
            }
        }
    }

    override fun showErrorMessage(error: ServerError?, defaultMessage: String) {
        // Uses the server's errorMessage when the error and its message are non-null, else
        // defaultMessage; before onCreate sets the binding, nothing is shown.
        binding?.alert?.showText(error?.errorMessage ?: defaultMessage)
    }
}
