/*
 * Shows one feature page built from its FeaturePageArgData and forwards switch changes to the
 * presenter. Once the presenter is attached, it calls showFeaturePage. That method fills in the
 * icon, toolbar title and texts, then turns the terms phrase into a link. The switch listener is
 * set in onViewCreated and passes the checked state together with the argument's feature type.
 */
package com.calravex.ui.cash.featurepage

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.FeaturePageBinding

class FeaturePageFragment : CashMvpFragment<FeaturePagePresenter, FeaturePageBinding>(
        { inflater, container, attachToParent ->
            FeaturePageBinding.inflate(inflater, container, attachToParent)
        }), FeaturePageView {

    companion object {
        @JvmStatic
        fun create(): FeaturePageFragment {
            return FeaturePageFragment()
        }

        /**
         * Reads the argument data on each toggle, so the fragment's data must be a
         * FeaturePageArgData or the cast throws.
         */
        private fun onToggleChanged(fragment: FeaturePageFragment, button: CompoundButton, isChecked: Boolean)
        {
            fragment.presenter.onFeatureToggled(isChecked,
                    (fragment.getData() as FeaturePageArgData).featureType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fires on every change of checked state, including changes set from code, and each one
        // reaches the presenter.
        binding.featureSwitch.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
            onToggleChanged(this, compoundButton, isChecked)
        }
    }

    override fun createPresenter(): FeaturePagePresenter {
        return activityComponent.provideFeaturePagePresenter()
    }

    // Makes the terms-and-conditions phrase in the text a tappable link
    private fun setupTermsLink() {
        val terms = SpannableString(binding.termsConditionsText.text)
        val term = getString(R.string.cover_me_terms_and_conditions_key)
        // The text must contain the phrase. For example, with the text "See Terms" and the phrase
        // "Terms", startIndex is 4 and the span covers 4 to 9.
        val startIndex = terms.indexOf(term)
        terms.setSpan(createLinkSpan(R.string.tos_url, R.string.analytics_title_tos),
                startIndex, startIndex + term.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.termsConditionsText.text = terms
        // Without LinkMovementMethod the span is drawn, but taps on it are not handled.
        binding.termsConditionsText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showFeaturePage() {
        val argData = getData() as FeaturePageArgData
        binding.featureIcon.setImageResource(argData.featureImage)
        // If there is no toolbar, the title is simply not set.
        getToolbar()?.title = argData.featureTitle
        binding.featureActionTitleText.text = argData.actionTitle
        binding.featureSwitch.text = argData.toggleText
        binding.featureDescriptionText.text = argData.description
        binding.featureLegalText.text = argData.legalText

        setupTermsLink()
    }
}
