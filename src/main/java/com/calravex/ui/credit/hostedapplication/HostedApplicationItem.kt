package com.calravex.ui.credit.hostedapplication

import app.ui.model.ApplicationSection

interface HostedApplicationItem {
    val id: String

    val section: ApplicationSection

    /**
     * isHidden is reported per item; nothing here removes hidden ones.
     */
    var isHidden: Boolean

    var errorMessage: String?
        get() = null
        set(value) {}
}
