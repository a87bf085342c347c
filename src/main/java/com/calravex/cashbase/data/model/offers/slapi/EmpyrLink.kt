package com.calravex.cashbase.data.model.offers.slapi

import java.io.Serializable

/**
 * Reading status before it is assigned throws, because it is lateinit.
 */
class EmpyrLink : Serializable{
    /*Id of the link*/
    private var id: Int? = null
    private var dateAdded: Int? = null

    /*Status of the link*/
    private lateinit var status: String

    companion object
}
