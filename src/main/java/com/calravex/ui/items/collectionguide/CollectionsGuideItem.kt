/*
 * Holds the title, banner and link-span texts shown by one guide row.
 */
package com.calravex.ui.items.collectionguide

data class CollectionsGuideItem(
    val titleText: String,
    val bannerText: String,
    val bannerSpanText: String
)
