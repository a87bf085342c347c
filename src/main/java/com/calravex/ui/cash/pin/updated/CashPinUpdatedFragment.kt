/*
 * Shows the confirmation screen after a PIN update, titled with the screen name from the
 * arguments. The Done button asks the presenter to finish the flow, and the presenter calls back
 * showPinUpdated, which closes the host activity.
 */
package com.calravex.ui.cash.pin.updated

import android.os.Bundle
import android.view.View
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.CashUpdatedPinBinding
class CashPinUpdatedFragment :
    CashMvpFragment<CashPinUpdatedPresenter, CashUpdatedPinBinding>(
        CashUpdatedPinBinding::inflate
    ),
    UpdatedPinView {

    companion object {
        fun newInstance(argData: PinUpdatedArgData): CashPinUpdatedFragment {
            val fragment: CashBaseFragment<*> = CashPinUpdatedFragment()
            return with(fragment) { attachArguments(this, argData) } as CashPinUpdatedFragment
        }
    }

    override fun createPresenter(): CashPinUpdatedPresenter {
        return activityComponent.providePinUpdatedComponent()
    }

    override fun showPinUpdated() {
        // If the fragment is no longer attached, activity is null and nothing is closed.
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rootContainer.layoutScreenName = data.screenName
        binding.doneButton.setOnClickListener {
            // The button goes through the presenter instead of finishing directly, so closing
            // depends on executeWhen passing the view.
            presenter.finishFlow()
        }
    }
}
