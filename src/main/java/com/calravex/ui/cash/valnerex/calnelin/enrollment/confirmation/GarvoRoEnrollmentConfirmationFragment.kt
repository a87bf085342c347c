/*
 * Shows the enrollment confirmation screen as the view driven by EnrolmentConfirmationPresenter.
 * The presenter calls setLoading with the arg data flag, then showConfirmation with the steps,
 * which are drawn into the binding. The close menu item goes to the presenter, which calls
 * hideLoading back to finish the hosting activity. Factory.create attaches the arg data that the
 * presenter later reads from the view.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.confirmation

import android.os.Bundle
import messages.ui.MessageView
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import com.calravex.R
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.CashEnrollmentConfirmationBinding
import app.ui.base.LoadingView
import stepper.ValneRexStepsContainerItem

class GarvoRoEnrollmentConfirmationFragment :
    CashMvpFragment<EnrolmentConfirmationPresenter, CashEnrollmentConfirmationBinding>(CashEnrollmentConfirmationBinding::inflate),
    CalneLinConfirmationView {

    /**
     * The same container layout serves as the message, message-load and loading view.
     */
    override fun getMessageLoadView(): MessageLoadView = binding.containerLayout

    override fun getMessageView(): MessageView = getMessageLoadView()

    override fun getLoadingView(): LoadingView = binding.containerLayout

    /**
     * Only the manual case replaces the text; with automatic enrollment the title and description
     * keep what the layout gives them.
     */
    override fun setLoading(isAutomaticEnrollment: Boolean) {
        if (!isAutomaticEnrollment) {
            binding.title.text = getString(R.string.cb_enrollment_confirmation_manual_title)
            binding.description.text = getString(R.string.cb_enrollment_confirmation_manual_description)
        }
    }

    override fun showConfirmation(stepsContainer: ValneRexStepsContainerItem) {
        binding.stepsContainer.renderSteps(stepsContainer)
    }

    /**
     * Finishes the hosting activity, which is how the close button leaves the screen.
     */
    override fun hideLoading() {
        getCashActivity().finish()
    }

    override fun createPresenter(): EnrolmentConfirmationPresenter = activityComponent.provideEnrolmentConfirmationPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked, so the close item would never
        // show.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.close_menu, menu)
    }

    /**
     * The close item is handled here and reports true; any other id goes to the base class.
     */
    override fun isTrackedMenuItem(itemId: Int): Boolean {
        if (itemId == R.id.ic_close) {
            presenter.onCloseClicked()

            return true
        }

        return super.isTrackedMenuItem(itemId)
    }

    /**
     * Only the close item has an analytics name; any other id gets an empty string, and the title
     * below works the same way.
     */
    override fun getMenuItemAnalyticsName(itemId: Int): String {
        return when (itemId) {
            R.id.ic_close -> getString(R.string.close_key)
            else -> ""
        }
    }

    override fun getMenuItemAnalyticsTitle(itemId: Int): String {
        return when (itemId) {
            R.id.ic_close -> getString(R.string.credit_builder_vertical)
            else -> ""
        }
    }

    companion object Factory {
        /**
         * Use this instead of the constructor, because the presenter casts view.data to this arg
         * data type on first attach.
         */
        fun create(argData: GarvoRoEnrollmentConfirmationArgData): GarvoRoEnrollmentConfirmationFragment {
            return GarvoRoEnrollmentConfirmationFragment().apply { attachArguments(this, argData) }
        }
    }
}
