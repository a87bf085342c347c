package com.calravex.analytics.android

import com.calravex.analytics.ModuleTrackingEvent

/**
 * A view of a module that reports its module properties, under the name its views implement.
 */
interface ModuleAnalyticsTarget : ModuleTrackingEvent
