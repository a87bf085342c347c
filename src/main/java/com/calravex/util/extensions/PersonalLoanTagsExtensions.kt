/*
 * Renders offer tags as badge TextViews laid out by a ConstraintLayout Flow. showOfferTags first
 * removes every view the Flow currently references from both the Flow and the container, so
 * repeated calls do not stack tags. It then inflates one tag per non-empty text and adds it to the
 * container and then to the Flow, which references it by the id generated in getTagView.
 */
package com.calravex.util.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.calravex.R
import com.calravex.util.setSafeOnClickListener
import kotlin.Triple

/**
 * Non-clickable tags lose their compound drawables and clickable ones get the click handler; the
 * yellow badge is used for jaldelin styling and grey otherwise.
 */
private fun getTagView(container: ViewGroup, tag: String, fromJaldelin: Boolean, onClick: (() -> Unit)?): View = (LayoutInflater.from(container.context).inflate(R.layout.view_offer_tag, container, false).apply {
    id = View.generateViewId()
    layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    setBackgroundResource(if (fromJaldelin) R.drawable.yellow_badge_background else R.drawable.grey_badge_background)
}.apply {
    if (onClick == null) {
        (this as TextView).setCompoundDrawables(null, null, null, null)
    }
    onClick?.let { click -> setSafeOnClickListener { click() } }
} as TextView).apply {
    text = tag
}

/**
 * Each Triple is (text, jaldelin styling, clickable). A null list only clears the old tags.
 */
fun showOfferTags(container: ConstraintLayout, flow: Flow, list: List<Triple<String, Boolean, Boolean>>?, onClick: (() -> Unit)? = null) {
    flow.referencedIds.forEach {
        container.findViewById<View>(it).apply {
            flow.removeView(this)
            container.removeView(this)
        }
    }
    list?.filter { it.first.isNotEmpty() }?.forEach {
        // The shared onClick is passed only to tags whose third flag is true.
        val offerTag = getTagView(container, it.first, it.second, if (it.third) onClick else null)
        container.addView(offerTag)
        flow.addView(offerTag)
    }
}
