package com.calravex.ui.credit.hostedapplication

import app.ui.model.ApplicationSection
import com.calravex.ui.credit.hostedapplication.decisionscreen.HostedApplicationDecision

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

    /**
     * The decision screen this item belongs to; field items belong to none.
     */
    val decision: HostedApplicationDecision?
        get() = null
}
