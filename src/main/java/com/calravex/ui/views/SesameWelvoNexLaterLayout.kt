/*
 * Inflates an enroll-later card and fills its header, body, footer and button text from a
 * CashEnrollmentLaterItem. bind also connects the apply button and the footer text to the matching
 * EnrollLaterCallback method, replacing earlier listeners, so it can be called again for a new
 * item. View lookups go through findCachedView, which remembers each view found by id so repeated
 * binds skip findViewById.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.calravex.R
import com.calravex.ui.items.cashenrollmentlater.CashEnrollmentLaterItem

class SesameWelvoNexLaterLayout(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    /**
     * Holds views already found by id; an id with no view is not stored and is searched again next
     * time.
     */
    private val viewCache = mutableMapOf<Int, View>()

    init {
        // Inflated in the constructor, so bind can be called as soon as the view exists.
        inflate(context, R.layout.view_sesamecash_enrolllater_layout, this)

    }

    fun bind(cashEnrollmentLaterItem: CashEnrollmentLaterItem, callback: EnrollLaterCallback) {
        findCachedView<TextView>(R.id.enrollLaterHeaderTextView)
            .text = cashEnrollmentLaterItem.headerText
        findCachedView<Button>(R.id.applyNowButton).text = cashEnrollmentLaterItem.enrollButtonText
        findCachedView<TextView>(R.id.enrollLaterFooterText).text = cashEnrollmentLaterItem.footerText
        findCachedView<TextView>(R.id.enrollLaterBodyTextView).text =
            cashEnrollmentLaterItem.bodyText

        // Each bind sets a new listener holding the latest callback, so an earlier callback is no
        // longer called.
        findCachedView<Button>(R.id.applyNowButton).setOnClickListener {
            onApplyNowClick(callback)
        }
        findCachedView<TextView>(R.id.enrollLaterFooterText).setOnClickListener {
            onFooterTextClick(callback)
        }
    }

    private fun onApplyNowClick(callback: EnrollLaterCallback) {
        callback.onApplyNowClicked()
    }

    private fun onFooterTextClick(callback: EnrollLaterCallback) {
        callback.onFooterTextClicked()
    }


    interface EnrollLaterCallback {
        fun onApplyNowClicked()
        fun onFooterTextClicked()
    }

    /**
     * Returns the cached view for id, otherwise looks it up and caches it when found; T is the
     * view type the caller asks for.
     */
    fun <T> findCachedView(id: Int): T {
        val cachedView = viewCache[id] ?: findViewById<View?>(id).also {
            if (it != null) {
                viewCache[id] = it
            }
        }

        @Suppress("UNCHECKED_CAST")
        return cachedView as T
    }
}
