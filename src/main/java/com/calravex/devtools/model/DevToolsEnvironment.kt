package com.calravex.devtools.model

/**
 * Every field has a default, so a no-argument constructor exists and fields missing from the JSON
 * keep these defaults.
 */
data class DevToolsEnvironment(

    var name: String = "",
    var key: String = "",
    var url: String = "",
    var isCustom: Boolean = false,
    var clientName: String = "",
    var cashurl: String = "",
    var plaidurl: String = "",
    var morpheusUrl: String = "",
)
