/*
 * Holds a nullable list of in-house simulation responses, possibly empty.
 */
package com.calravex.sdk.model.API

data class Simulation(val successful: List<InHouseSimulationResponse>?)
