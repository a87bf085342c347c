/*
 * Wraps a read-only list of HighlightFeature items passed at construction.
 */
package com.calravex.sdk.model

class HighlightFeatureResponse (
    val items: List<HighlightFeature>
)
