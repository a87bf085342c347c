/*
 * A frame that, at construction, inflates the location-error layout into itself and sets its
 * trackName from a string resource.
 */
package com.calravex.cashbase.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.calravex.R
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout

class LocationErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TrackFrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_location_error, this)
        trackName = context.getString(R.string.enable_location_services_click_type)
    }
}
