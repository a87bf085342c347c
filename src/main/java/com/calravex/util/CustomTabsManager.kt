package com.calravex.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens web pages: in a Chrome custom tab (the browser when no custom tab app is there), or in the
 * app's own WebActivity.
 */
object CustomTabsManager {
    private const val WEB_ACTIVITY = "com.calravex.ui.activities.WebActivity"

    /**
     * Opens url in a custom tab. The tab shows the page title when a title is given or showTitle
     * asks for it. A null or blank url or context does nothing.
     */
    @JvmStatic
    @JvmOverloads
    fun openTab(context: Context?, url: String?, title: String?, showTitle: Boolean = false) {
        if (context == null || url.isNullOrBlank()) return
        val uri = Uri.parse(url)
        val customTabsIntent = CustomTabsIntent.Builder()
            .setShowTitle(showTitle || !title.isNullOrEmpty())
            .build()
        if (context !is Activity) {
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            customTabsIntent.launchUrl(context, uri)
        } catch (e: ActivityNotFoundException) {
            val browserIntent = Intent(Intent.ACTION_VIEW, uri)
            if (context !is Activity) browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(browserIntent)
            } catch (ignored: ActivityNotFoundException) {
            }
        }
    }

    /**
     * Opens url in the app's WebActivity under the given title, tracked as pageName.
     */
    @JvmStatic
    fun openWebActivity(context: Context?, url: String?, title: String?, pageName: String?) {
        if (context == null || url.isNullOrBlank()) return
        val intent = Intent().setClassName(context, WEB_ACTIVITY)
            .putExtra("param_url", url)
            .putExtra("param_title", title)
            .putExtra("param_page_name", pageName)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
