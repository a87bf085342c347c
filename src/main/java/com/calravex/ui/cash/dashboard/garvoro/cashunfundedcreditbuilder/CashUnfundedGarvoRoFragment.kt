/*
 * Shows the unfunded credit builder screen. When the view is created, it makes the disclaimer text
 * a tappable link that opens a web page in a custom tab. The add money button forwards taps to the
 * presenter, which calls back showAddMoneyDialog.
 */
package com.calravex.ui.cash.dashboard.garvoro.cashunfundedcreditbuilder

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.BaseFragment
import app.binding.CashUnfundedGarvoRoBinding
import com.calravex.ui.cash.dashboard.balance.AddMoneyDialogFragment
import com.calravex.util.CustomTabsManager
import com.calravex.util.setCustomSpan

class CashUnfundedGarvoRoFragment :
    BaseFragment<CashUnfundedGarvoRoPresenter, CashUnfundedGarvoRoBinding>(CashUnfundedGarvoRoBinding::inflate),
    CashUnfundedGarvoRoView {

    companion object {
        fun newInstance(): CashUnfundedGarvoRoFragment = CashUnfundedGarvoRoFragment()
    }

    override fun createPresenter() = activityComponent.provideUnfundedGarvoRoPresenter()

    private fun setupDisclaimersLink() {
        val disclaimerLink = getString(R.string.credit_builder_unfunded_disclaimer_cta_link)
        val ctaText = requireContext().getString(R.string.credit_builder_unfunded_disclaimer_cta)
        val builder = SpannableStringBuilder(ctaText)
        // Colors the disclaimerLink text inside ctaText and makes it clickable; the trailing
        // lambda runs when that span is tapped.
        builder.setCustomSpan(
            requireContext(),
            ctaText,
            disclaimerLink,
            R.color.bluetext_a4c5f2,
            false,
            false
        ) {
            CustomTabsManager.openTab(
                requireActivity(),
                getString(R.string.credit_booster_enrollment_banner_disclaimer_url),
                disclaimerLink
            )
        }
        binding.disclaimersButton.text = builder
        // Without LinkMovementMethod, the TextView would not pass taps to the clickable span, so
        // the link would do nothing.
        binding.disclaimersButton.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDisclaimersLink()
        // The fragment only forwards the tap; the dialog opens later, when the presenter calls
        // showAddMoneyDialog.
        binding.addMoneyButton.setOnClickListener { presenter.tapOnAddMoneyButton() }
    }

    /**
     * Shows the add money dialog.
     */
    override fun showAddMoneyDialog() {
        val dialog = AddMoneyDialogFragment.newInstance()
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        // show commits the transaction itself, so ft needs no separate commit; the tag names the
        // dialog in the activity's fragment manager.
        dialog.show(ft, "AddMoneyDialog")
    }
}
