/*
 * Lists the events that profile UI raises through callbacks typed (ProfileEvent) -> Unit, such as
 * the onClick an AlertCardViewHolder receives. Events without a payload are singleton objects.
 * Events with a payload are data classes, so two events carrying equal values compare equal.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestRateType

sealed class ProfileEvent {
    object DefaultEvent : ProfileEvent()
    object CloseBottomSheet : ProfileEvent()
    object OnDataReceived : ProfileEvent()
    data class AddDataClicked(val accountDetailsItem: AccountDetailsItem?) : ProfileEvent()
    /**
     * These fields are var, so a receiver can change them after the event is created.
     */
    data class OnEditAprClicked(var aprPercentage: String,var title:String) : ProfileEvent()
    data class OnEditInterestClicked(var title:String) : ProfileEvent()
    data class ShowUpdateReport(var accountDetailsItem: AccountDetailsItem?) : ProfileEvent()
    object OnEditInterestCancelled : ProfileEvent()
    data class OnEditInterestSaveClicked(val interestRate: String,
                                         val errorMessage: String?,val type:EditInterestRateType) : ProfileEvent()
    data class OnDisputeClicked(val isPremiumUser:Boolean): ProfileEvent()
}
