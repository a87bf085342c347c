/*
 * Hosts the OCF screen: start stores a deep-link Uri in the Intent under an extra key that
 * createFragment reads back to build the fragment.
 */
package com.calravex.ui.ocf.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat
import com.calravex.ui.activities.BaseSingleFragmentActivity

/**
 * Host activity for OCF Fragment
 */
class OcfActivity : BaseSingleFragmentActivity() {


    override fun createFragment(): OcfFragment {
        // With no intent or no such extra, the fragment gets a null Uri.
        val deepLinkUri = intent?.let { IntentCompat.getParcelableExtra(it, "deep_link_uri", Uri::class.java) }
        return OcfFragment.newInstance(deepLinkUri)
    }

    companion object {
        fun start(context: Context, deepLink: Uri) {
            val intent = Intent(context, OcfActivity::class.java)
            intent.putExtra("deep_link_uri", deepLink)

            context.startActivity(intent)
        }
    }

}
