/*
 * A page of active offers; reading lateinit items before it is set throws.
 */
package com.calravex.cashbase.data.model.offers.slapi

import java.io.Serializable

class EmpyrActiveOffersResponse : Serializable {
    private lateinit var items: List<ActiveEmpyrOffer>
    private var itemsPerPage = 0
    private var totalCount = 0
    private var page = 0
}
