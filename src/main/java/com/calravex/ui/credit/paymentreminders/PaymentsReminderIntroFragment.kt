/*
 * Shows a two-step payment-reminder intro screen driven by the view model's state flow. The INTRO
 * step shows one of two experiment variations, and its button moves the view model to COMING_SOON.
 * That step's button finishes the activity. onAttach injects the factory before the lazy viewModel
 * delegate first reads it in onViewCreated. Each state emission rewrites views through the
 * binding, which onCreateView creates before collection starts.
 */
package com.calravex.ui.credit.paymentreminders

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calravex.R
import com.calravex.creditbase.model.ExperimentVariation
import com.calravex.ui.util.ViewModelFactory
import com.calravex.util.toHtml
import app.binding.FragmentReminderIntroBinding
import di.AppComponentHolder
import javax.inject.Inject

class PaymentsReminderIntroFragment : Fragment() {
    private lateinit var binding: FragmentReminderIntroBinding
    /**
     * Created lazily on first access in onViewCreated, after onAttach has injected
     * viewModelFactory; reading it earlier would throw on the uninitialised lateinit.
     */
    private val viewModel: PaymentsReminderIntroViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    enum class Step {
        INTRO,
        COMING_SOON
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReminderIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.state.collect { state ->
                onStateChanged(state)
            }
        }

        binding.toolbar.setNavigationOnClickListener { onNavigationClick() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the viewModel delegate is first read, since that delegate needs
        // viewModelFactory.
        AppComponentHolder.getComponent(requireActivity()).inject(this)
    }

    private fun onStateChanged(state: PaymentsReminderIntroViewModel.State) {
        when (state.step) {
            Step.INTRO -> {
                // Any variation name other than VARIATION_1 gets the second layout.
                if (state.variation.variationName == ExperimentVariation.VARIATION_1) {
                    binding.varOneHeader.visibility = View.VISIBLE
                    binding.varOneDesc.text = getString(R.string.payment_reminder_var1_desc).toHtml()
                } else {
                    binding.varTwoDesc.visibility = View.VISIBLE
                    binding.varTwoDesc.text = getString(R.string.payment_reminder_var2_desc).toHtml()
                    // Only the second variation sets the button label; with VARIATION_1 it keeps
                    // whatever the layout defines.
                    binding.cta.text = getString(R.string.get_started)
                }
                // Each INTRO emission sets a new listener, replacing the previous one.
                binding.cta.setOnClickListener { onIntroButtonClick() }
            }

            Step.COMING_SOON -> {
                binding.bullets.visibility = View.GONE
                binding.img.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_tools))
                binding.title.text = getString(R.string.coming_soon_camelcase)
                // Both descriptions get the same text so whichever one the INTRO step populated
                // reads correctly; visibility set earlier is left unchanged.
                binding.varOneDesc.text = getString(R.string.coming_soon_payment_reminder_desc)
                binding.varTwoDesc.text = getString(R.string.coming_soon_payment_reminder_desc)
                binding.cta.text = getString(R.string.back_to_calendar)
                binding.cta.setOnClickListener { onBackToCalendarClick() }
            }
        }
    }

    private fun onIntroButtonClick() {
        // The visible label is sent as the tracked value, so it differs between variations and
        // steps.
        viewModel.trackClick(binding.cta.text.toString())
        viewModel.goToComingSoonStep()
    }

    private fun onBackToCalendarClick() {
        viewModel.trackClick(binding.cta.text.toString())
        requireActivity().finish()
    }

    /**
     * Toolbar navigation finishes without recording a click, unlike the button handlers.
     */
    private fun onNavigationClick() {
        requireActivity().finish()
    }

    companion object {
        fun newInstance() = PaymentsReminderIntroFragment()
    }
}
