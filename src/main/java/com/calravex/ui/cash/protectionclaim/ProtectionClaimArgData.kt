/*
 * Carries the claim type to ProtectionClaimActivity as parcelable launch arguments.
 */
package com.calravex.ui.cash.protectionclaim

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProtectionClaimArgData(
  val claimType: ProtectionClaimType
) : Parcelable
