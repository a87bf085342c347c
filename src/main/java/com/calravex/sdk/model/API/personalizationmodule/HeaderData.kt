package com.calravex.sdk.model.API.personalizationmodule

/**
 * The header texts a module's additional data carries above its offers.
 */
open class HeaderData(
    var titleText: String? = null,
    var subTitleText: String? = null
)
