/*
 * Holds the top and bottom advertiser disclosure text lists, which default to empty.
 */
package com.calravex.sdk.model

data class PLAdvertiserDisclosure(
    var advertiserDisclosureTop: List<String> = emptyList(),
    var advertiserDisclosureBottom: List<String> = emptyList()
)
