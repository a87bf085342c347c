/*
 * Serializable settings whose fields all have defaults, so data lacking a field decodes to MEDIA
 * sharing, NO_ADS and SharingInstructions().
 */
package com.torsano.services.storage

import com.torsano.domain.AdConfiguration
import com.torsano.domain.ShareMethod
import com.torsano.domain.SharingInstructions
import kotlinx.serialization.Serializable

@Serializable
data class Settings(
    val shareMethod: ShareMethod = ShareMethod.MEDIA,
    val adConfig: AdConfiguration = AdConfiguration.NO_ADS,
    val sharingInstructions: SharingInstructions = SharingInstructions(),
)
