/*
 * Keeps nested string maps for payment history, null until assigned.
 */
package com.calravex.sdk.model

import java.util.HashMap

data class ConfigurationSimulation(
    var paymentHistory: HashMap<String, HashMap<String, String>>? = null,
)
