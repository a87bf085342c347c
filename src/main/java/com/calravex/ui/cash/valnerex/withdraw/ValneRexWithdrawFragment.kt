/*
 * Shows the withdraw screen: a close button, two descriptions that each bold one phrase, and a
 * third paragraph whose chat and web-app phrases become tappable spans. Taps go to the presenter,
 * which calls back showWithdrawResult to open a custom tab or showWithdrawError to launch chat.
 * The presenter comes from the activity component, and all text and spans are set in
 * onViewCreated.
 */
package com.calravex.ui.cash.valnerex.withdraw

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.ValneRexWithdrawBinding
import com.calravex.util.CustomTabsManager
import com.calravex.util.RemoteConfigManager
import com.calravex.util.getBoldSpan
import com.calravex.util.launchCognigyChat
import com.calravex.util.setCustomSpan
import java.util.Locale

class ValneRexWithdrawFragment : CashMvpFragment<ValneRexWithdrawPresenter, ValneRexWithdrawBinding>(
    ValneRexWithdrawBinding::inflate
), WithdrawView {

    /**
     * Taken from activityComponent rather than constructed here, so its dependencies are supplied
     * there.
     */
    override fun createPresenter(): ValneRexWithdrawPresenter {
        return activityComponent.provideWithdrawComponent()
    }

    override fun showWithdrawResult(url: String, screenName: String) {
        CustomTabsManager.openTab(requireContext(), url, screenName)
    }

    override fun showWithdrawError() {
        // The presenter calls this from the support chat link, so it opens chat rather than
        // showing an error screen.
        requireActivity().launchCognigyChat()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Close acts like back, and does nothing once the fragment has no activity.
        binding.closeButton.setOnClickListener { activity?.onBackPressed() }

        // Bind Descriptions
        binding.tvSubHeaderOne.text = getBoldSpan(getString(
            R.string.booster_withdraw_sub_description_one,
            RemoteConfigManager.creditBoosterdDisplayName.lowercase(Locale.ROOT)
        ), getString(R.string.credit_booster_withdraw_months_for_improvement))

        // Same pattern as the first description: the display name is lowercased with Locale.ROOT
        // so the result does not change with device locale, and the second string is the phrase to
        // bold.
        binding.tvSubHeaderTwo.text = getBoldSpan(getString(
            R.string.booster_withdraw_sub_description_two,
            RemoteConfigManager.creditBoosterdDisplayName.lowercase(Locale.ROOT)
        ), getString(R.string.credit_booster_withdraw_improve_score))

        // Setup Links
        val spanBuilder = SpannableStringBuilder(binding.tvSubHeaderThree.text)
        // The builder copies the text and any spans the layout already set on the view.
        val webApp = getString(R.string.credit_booster_withdraw_sub_description_three_web_app)
        val chat = getString(R.string.generic_chat_button_text)

        // Both spans go on one builder, and fullString still reads the original view text because
        // the view is only updated after both calls.
        spanBuilder.setCustomSpan(
            context = requireContext(),
            spanColor = R.color.bluetext_a4c5f2,
            fullString = binding.tvSubHeaderThree.text.toString(),
            spanString = chat, showUnderline = false
        ) { presenter.onSupportChatClicked() }

        spanBuilder.setCustomSpan(
            context = requireContext(),
            spanColor = R.color.bluetext_a4c5f2,
            fullString = binding.tvSubHeaderThree.text.toString(),
            spanString = webApp, showUnderline = false
        ) { presenter.onWebAppClicked() }

        binding.tvSubHeaderThree.text = spanBuilder
        // Clickable spans in a TextView receive taps only when a movement method like this is set.
        binding.tvSubHeaderThree.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no bundle.
         */
        fun create(): ValneRexWithdrawFragment {
            return ValneRexWithdrawFragment()
        }
    }
}
