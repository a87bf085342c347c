package com.calravex.ui.items.hostedapplication

import app.ui.model.ApplicationSection
import com.calravex.ui.credit.hostedapplication.HostedApplicationItem
import com.calravex.ui.credit.hostedapplication.decisionscreen.HostedApplicationDecision

/**
 * What the decision screen shows for one decision: its id is the decision's code (A, D, R, ...).
 * title and body may hold one %s, filled with the card name or the limit from the decision; icon
 * is an image URL.
 */
data class DecisionScreenItem(
    override val id: String,
    override val section: ApplicationSection,
    override var isHidden: Boolean = false,
    override val decision: HostedApplicationDecision? = null,
    val title: String,
    val body: String,
    val icon: String? = null
) : HostedApplicationItem
