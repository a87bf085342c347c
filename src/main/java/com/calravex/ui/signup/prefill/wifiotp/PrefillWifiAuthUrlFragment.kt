/*
 * Shows a screen that asks the view model to check a session's authentication status and passes
 * the outcome to the host activity. newInstance stores two ids in the arguments, and onViewCreated
 * reads them back, starts the check and feeds each uiState emission to handleState. Injection in
 * onAttach must come before viewModel is first read, because the factory is lateinit.
 */
package com.calravex.ui.signup.prefill.wifiotp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calravex.ui.fragments.CreditCardsOffersFragment as BaseFragment2
import com.calravex.ui.util.ViewModelFactory
import app.binding.FragmentPrefillWifiAuthUrlBinding
import app.injection.ScreenInjector
import javax.inject.Inject

class PrefillWifiAuthUrlFragment : BaseFragment2() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: FragmentPrefillWifiAuthUrlBinding
    /**
     * The delegate is lazy, so viewModelFactory is only read on first access, after onAttach has
     * injected it.
     */
    private val viewModel: PrefillWifiAuthUrlViewModel by viewModels {
        viewModelFactory
    }

    companion object {
        /**
         * These bundle keys must match the ones read in onViewCreated.
         */
        fun newInstance(sessionId: String, sessionIdentifier: String): PrefillWifiAuthUrlFragment {
            return PrefillWifiAuthUrlFragment().apply {
                arguments = bundleOf(
                    "sessionId" to sessionId,
                    "sessionIdentifier" to sessionIdentifier
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs before onViewCreated touches viewModel; without it the lateinit factory would
        // throw on access.
        ScreenInjector.getOrCreate(requireActivity()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrefillWifiAuthUrlBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        binding.signUpButton.setOnClickListener {
            viewModel.signUpManually()
        }

        // A missing argument becomes an empty string rather than null.
        viewModel.checkAuthStatus(
            arguments?.getString("sessionId") ?: "",
            arguments?.getString("sessionIdentifier") ?: ""
        )

        lifecycleScope.launchWhenCreated {
            // The inner job runs in the view lifecycle scope, so collection ends when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.uiState.collect(::handleState)
            }
        }
    }

    /**
     * The as? cast means a host that does not implement NavigationListener receives nothing, and a
     * null actionState needs no action.
     */
    fun handleState(state: PrefillWifiAuthUrlViewModel.State) {
        when (state.actionState) {
            PrefillWifiAuthUrlViewModel.ActionState.Succeeded -> {
                (activity as? NavigationListener)?.onAuthSucceeded()
            }
            PrefillWifiAuthUrlViewModel.ActionState.Failed -> {
                (activity as? NavigationListener)?.onAuthFailed()
            }
            PrefillWifiAuthUrlViewModel.ActionState.TimedOut -> {
                (activity as? NavigationListener)?.onAuthTimedOut()
            }
            null -> {
                // No action pending
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.title = ""
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * The host activity implements this to receive the three outcomes.
     */
    interface NavigationListener {
        fun onAuthSucceeded()
        fun onAuthFailed()
        fun onAuthTimedOut()
    }
}
