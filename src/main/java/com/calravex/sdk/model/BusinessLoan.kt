/*
 * Holds one page of business loan offers: BusinessLoan pairs the list of lenders with paging
 * counts, and each BusinessLoanLender describes a single offer.
 */
package com.calravex.sdk.model

/**
 * With every default used, this is an empty page whose counts are all zero.
 */
data class BusinessLoan(
    val items: List<BusinessLoanLender> = emptyList(),
    val itemsPerPage: Int = 0,
    val page: Int = 0,
    val totalCount: Int = 0
) {
    /**
     * Every field has a default, so a lender can be built with no arguments; termMonths defaults
     * to -1, unlike the zero defaults elsewhere.
     */
    data class BusinessLoanLender(
        val active: Boolean = false,
        val apr: Double = 0.0,
        val aprTooltip: String? = null,
        val bullets: String = "",
        val createDate: String = "",
        val darkLogoLink: String = "",
        val linkUrl: String = "",
        val logoLink: String = "",
        val name: String = "",
        val partnerCode: String = "",
        val productKey: String = "",
        val termMonths: Int = -1,
        val updateDate: String = "",
        val headline: String = "",
        val loanAmount: String = "",
        val offerType: String = "",
        val uuid: String = ""
    )
}
