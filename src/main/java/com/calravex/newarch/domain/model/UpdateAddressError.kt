/*
 * Names the single error an address update can report, RETRY_ADDRESS.
 */
package com.calravex.newarch.domain.model

enum class UpdateAddressError {
    RETRY_ADDRESS
}
