package com.calravex.analytics.android

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent

/**
 * Finds the modules and offers among views: a view is a module or an offer when it reports
 * module or offer properties.
 */
internal object ModuleViews {

    fun findModuleProperties(view: View): ModuleTrackingEvent.ModuleProperties? =
        (view as? ModuleTrackingEvent)?.moduleProperties

    fun findOfferProperties(view: View): OfferTrackingEvent.OfferProperties? =
        (view as? OfferTrackingEvent)?.offerProperties

    /**
     * Every view below [view] (not [view] itself) that [predicate] accepts, depth first.
     */
    fun findDescendants(view: View, predicate: (View) -> Boolean): List<View> {
        val found = mutableListOf<View>()
        (view as? ViewGroup)?.children?.forEach { child ->
            if (predicate(child)) found.add(child)
            found.addAll(findDescendants(child, predicate))
        }
        return found
    }
}

/**
 * True when the view is shown and some part of it is on the screen.
 */
internal fun View.isVisible(): Boolean = isShown && getGlobalVisibleRect(Rect())
