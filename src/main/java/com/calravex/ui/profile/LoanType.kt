package com.calravex.ui.profile

import java.util.Locale

enum class LoanType(val value: String) {
    AUTO_LOAN("Auto Loan"),
    HOME_LOAN("Home Loan"),
    STUDENT_LOAN("Student Loan"),
    OTHER_LOAN("Other Loan");

    companion object {
        // Returns the display value for a loan type name, or an empty string if the name is unknown
        fun findValueByName(name: String?): String {
            // Locale.ROOT keeps "auto_loan" matching AUTO_LOAN under any device locale.
            return name?.uppercase(Locale.ROOT)
                ?.takeIf { takeName -> entries.map { it.name }.contains(takeName) }
                ?.let { LoanType.valueOf(it).value } ?: ""
        }
    }
}
