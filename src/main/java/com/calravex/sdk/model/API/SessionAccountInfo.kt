package com.calravex.sdk.model.API

/**
 * Both fields start as empty strings and cannot hold null.
 */
class SessionAccountInfo {

    // MARK: - Public Properties

    var email: String = ""
    var phoneNumber: String = ""

}
