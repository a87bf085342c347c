/*
 * Names the single error a user info update can report, NAME_DOB.
 */
package com.calravex.newarch.domain.model

enum class UpdateUserInfoError {
    NAME_DOB
}
