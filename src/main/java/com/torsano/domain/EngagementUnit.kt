/*
 * Serializable unit record; a missing unitType decodes as NONE, while id and title are required.
 */
package com.torsano.domain

import kotlinx.serialization.Serializable

@Serializable
data class EngagementUnit(val unitType: EngagementUnitType = EngagementUnitType.NONE, val id: String, val title: String)
