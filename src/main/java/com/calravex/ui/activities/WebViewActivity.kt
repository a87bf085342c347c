/*
 * Shows a web page in a WebViewFragment. Callers build the launch intent with createIntent, and
 * createFragment reads the URL back from the same extra, throwing IllegalArgumentException when it
 * is missing.
 */
package com.calravex.ui.activities

import android.content.Context
import android.content.Intent
import com.calravex.ui.fragments.WebViewFragment

class WebViewActivity : BaseSingleFragmentActivity() {

    companion object {
        const val EXTRA_URL = "EXTRA_URL"

        fun createIntent(context: Context, url: String): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
            }
        }
    }

    /**
     * Called by the base class's onCreate only on a fresh start.
     */
    override fun createFragment() =
        intent.getStringExtra(EXTRA_URL)?.let {
            WebViewFragment.newInstance(it)
        } ?: throw IllegalArgumentException("$EXTRA_URL must be provided for ${WebViewActivity::class.java.simpleName}")
}
