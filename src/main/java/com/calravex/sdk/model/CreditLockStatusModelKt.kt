package com.calravex.sdk.model

import com.calravex.ui.views.CreditLockModuleStatus
import com.calravex.util.Constants

/**
 * The TransUnion entry of a credit-lock status reply, spelled as the lock request sends it.
 */
fun List<CreditLockStatusModel>.getTransunionStatus(): CreditLockStatusModel? =
    firstOrNull { it.bureau == Constants.BureauName.TRANSUNION }

/**
 * A status name the module knows maps to itself; anything else shows as SERVICE_DOWN.
 */
fun String?.convertToCreditLockModuleStatus(): CreditLockModuleStatus =
    CreditLockModuleStatus.values().firstOrNull { it.name.equals(this, ignoreCase = true) }
        ?: CreditLockModuleStatus.SERVICE_DOWN
