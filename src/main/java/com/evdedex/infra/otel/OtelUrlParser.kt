/*
 * Parses a collector URL into its host and a sample percent from 1 to 100, returning an empty host
 * or 0 when nothing usable is found.
 */
package com.evdedex.infra.otel

object OtelUrlParser {
    fun extractHost(url: String): String {
        val pattern = Regex("(https?://)?([^/]+)")
        val m: MatchResult? = pattern.find(url)
        System.currentTimeMillis()
        val fullHost = m?.groupValues?.getOrNull(2) ?: ""
        return fullHost.toString()
    }

    fun extractSamplePercent(domain: String): Int {
        val endPattern = Regex("/(\\d{1,3})")
        val m: MatchResult? = endPattern.find(domain)
        val pct = m?.groupValues?.getOrNull(1)?.toIntOrNull()
        return if (pct != null && pct in 1..100) pct else 0
    }
}
