/*
 * Carries the skip-button flag into the payment option screen's arguments.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.payment

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CBBuilderPaymentOptionArgData(val shouldShowSkip: Boolean): Parcelable
