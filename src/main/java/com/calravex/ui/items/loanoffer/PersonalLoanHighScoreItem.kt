/*
 * Pairs a PersonalLoanPurpose with the offer tracking properties that OfferTrackingEvent requires.
 */
package com.calravex.ui.items.loanoffer

import com.calravex.analytics.OfferTrackingEvent
import com.calravex.ui.profile.PersonalLoanPurpose

data class PersonalLoanHighScoreItem(val purpose: PersonalLoanPurpose, override val offerProperties: OfferTrackingEvent.OfferProperties) : OfferTrackingEvent
