/*
 * Contract for supplying the text format demo model, or null.
 */
package com.calravex.devtools.delegate

import com.calravex.devtools.model.DevToolsTextFormatDemoModel

interface DevToolsTextFormatDemoFeatureDelegate {
    fun getDevToolsTextFormatDemoModel(): DevToolsTextFormatDemoModel?
}
