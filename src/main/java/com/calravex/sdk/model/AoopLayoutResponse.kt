package com.calravex.sdk.model

/**
Data class representing all layouts
 */
data class AoopLayoutResponse
(
    var status: String = "",
    var code: String = "",
    var message: String = "",
    var layout: List<AoopLayout>
) {
}
