package com.calravex.ui.views

import androidx.constraintlayout.widget.ConstraintLayout
import com.calravex.analytics.ModuleTrackingEvent

/**
 * Base for tracked module layouts; the protected constructor allows only subclasses.
 */
abstract class AbstractModuleLayout protected constructor() : ConstraintLayout(null),
    ModuleTrackingEvent {

    companion object
}
