/*
 * Shows a banner whose title, button text and link come from the configuration manager's
 * featured-banner copy at indexes 0, 1 and 2. Each index is paired with a string resource. refresh
 * runs once from init and can be called again to reapply the copy. A button click builds a deep
 * link for the current user and hands it to the callback.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import app.binding.CovidBannerBinding
import com.calravex.R
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.CSPreferences

@StabilityInferred(parameters = 0)

class CovidBannerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding by lazy { inflateBinding() }
    /**
     * Declared before init, so it is set when refresh runs; the lazy binding inflates on that
     * first access.
     */
    val configManager = ClientConfigurationManager.getInstance(getContext())
    /**
     * The callback stays null until it is assigned or setCovidCallback is called; while it is
     * null, clicks build a link and drop it.
     */
    var callback: ((url: String) -> Unit)? = null

    init {
        refresh()
    }

    companion object {
        private fun onLinkClicked(view: CovidBannerView, clickedView: View) {
            // construct deeplink
            HTTPRestClient.getInstance(view.context).currentUser?.also { user ->
                var deepLink = view.configManager.getFeaturedBannerCopy(
                    2,
                    view.context.getString(R.string.featuredbanner_link)
                ).replace(
                    view.context.getString(R.string.covidbanner_link_usertoken),
                    user.userId ?: ""
                )

                // The ref code is appended with a leading ampersand, so a ref of "abc" adds
                // "&ref=abc" to the end of the link.
                CSPreferences.getRefCode()?.also { ref ->
                    deepLink += "&ref=$ref"
                }

                view.callback?.invoke(deepLink)
            }
        }
    }

    fun refresh() {
        binding.covidBannerTitle.text = configManager.getFeaturedBannerCopy(
            0,
            context.getString(R.string.featuredbanner_title)
        )
        binding.covidBannerButton.text = configManager.getFeaturedBannerCopy(
            1,
            context.getString(R.string.featuredbanner_button)
        )
        // Each refresh sets a new listener, which replaces the old one.
        binding.covidBannerButton.setOnClickListener { onLinkClicked(this, it) }

        // The dot is only ever made visible here and never hidden, so a later refresh after the
        // tip has been seen leaves an already shown dot visible.
        if (!CSPreferences.getHasSeenCovidTip()) {
            binding.newTipDot.visibility = View.VISIBLE
        }
    }

    fun setCovidCallback(callback: ((url: String) -> Unit)) {
        this.callback = callback
    }

    private fun inflateBinding(): CovidBannerBinding {
        return CovidBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
