/*
 * Pairs ProtectionClaimArgData with ProtectionClaimActivity as a parcelable FlowInfo, so the claim
 * type travels with the activity it opens.
 */
package com.calravex.ui.cash.protectionclaim

import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowInfo
import kotlinx.parcelize.Parcelize

@Parcelize
class ProtectionClaimFlowInfo(override val argData: ProtectionClaimArgData) : FlowInfo<ProtectionClaimArgData>(ProtectionClaimActivity::class.java),
  Parcelable
