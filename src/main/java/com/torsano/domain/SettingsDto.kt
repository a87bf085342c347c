/*
 * Serializable settings holder: any JSON key that is missing falls back to LINK sharing,
 * AdConfiguration.NO_ADS and empty SharingInstructions, and adConfig is read from the key adsFrom.
 * Equality and hashing cover all three properties, so two instances decoded from the same JSON
 * compare equal.
 */
package com.torsano.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class SettingsDto(
    val shareMethod: ShareMethod = ShareMethod.LINK,
    @SerialName("adsFrom") val adConfig: AdConfiguration = AdConfiguration.NO_ADS,
    val sharingInstructions: SharingInstructions = SharingInstructions(),
) {
    /**
     * Compares the fields one by one, and sharingInstructions uses SharingInstructions' own
     * field-by-field equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsDto) return false
        if (shareMethod != other.shareMethod) return false
        if (adConfig != other.adConfig) return false
        if (sharingInstructions != other.sharingInstructions) return false

        return true
    }

    /**
     * A hash with multiplier 31 over the same three fields, so instances that are equal also hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = shareMethod.hashCode()
        result = 31 * result + adConfig.hashCode()
        result = 31 * result + sharingInstructions.hashCode()
        return result
    }

    override fun toString(): String = "SettingsDto(shareMethod=$shareMethod, adConfig=$adConfig, sharingInstructions=$sharingInstructions)"
}
