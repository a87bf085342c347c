/*
 * Base for constraint-layout views that also supply module tracking data; subclasses pass a
 * context to the protected constructor.
 */
package com.calravex.ui.views

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.calravex.analytics.ModuleTrackingEvent

abstract class AbstractModuleLayout protected constructor(context: Context) : ConstraintLayout(context),
    ModuleTrackingEvent {

    companion object
}
