/*
 * Token reply: expiresIn defaults to zero, and the three lateinit strings throw if read unset.
 */
package com.calravex.cashbase.data.model.offers.slapi

import java.io.Serializable

class EmpyrUserTokenResponse : Serializable {
    private var expiresIn = 0
    private lateinit var accessToken: String
    private lateinit var userIdentifier: String
    private lateinit var clientId: String
}
