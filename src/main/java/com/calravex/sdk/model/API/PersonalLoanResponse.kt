/*
 * Holds a page of personal loans, offers and an advertiser disclosure.
 */
package com.calravex.sdk.model.API

import com.calravex.sdk.model.PLAdvertiserDisclosure
import com.calravex.sdk.model.PersonalLoan
import java.io.Serializable

/**
 * Serialization needs PersonalLoan and PLAdvertiserDisclosure to be serializable too.
 */
data class PersonalLoanResponse(
	var page: Int = 0,
	var totalCount: Int = 0,
	var itemsPerPage: Int = 0,
	var items: List<PersonalLoan> = emptyList(),
	var offers: List<PersonalLoan> = emptyList(),
	var advertiserDisclosure: PLAdvertiserDisclosure
) : Serializable
