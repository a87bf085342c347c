/*
 * Parcelable fragment argument telling the atomic tab whether a payroll provider is available.
 */
package com.calravex.ui.cash.loadfunds.directdeposit.atomic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DirectDepositAtomicTabFragmentArgData(
  val isPayrollProviderAvailable: Boolean
) : Parcelable
