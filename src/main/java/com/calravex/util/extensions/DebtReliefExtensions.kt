/*
 * Builds analytics properties for a debt relief offer: the container keys are always present as
 * empty strings, while Partner and Product Key appear only when their source is non-empty.
 */
package com.calravex.util.extensions

import com.calravex.sdk.model.DebtRelief

fun DebtRelief.getAnalyticProperties(): Map<String, String> {
    return mutableMapOf<String, String>().apply {
        this["Vertical"] = "Debt Relief"
        this["Container Position"] = ""
        this["Container Name"] = ""

        partnerCode?.takeIf { it.isNotEmpty() }?.run {
            this@apply["Partner"] = this.toString()
        }

        name?.takeIf { it.isNotEmpty() }?.run {
            this@apply["Product Key"] = this.toString()
        }
    }
}
