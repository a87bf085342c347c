/*
 * Shows the opening screen for turning on two-factor authentication, with one button that asks the
 * presenter to continue. The presenter answers through onGetStarted, which opens the contact-type
 * screen. Messages go to the host activity's message view only when that activity implements
 * MessageViewHost; otherwise getMessageView returns null.
 */
package com.calravex.ui.credit.twoauth.enable.intro

import messages.ui.MessageView
import messages.ui.MessageViewHost
import android.os.Bundle
import android.view.View
import com.calravex.cashbase.view.base.fragment.BaseViewBindingFragment
import app.binding.TwoFactorIntroBinding as FragmentTwofactorIntroBinding
import com.calravex.ui.credit.twoauth.enable.contacttype.TwoFactorContactTypeFragment

class TwoFactorIntroFragment: BaseViewBindingFragment<TwoFactorIntroPresenter, FragmentTwofactorIntroBinding>(
    FragmentTwofactorIntroBinding::inflate
), TwoAuthIntroView {

    override fun createPresenter() = activityComponent.provideTwoFactorIntroPresenter()

    // This screen has no alert view of its own; messages go to the host activity's.
    override fun getMessageView(): MessageView? = (activity as? MessageViewHost)?.getMessageView()

    companion object {

        fun newInstance(): TwoFactorIntroFragment = TwoFactorIntroFragment()
    }

    private fun setClickListeners() {
        binding.enableTwoFAButton.setOnClickListener { onContinueClick(it) }
    }

    private fun onContinueClick(view: View) {
        presenter.onContinueClicked()
    }

    override fun onGetStarted() {
        // Opens the screen that TwoFactorContactTypeFragment.factory() builds, as the next step
        // after the intro.
        openFragment(TwoFactorContactTypeFragment.factory())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs again for each newly created view, so the button is rewired whenever the view is
        // rebuilt.
        setClickListeners()
    }
}
