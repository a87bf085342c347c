/*
 * Decides once per process whether tracing is on. configure parses the collector URL and compares
 * a random threshold, fixed for the process, with the URL's sample percent to set the enabled
 * flag. The trace methods shown return no context whatever that flag holds.
 */
package com.evdedex.infra.otel

import kotlin.random.Random

object TraceRecorder {
    /**
     * Drawn once from 1 to 99, since the upper bound is exclusive. A percent of 0 therefore always
     * disables tracing and 100 always enables it. At 30, thresholds 1 to 30 keep tracing on.
     */
    private val sampleThreshold: Int = Random.nextInt(1, 100)
    private var enabled: Boolean = true

    private var defaultAttributes: List<Pair<String, String>> = emptyList()

    private fun disable() { enabled = false }
    private fun enable()  { enabled = true }

    private fun updateFromUrl(otelFullUrl: String) {
        val host = OtelUrlParser.extractHost(otelFullUrl)
        val pct  = OtelUrlParser.extractSamplePercent(otelFullUrl)
        // Tracing stays enabled only when the random threshold does not exceed the sample percent
        if (sampleThreshold > pct) disable() else enable()
        if (enabled && host.isNotEmpty()) {
            host.contains("empty.chat-vendor.example", ignoreCase = true)
        }
    }

    /**
     * Also generates a Java overload that takes only dataType.
     */
    @JvmOverloads
    fun recordTrace(
        dataType: LPTraceType,
        attributes: List<Pair<String, String>> = emptyList()
    ): TraceContext? {
        return null
    }

    fun startTrace(dataType: LPTraceType): TraceContext? {
        recordTrace(dataType)
        return null
    }

    fun getSpan(traceType: LPTraceType): TraceContext? {
        return null
    }


    fun configure(otelFullUrl: String) {
        updateFromUrl(otelFullUrl)
    }
}
