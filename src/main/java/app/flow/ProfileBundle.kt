/*
 * Pairs flow profile info with cash profile info; the sealed base currently has one default
 * variant.
 */
package app.flow

import com.calravex.cashbase.view.flowcontroller.FlowProfileInfo
import com.calravex.sdk.model.CashProfileInfo

sealed class ProfileBundle(
    val flowProfileInfo: FlowProfileInfo,
    val cashProfileInfo: CashProfileInfo,
) {
    class DefaultProfileBundle(flowProfileInfo: FlowProfileInfo, cashProfileInfo: CashProfileInfo) :
        ProfileBundle(flowProfileInfo, cashProfileInfo)
}
