/*
 * Lists the two errors an SSN update can report: a duplicate SSN and a plain SSN failure.
 */
package com.calravex.newarch.domain.model

enum class UpdateSSNError {
    DUPLICATE_SSN,
    SSN
}
