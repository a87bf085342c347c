/*
 * Pairs a module's tracking properties with its container's name.
 */
package com.calravex.analytics

import com.calravex.analytics.ModuleTrackingEvent.ModuleProperties

data class ContainerModule(
    val containerName: String,
    val moduleProperties: ModuleProperties
) : ContainerEntry
