package com.torsano.domain

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Info identifying a user; note that this may be empty, in which case the
 * user is treated as anonymous
 */
@Keep
@Serializable
data class UserInput(val externalId: String) {

    @Keep
    companion object {

        internal val ANON_USER = UserInput("")
    }

    /**
     * Empty [UserInput]s are treated as anonymous users
     */
    fun isValid(): Boolean {
        // Data class equality compares externalId, so any instance with an empty externalId counts
        // as anonymous.
        return this != ANON_USER
    }
}
