/*
 * Holds the configured copy of the recently viewed feature: option lists for viewed items and for
 * applied items, each option with optional highlight text.
 */
package com.calravex.sdk.model.feature

data class RecentlyViewedConfiguration(
    val copy: Copy
) {
    data class Copy(val viewed: List<CopyOption>, val applied: List<CopyOption>)
    data class CopyOption(val id: String, val title: String, val titleHighlight: String?, val body: String, val bodyHighlight: String?)
}
