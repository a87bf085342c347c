/*
 * Holds a personal loan outcome as one of three plain constants with no attached data.
 */
package com.calravex.multiverse.presentation

enum class PersonalLoanStatus {
    Denied,
    NotApplied,
    Prequalified
}
