/*
 * Shows a retry screen and reports expiry to the hosting activity. onAttach injects the view model
 * factory, and the lazy view model delegate reads it on first access. The retry button calls the
 * view model, while a coroutine collects its state. When a state carries an Expired event, the
 * fragment calls the activity's ExpiredListener.
 */
package com.calravex.ui.signup.prefill.wifiotp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calravex.ui.fragments.CreditCardsOffersFragment as BaseFragment2
import com.calravex.ui.signup.prefill.wifiotp.PrefillWifiAuthUrlExpiredViewModel.Event
import com.calravex.ui.signup.prefill.wifiotp.PrefillWifiAuthUrlExpiredViewModel.State
import com.calravex.ui.util.ViewModelFactory
import javax.inject.Inject
import app.binding.PrefillWifiAuthUrlExpiredBinding
import app.injection.ScreenInjector

class PrefillWifiAuthUrlExpiredFragment : BaseFragment2() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: PrefillWifiAuthUrlExpiredBinding

    /**
     * The factory lambda runs only on first access, after onAttach has filled the lateinit
     * factory; earlier access would throw UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<PrefillWifiAuthUrlExpiredViewModel>(
        factoryProducer = { viewModelFactory }
    )

    private fun dispatchExpired() {
        (activity as? ExpiredListener)
            ?.onExpired()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        ScreenInjector.getOrCreate(requireActivity())
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PrefillWifiAuthUrlExpiredBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        binding.retry.setOnClickListener {
            viewModel.retry()
        }

        lifecycleScope.launchWhenCreated {
            // The inner coroutine belongs to the view's lifecycle, so collection ends when the
            // view is destroyed and later states cannot reach a stale binding.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel
                        .state()
                        .collect { handleState(it) }
            }
        }
    }

    private fun handleState(state: State) {
        when (state.event) {
            Event.Expired -> dispatchExpired()
            // A state without an event triggers nothing.
            null -> {}
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = ""

            // The navigation icon hands off to the activity's own back handling.
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    fun interface ExpiredListener {
        fun onExpired()
    }

    companion object {
        fun newInstance(): PrefillWifiAuthUrlExpiredFragment =
            PrefillWifiAuthUrlExpiredFragment()
    }
}
