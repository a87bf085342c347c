/*
 * Holds five text fields for insurance coverage, terms and conditions and a PDF link, each empty
 * until set; companion constants 0 to 4 follow the same order.
 */
package com.calravex.sdk.model

class IdentityTheftInsuranceCopy {
    companion object {
        const val INSURANCE_COVERAGE_TITLE = 0
        const val INSURANCE_COVERAGE_BODY = 1
        const val TERMS_AND_CONDITIONS_TITLE = 2
        const val TERMS_AND_CONDITIONS_BODY = 3
        const val PDF_LINK = 4
    }

    var insuranceCoverageTitle: String = ""

    var insuranceCoverageBody: String = ""

    var termsAndConditionsTitle: String = ""

    var termsAndConditionsBody: String = ""

    var pdfLink: String = ""
}
