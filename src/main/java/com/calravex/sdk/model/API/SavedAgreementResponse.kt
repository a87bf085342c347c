package com.calravex.sdk.model.API

/**
 * The answer to saved agreements.
 */
class SavedAgreementResponse(
    var message: String? = null
)
