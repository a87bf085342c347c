/*
 * Immutable record holding a first name, last name and zipcode.
 */
package com.calravex.sdk.model

data class GatingFailModel(
   val firstName: String,
   val lastName: String,
   val zipcode: String
)
