/*
 * Sealed base for all modules; direct subclasses must stay in this package.
 */
package com.calravex.sdk.model.API.personalizationmodule

sealed class Module(
    val module: String,
    val moduleType: String,
    val moduleOrder: Int,
    val needCapOnePrescreenAcknowledge: Boolean = false
)
