package com.calravex.cashbase.data.model.error

import app.cashback.ResourceText
import network.error.ErrorDetails

/**
 * Global error codes across cash services will be grouped here
 */
enum class CashGlobalServerError(override val errorCode: String) :
    ErrorDetails {
    UNMAPPED("11"),
    InvalidOrExpiredPin("105"),
    ExpiredLoginToken("104"),
    ExpiredRefreshToken("118"),
    InvalidLoginToken("119");

    /**
     * Every code gets the same message text, so none has its own wording here.
     */
    override val userFriendlyMessage: ResourceText = ResourceText("")
}
