package com.calravex.ui.items.sesamepluspicks.banner

/**
 * Sub-item parent used for displaying information about sesame plus picks
 */

data class SesamePlusPicksBannerItem(
    val titleText: String? = null,
    val subtitleText: String? = null,
    val linkText: String? = null
)
