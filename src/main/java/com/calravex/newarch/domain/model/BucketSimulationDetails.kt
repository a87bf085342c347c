/*
 * Groups four nullable probabilities, where buckets four and five share one field.
 */
package com.calravex.newarch.domain.model

data class BucketSimulationDetails(
	val probabilityBucket1: Double? = null,
	val probabilityBucket2: Double? = null,
	val probabilityBucket3: Double? = null,
	val probabilityBucket4Or5: Double? = null
)
