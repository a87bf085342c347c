package com.calravex.ui.cash.ingocheckdeposit

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.IngoCheckDepositBinding
class IngoCheckDepositFragment : CashMvpFragment<IngoCheckDepositPresenter, IngoCheckDepositBinding>(
        IngoCheckDepositBinding::inflate,
), CheckDepositView {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.ingoAppText.setOnClickListener { presenter.onCheckDepositClicked() }
    }

    override fun showCheckDepositStatus() {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, and that null selects the store fallback below.
        var ingoAppIntent = requireContext().packageManager?.getLaunchIntentForPackage("com.chexar.ingo.android")

        if(ingoAppIntent == null) {
            ingoAppIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("market://details?id=com.chexar.ingo.android")
            }
        }
        // This runs after the fallback, so FLAG_ACTIVITY_NEW_TASK is added to whichever intent was
        // chosen.
        ingoAppIntent.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        try {
            requireContext().startActivity(ingoAppIntent)
        } catch (e: ActivityNotFoundException) {
            // No activity on the device can handle the intent; nothing is launched.
        }
    }

    override fun createPresenter(): IngoCheckDepositPresenter {
        return activityComponent.provideIngoCheckDepositPresenter()
    }

    companion object {
        fun create() = IngoCheckDepositFragment()
    }
}
