/*
 * Hosts a Compose chat screen and connects it to the platform speech recognizer. The view model's
 * action flow drives the fragment. Back and product actions navigate. A begin action checks the
 * microphone permission and starts recognition. A stop action records whether sending caused it,
 * then stops the recognizer. Recognizer callbacks send results or errors back to the view model
 * and clear the recording flag. The recognizer lives only as long as the fragment's view, created
 * in onViewCreated and destroyed in onDestroyView.
 */
package com.calravex.ui.ai.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.util.ViewModelFactory
import app.injection.ScreenInjector
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChatFragment : CreditCardsOffersFragment() {

    /**
     * Set in onAttach, before the lazy viewModel delegate first reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Replaced with each new view; any use before onViewCreated throws because it is lateinit.
     */
    private lateinit var speechRecognizer: SpeechRecognizer

    /**
     * Holds the fromSend flag of the latest StopListening action; onResults and onError read it
     * and reset it to false.
     */
    private var isListening = false

    private val viewModel by viewModels<ChatViewModel> { viewModelFactory }

    /**
     * Registered while the fragment is being constructed, because registration is not allowed once
     * the fragment has reached the CREATED state.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ::onPermissionResult,
    )

    override val pageName: String
        get() {
        return "AI Chat"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before onCreateView, so the factory exists when ChatScreen first resolves
        // viewModel.
        ScreenInjector.getOrCreate(requireActivity())
            .injectChat(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MaterialTheme {
                    ChatScreen(viewModel = viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before action collection starts, because BeginTextToSpeechFlow and StopListening
        // both use speechRecognizer.
        initSpeechRecognizer()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarted when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.actionFlow.collect(::onActionStateChanged)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the recognizer for this view; the next view creates a fresh one.
        speechRecognizer.destroy()
    }

    /**
     * On denial nothing happens, and the recording flag stays unset.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            startVoiceInput()
        }
    }

    private fun initSpeechRecognizer() {
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())
        speechRecognizer.setRecognitionListener(object : RecognitionListener {

            override fun onReadyForSpeech(params: Bundle?) {

            }

            override fun onBeginningOfSpeech() {

            }

            override fun onRmsChanged(rmsdB: Float) {

            }

            override fun onBufferReceived(buffer: ByteArray?) {

            }

            override fun onEndOfSpeech() {

            }

            // Every failure clears the recording state. The voice input is cancelled only when a
            // StopListening action has set isListening.
            override fun onError(error: Int) {
                viewModel.setRecording(false)
                if (isListening) {
                    viewModel.cancelVoiceInput()
                    isListening = false
                }
            }

            override fun onResults(results: Bundle?) {
                // Takes the first recognition candidate; a null bundle or a missing list gives an
                // empty string.
                val text: String = results
                    ?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                    ?.get(0)
                    .orEmpty()
                viewModel.setRecording(false)
                // Passes the pending stop flag, so after StopListening(fromSend = true) this call
                // is appendRecognizedText(text, true); the flag is then reset.
                viewModel.appendRecognizedText(text, isListening)
                isListening = false
            }

            override fun onPartialResults(partialResults: Bundle?) {

            }

            override fun onEvent(eventType: Int, params: Bundle?) {

            }
        })
    }

    private fun onActionStateChanged(state: ChatViewModel.ActionState?) {
        // Each action is handled in its own coroutine on the fragment's lifecycle scope.
        lifecycleScope.launch {
            when (state) {
                ChatViewModel.ActionState.NavigateToBackPage -> requireActivity().onBackPressedDispatcher.onBackPressed()
                // All eight product destinations lead to the same goToOffers call; the cast
                // requires the host to be a ChatActivity.
                ChatViewModel.ActionState.NavigateToMarketPlace,
                ChatViewModel.ActionState.NavigateToCreditCards,
                ChatViewModel.ActionState.NavigateToPersonalLoans,
                ChatViewModel.ActionState.NavigateToAlveNex,
                ChatViewModel.ActionState.NavigateToAutoInsurance,
                ChatViewModel.ActionState.NavigateToHomeLoans,
                ChatViewModel.ActionState.NavigateToLifeInsurance,
                ChatViewModel.ActionState.NavigateToHomeInsurance -> (activity as ChatActivity).goToOffers()

                ChatViewModel.ActionState.BeginTextToSpeechFlow -> requestVoiceInput()
                is ChatViewModel.ActionState.StopListening -> updateListening(state.fromSend)
                // A null action is ignored.
                null -> Unit
            }
        }
    }

    /**
     * If permission is granted it logs the click and starts listening; otherwise it logs a
     * different click and asks, and onPermissionResult continues after approval.
     */
    fun requestVoiceInput() {
        val isVoicePermissionGranted = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
        if (isVoicePermissionGranted) {
            viewModel.trackClick("Voice Text")
            startVoiceInput()
        } else {
            viewModel.trackClick("Voice Text - Not Granted")
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    private fun startVoiceInput() {
        // Set before listening starts; onResults and onError clear it again.
        viewModel.setRecording(true)
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
        }
        speechRecognizer.startListening(intent)
    }

    private fun updateListening(listening: Boolean) {
        isListening = listening
        // Stopping makes the recognizer deliver onResults or onError, where the stored flag is
        // consumed.
        speechRecognizer.stopListening()
    }

    companion object {

        /**
         * Attaches an empty arguments bundle.
         */
        fun newInstance(): ChatFragment {
            val fragment = ChatFragment()
            fragment.arguments = bundleOf()
            return fragment
        }
    }
}
