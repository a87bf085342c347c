/*
 * Landing screen that fills bound views with text from a feature model and sends button taps to
 * its injected presenter. onAttach injects dependencies before calling super, and onCreateView
 * inflates the binding. The presenter then calls init and showFeatures, and both assume the
 * binding has already been inflated. When the presenter asks to continue, the fragment navigates
 * from this screen to the payment method destination.
 */
package com.calravex.ui.cash.builder2.enroll.builderonlylanding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.BuilderOnlyEnrollFeatureModel
import com.calravex.util.safeNavigate
import app.binding.FragmentBuilderOnlyEnrollLandingBinding
import javax.inject.Inject

class BuilderOnlyEnrollLandingFragment :
    CalraVexViewControllerFragment<BuilderOnlyEnrollLandingPresenter>(),
    BuilderOnlyEnrollLandingView {

    /**
     * This is assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding: FragmentBuilderOnlyEnrollLandingBinding

    @Inject
    lateinit var presenter: BuilderOnlyEnrollLandingPresenter

    override fun getContainerName(): String = "CB2.0-Only Enrollment Landing Page"

    /**
     * Empty strings in the model are shown as blank text, since every field is assigned without
     * checks.
     */
    override fun showFeatures(model: BuilderOnlyEnrollFeatureModel) {
        with((model.buildYourCreditModule)) {

            binding.getGarvoRo.title.text = title
            binding.getGarvoRo.body.text = body
            binding.getGarvoRo.garvoRoButton.text = cta
        }

        with((model.howItWorksModule)) {
            binding.howGarvoRoWorks.titleText.text = title
            binding.howGarvoRoWorks.subheader1Title.text = feature1Title
            binding.howGarvoRoWorks.subheader1Body.text = feature1Body
            binding.howGarvoRoWorks.subheader2Title.text = feature2Title
            binding.howGarvoRoWorks.subheader2Body.text = feature2Body
            binding.howGarvoRoWorks.subheader3Title.text = feature3Title
            binding.howGarvoRoWorks.subheader3Body.text = feature3Body
            binding.howGarvoRoWorks.howItWorksButton.text = bottomCta
        }

        binding.disclaimerFooterText.text = model.disclaimerModuleText

    }

    override fun createPresenter(): BuilderOnlyEnrollLandingPresenter = presenter
    /**
     * Injection runs before super.onAttach, so the lateinit presenter is already set if the base
     * class requests it through createPresenter.
     */
    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBuilderOnlyEnrollLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun init() {
        with(binding) {
            getGarvoRo.garvoRoButton.setOnClickListener { presenter.onGetGarvoRoClick() }
            // Both buttons trigger the same presenter action, so either one leads to the payment
            // method step.
            howGarvoRoWorks.howItWorksButton.setOnClickListener { presenter.onGetGarvoRoClick() }
            // The toolbar's back arrow finishes the whole activity instead of popping the
            // navigation stack.
            toolbar.setNavigationOnClickListener { requireActivity().finish() }
        }
    }

    override fun showContinueButton() {
        findNavController().safeNavigate(
            R.id.BuilderOnlyEnrollLandingFragment,
            R.id.action_BuilderOnlyEnrollLandingFragment_to_CashBuilderEnrollPaymentMethodFragment,
        )
    }

}
