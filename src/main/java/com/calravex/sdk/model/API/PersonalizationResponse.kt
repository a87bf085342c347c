/*
 * Holds a personalization payload: a required container string and module list, plus optional
 * fields that default to null.
 */
package com.calravex.sdk.model.API

import com.calravex.sdk.model.API.personalizationmodule.Module

data class PersonalizationResponse(
    val container: String,
    val jobsToBeDone: String? = null,
    val is3bReportDownloaded: Boolean? = null,
    val modules: List<Module>,
    val simulation: Simulation? = null
)
