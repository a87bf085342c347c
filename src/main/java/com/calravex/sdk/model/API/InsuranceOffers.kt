/*
 * Holds one page of insurance offers: the listed items plus counts for the current page, page size
 * and total number of offers.
 */
package com.calravex.sdk.model.API

import com.calravex.ui.items.autoinsurance.InsuranceHighlight

data class InsuranceOffers(
    val items: List<Item>,
    val itemsPerPage: Int,
    val page: Int,
    val totalCount: Int
) {
    /**
     * One offer entry; highlights and partnerCode are nullable and default to null when left out.
     */
    data class Item(
        val bullets: List<String>,
        val clickUrl: String,
        val displayName: String,
        val highlights: List<InsuranceHighlight>? = null,
        val imageLink: String,
        val linkUrl: String,
        val productKey: String,
        val rank: Int,
        val title: String,
        val partnerCode: String? = null
    )
}
