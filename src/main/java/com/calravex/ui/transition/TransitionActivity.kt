/*
 * Hosts a single DssInterstitialFragment and offers a factory that packs a URL, an access-token
 * flag and an optional integer into the launch intent.
 */
package com.calravex.ui.transition

import android.content.Context
import android.content.Intent
import com.calravex.ui.activities.BaseSingleFragmentActivity

class TransitionActivity : BaseSingleFragmentActivity() {

    override fun createFragment(): DssInterstitialFragment {
        return DssInterstitialFragment.newInstance()
    }

    companion object {
        fun createIntent(
            context: Context,
            url: String?,
            isAccessTokenRequired: Boolean,
            urlWithAccessToken: Int?
        ): Intent {
            return Intent(context, TransitionActivity::class.java)
                .apply {
                    putExtra("PARAM_ARG_URL", url)
                    putExtra("IS_ACCESS_TOKEN_REQUIRED", isAccessTokenRequired)
                    // A nullable Int cannot use the primitive int overload, so Kotlin picks the
                    // Serializable one, and a null is stored under the key rather than omitted.
                    putExtra(
                        "PARAM_URL_WITH_ACCESS_TOKEN", urlWithAccessToken
                    )
                }
        }
    }
}
