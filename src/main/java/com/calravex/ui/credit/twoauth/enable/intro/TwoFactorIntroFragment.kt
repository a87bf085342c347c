package com.calravex.ui.credit.twoauth.enable.intro

import android.os.Bundle
import android.view.View
import com.calravex.cashbase.view.base.fragment.BaseViewBindingFragment
import app.binding.TwoFactorIntroBinding as FragmentTwofactorIntroBinding
import com.calravex.ui.credit.twoauth.enable.contacttype.TwoFactorContactTypeFragment

/**
 * First step of enabling two-factor auth. The button asks the presenter, which calls onGetStarted
 * to open the contact-type step.
 */
class TwoFactorIntroFragment: BaseViewBindingFragment<TwoFactorIntroPresenter, FragmentTwofactorIntroBinding>(
    FragmentTwofactorIntroBinding::inflate
), TwoAuthIntroView {

    override fun createPresenter() = activityComponent.twoFactorIntroPresenter()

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
        openFragment(TwoFactorContactTypeFragment.newInstance())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are wired here, once the view has been created.
        setClickListeners()
    }
}
