package com.calravex.ui.items.creditcoach.ccstepsituation

import com.calravex.sdk.model.API.CreditAdviceSituation

/**
 * The situation card under a plan step's header.
 */
data class CreditCoachStepSituationItem(val situation: CreditAdviceSituation)
