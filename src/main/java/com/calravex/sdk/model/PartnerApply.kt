/*
 * Holds a partner link, its variation and a click id; toString leaves out the variation.
 */
package com.calravex.sdk.model

data class PartnerApply(
    var partnerUrl: String = "",
    var partnerUrlVariation: String = "",
    var clickId: String = ""
) {

    override fun toString(): String = "[partnerUrl = ${partnerUrl}, clickId = $clickId]"
}
