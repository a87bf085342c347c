/*
 * Holds a demo header string with its optional text format.
 */
package com.calravex.devtools.model

import com.calravex.sdk.model.TextFormatModel

data class DevToolsTextFormatDemoModel(
    val header: String,
    val headerTextFormat: TextFormatModel?
)
