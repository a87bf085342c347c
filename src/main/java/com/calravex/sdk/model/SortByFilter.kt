/*
 * Maps sort choices to API strings; OLDEST prefixes a minus.
 */
package com.calravex.sdk.model

enum class SortByFilter(val apiSort: String) {
    RECENT("createDate"),
    OLDEST("-createDate"),
    ;
}
