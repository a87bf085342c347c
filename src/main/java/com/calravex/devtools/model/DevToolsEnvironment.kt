/*
 * Holds one selectable backend environment: a name, a key and several service base URLs, all empty
 * by default except tuUrl, which uses a shared constant.
 */
package com.calravex.devtools.model

import com.calravex.util.Constants

data class DevToolsEnvironment(

    var name: String = "",
    var key: String = "",
    var url: String = "",
    var isCustom: Boolean = false,
    var clientName: String = "",
    var cashurl: String = "",
    var plaidurl: String = "",
    var morpheusUrl: String = "",
    /** The device-risk session service's base URL. */
    var tuUrl: String = Constants.TU_BASE_URL,
)
