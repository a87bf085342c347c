/*
 * This wraps the open credit card credit usage for an annotation.
 */
package com.calravex.sdk.model.API.personalizationmodule

data class Annotation(
    val creditUsage: OpenCreditCardCreditUsage
)
