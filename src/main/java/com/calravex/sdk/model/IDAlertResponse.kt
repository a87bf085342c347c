/*
 * Carries one serializable page of IDAlert items together with its paging counters.
 */
package com.calravex.sdk.model

import java.io.Serializable

data class IDAlertResponse(var page: Int = 0,
                           var totalCount: Int = 0,
                           var itemsPerPage: Int = 0,
                           var items: List<IDAlert> = listOf()) : Serializable {

    /**
     * Compares totalCount with itemsPerPage times page; e.g. 25 > 10*2 gives true, while defaults
     * of zero give false.
     */
    fun hasMoreItems(): Boolean {
        return totalCount > itemsPerPage * page
    }
}
