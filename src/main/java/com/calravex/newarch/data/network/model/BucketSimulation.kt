package com.calravex.newarch.data.network.model

import com.calravex.newarch.domain.model.BucketSimulationDetails

/**
 * DTO for the bucket simulation results from the API.
 *
 * This class is designed to be mapped to the [BucketSimulationDetails] entity for use in the
 * domain layer. It encapsulates the probabilities of being in different buckets.
 *
 * @property probabilityBucket1 The probability of being in the first bucket.
 * @property probabilityBucket2 The probability of being in the second bucket.
 * @property probabilityBucket3 The probability of being in the third bucket.
 * @property probabilityBucket4Or5 The combined probability of being in the fourth or fifth bucket.
 */
data class BucketSimulation(
    val probabilityBucket1: Double,
    val probabilityBucket2: Double,
    val probabilityBucket3: Double,
    val probabilityBucket4Or5: Double,
) {

    /**
     * Maps this network DTO to a domain-level [BucketSimulationDetails].
     *
     * @return A [BucketSimulationDetails] instance with the simulation probabilities.
     */
    fun toBucketSimulationDetails(): BucketSimulationDetails {
        // Named arguments guard against silently swapping these same-typed Doubles. Values are
        // copied unchanged, and nothing here clamps them to 0..1 or checks that the four sum to 1.
        return BucketSimulationDetails(
            probabilityBucket1 = probabilityBucket1,
            probabilityBucket2 = probabilityBucket2,
            probabilityBucket3 = probabilityBucket3,
            probabilityBucket4Or5 = probabilityBucket4Or5
        )
    }
}
