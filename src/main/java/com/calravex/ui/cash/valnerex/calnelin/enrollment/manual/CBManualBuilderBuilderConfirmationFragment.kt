/*
 * Confirmation screen where the user picks manual or automatic utilization. Each button forwards
 * to ManualBuilderConfirmationPresenter, which enrolls and then calls back into showManualOptions
 * or showManualSaved. Both callbacks open the same enrollment confirmation fragment and differ
 * only in the boolean passed in its arg data.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.manual

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.cashbase.mvp.message.MessageLoadView
import messages.ui.MessageView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.ManualBuilderConfirmationBinding
import com.calravex.ui.cash.valnerex.calnelin.enrollment.confirmation.GarvoRoEnrollmentConfirmationArgData
import com.calravex.ui.cash.valnerex.calnelin.enrollment.confirmation.GarvoRoEnrollmentConfirmationFragment

@StabilityInferred(parameters = 0)
class CBManualBuilderBuilderConfirmationFragment :
    CashMvpFragment<ManualBuilderConfirmationPresenter, ManualBuilderConfirmationBinding>(ManualBuilderConfirmationBinding::inflate),
    CalneLinManualView {

    companion object {
        fun newInstance() = CBManualBuilderBuilderConfirmationFragment()
    }

    override fun createPresenter() = activityComponent.provideEnrollmentManualComponent()

    /**
     * One layout, messageLoadLayout, serves as the message-load view, the loading view and the
     * message view, so all three base-class hooks share its state.
     */
    override fun getMessageLoadView(): MessageLoadView = binding.messageLoadLayout

    override fun getLoadingView(): app.ui.base.LoadingView = binding.messageLoadLayout

    override fun getMessageView(): MessageView = binding.messageLoadLayout

    /**
     * The presenter calls this after enrolling with the MANUAL method, so false reaches the
     * confirmation screen.
     */
    override fun showManualOptions() =
        openFragment(
            GarvoRoEnrollmentConfirmationFragment.create(
                GarvoRoEnrollmentConfirmationArgData(false)
            )
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.proceedWithManualBtn.setOnClickListener {
            presenter.proceedWithManual()
        }

        binding.proceedWithAutoBtn.setOnClickListener {
            presenter.switchToAutomatic()
        }
    }

    /**
     * The presenter calls this after enrolling with the AUTOMATIC method, so true reaches the
     * confirmation screen for automatic enrollment.
     */
    override fun showManualSaved() {
        openFragment(
            GarvoRoEnrollmentConfirmationFragment.create(
                GarvoRoEnrollmentConfirmationArgData(true)
            )
        )
    }
}
