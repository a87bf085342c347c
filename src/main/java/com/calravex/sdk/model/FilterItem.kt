/*
 * Defines a Serializable filter entry with a name, query value and display style.
 */
package com.calravex.sdk.model

import java.io.Serializable

interface FilterItem : Serializable {
    val name: String
    val queryValue: String
    val offerDisplayStyle: String
}
