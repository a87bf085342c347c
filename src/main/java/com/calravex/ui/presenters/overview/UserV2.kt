/*
 * Holds the immutable user snapshot that DefaultUserV2Interactor.fetch builds for the overview
 * screen.
 */
package com.calravex.ui.presenters.overview

import com.calravex.multiverse.presentation.CashStatus
import com.calravex.multiverse.presentation.PersonalLoanStatus
import com.calravex.newarch.domain.usecase.VriVertical
import com.calravex.sdk.model.API.FeatureAd
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.UserCategory

/**
 * featureAds may contain null entries, and totalCreditCardDebtUsd is 0.0 when no debt data exists.
 */
data class UserV2 (
 val cashStatus: CashStatus,
 val creditScore: Int,
 val hasAutoLoan: Boolean,
 val featureAds: List<FeatureAd?>,
 val hasMortgage: Boolean,
 val preApprovedCreditCardOffers: List<CreditCard>,
 val isPremiumUser: Boolean,
 val personalLoanStatus: PersonalLoanStatus,
 val totalCreditCardDebtUsd: Double,
 val verticals: List<VriVertical>,
 val userCategory: UserCategory
 )
