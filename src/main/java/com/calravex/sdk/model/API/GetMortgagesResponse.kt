/*
 * A page of mortgages with a total count and metadata. All three fields are nullable and mutable.
 */
package com.calravex.sdk.model.API

data class GetMortgagesResponse(
    var items: List<Mortgage>?,
    var totalCount: Int?=0,
    var metadata: MetaData?=null
)
