/*
 * Builds a property string for an insurance item by passing a JSON object of page, vertical,
 * partner, company name and product key to generateBase64String.
 */
@file:JvmName("InsuranceItemKt")

package com.calravex.ui.items.autoinsurance

import com.calravex.util.generateBase64String
import org.json.JSONObject

fun InsuranceItem.getPropsFromItem(pageName: String?, vertical: String): String =
    mapOf(
        "Page Name" to (pageName ?: ""),
        "Vertical" to vertical,
        "Partner" to partnerCode,
        "Insurance Name" to companyName,
        "Product Key" to (productKey ?: "")
    ).let {
        generateBase64String(JSONObject(it))
    }
