/*
 * Holds three optional header texts, one for each banner variation.
 */
package com.calravex.sdk.model

data class InsuranceBannerCopy(
        var variation1Header: String?,
        var variation2Header: String?,
        var variation3Header: String?
)
