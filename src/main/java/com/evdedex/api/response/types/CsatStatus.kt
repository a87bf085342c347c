package com.evdedex.api.response.types

/**
 * How the consumer answered the satisfaction survey, as the server names it.
 */
enum class CsatStatus {
    FILLED,
    PARTIALLY_FILLED,
    SKIPPED;

    companion object {
        /** The status named [status], case aside; null when the name is null or unknown. */
        @JvmStatic
        fun get(status: String?): CsatStatus? = values().firstOrNull { it.name.equals(status, ignoreCase = true) }
    }
}
