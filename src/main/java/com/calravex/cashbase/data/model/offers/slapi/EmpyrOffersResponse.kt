/*
 * One page of venue items; only items is public, and it is lateinit.
 */
package com.calravex.cashbase.data.model.offers.slapi

import java.io.Serializable

class EmpyrOffersResponse : Serializable {
    lateinit var items: List<EmpyrItem>
    private var itemsPerPage = 0
    private var totalCount = 0
    private var page = 0
}
