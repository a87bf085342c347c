/*
 * Shows the fraud-blocked screen and forwards its two buttons to the presenter. The presenter
 * tracks analytics and then calls back into showFraudMessage or showFraudContact. The chat button
 * opens support chat from the host activity, and the later button closes the activity.
 */
package com.calravex.ui.cash.fraudblocked

import android.os.Bundle
import android.view.View
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.FraudBlockedBinding
import com.calravex.util.launchCognigyChat

class FraudBlockedFragment : CashMvpFragment<FraudBlockedPresenter, FraudBlockedBinding>(
        FraudBlockedBinding::inflate,
), FraudBlockedView {

    override fun createPresenter(): FraudBlockedPresenter {
        return activityComponent.provideFraudBlockedPresenter()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    /**
     * Despite its name, this displays nothing; it finishes the host activity.
     */
    override fun showFraudMessage() {
        requireActivity().finish()
    }

    override fun showFraudContact(){
        // Launches the support chat through an extension on the host activity.
        requireActivity().launchCognigyChat()
    }

    private fun bindClickListeners() {
        binding.chatSupportButton.setOnClickListener { presenter.onChatClicked() }
        binding.laterButton.setOnClickListener { presenter.onBackClicked() }
    }

    companion object {
        fun create() = FraudBlockedFragment()
    }
}
