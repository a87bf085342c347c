/*
 * Runs the chat screen: it loads a greeting plus stored history into a message list, sends trimmed
 * user input to a use case and appends each reply, and keeps the input field, recording flag and
 * load status in one UI state flow. One-shot navigation and speech commands go out on a replayed
 * action flow, and each command is followed by a null reset. Speech results are merged into the
 * text field at the cursor. An action emission cancels the one before it, but message sends are
 * not serialized.
 */
package com.calravex.ui.ai.ui

import analytics.AnalyticsComposer
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chat.ChatMessage
import com.calravex.R
import chat.ChatInitResponse
import chat.ChatMessageResponse
import com.calravex.ui.util.Status
import com.calravex.ui.util.UiState
import com.calravex.util.collectApiResult
import app.analytics.events.ClickEvent2 as ClickEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import providers.StringProvider
import app.chat.ChatHistoryMapper
import app.chat.ClearChatUseCase
import app.chat.SendMessageUseCase
import javax.inject.Inject

class ChatViewModel @Inject constructor(
    private val stringProvider: StringProvider,
    private val sendMessageUseCase: SendMessageUseCase,
    private val initChatUseCase: ClearChatUseCase,
    private val getConversationUseCase: ChatHistoryMapper,
    private val analyticsComposer: AnalyticsComposer
) : ViewModel() {

    /**
     * Each change assigns a new list, including through `+=`, so the StateFlow sees a new value
     * and emits it.
     */
    private val _messages = MutableStateFlow<List<ChatMessage>>(emptyList())
    val messagesFlow: StateFlow<List<ChatMessage>> = _messages.asStateFlow()

    private val _uiState = MutableStateFlow(UiState())
    val uiStateFlow: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * With replay = 1, a new collector receives the last emission. Because setActionState normally
     * emits null right after the action, a collector that re-subscribes usually replays null and
     * does not repeat a navigation.
     */
    private val _actionFlow = MutableSharedFlow<ActionState?>(replay = 1)
    val actionFlow: SharedFlow<ActionState?> = _actionFlow.asSharedFlow()

    init {
        loadInitialMessage()
    }

    /**
     * Status goes to Loading before the coroutine starts, so the screen shows loading until
     * displayInitialMessage or the error callback changes it.
     */
    private fun loadInitialMessage() {
        _uiState.update { it.copy(status = Status.Loading) }
        viewModelScope.launch {
            val response = initChatUseCase()

            response.collectApiResult(
                onStart = { },
                onSuccess = ::displayInitialMessage,
                onError = { _uiState.update { it.copy(status = Status.Error("Something went wrong")) } }
            )
        }
    }

    sealed class ActionState {
        data object BeginTextToSpeechFlow : ActionState()
        data object NavigateToAutoInsurance : ActionState()
        data object NavigateToAlveNex : ActionState()
        data object NavigateToBackPage : ActionState()
        data object NavigateToCreditCards : ActionState()
        data object NavigateToHomeInsurance : ActionState()
        data object NavigateToHomeLoans : ActionState()
        data object NavigateToLifeInsurance : ActionState()
        data object NavigateToMarketPlace : ActionState()
        data object NavigateToPersonalLoans : ActionState()
        data class StopListening(val fromSend: Boolean) : ActionState()
    }

    /**
     * Holds the coroutine from the most recent setActionState call, so the next call can cancel
     * it.
     */
    private var exclusiveJob: Job? = null

    // Cancels the previous exclusive job still running before launching the block
    private fun launchExclusively(block: suspend CoroutineScope.() -> Unit) {
        exclusiveJob?.cancel()
        exclusiveJob = viewModelScope.launch { block() }
    }

    /**
     * The greeting always comes first, followed by any stored history. For example, three saved
     * messages produce a four-item list with the greeting at index 0. The whole list is replaced,
     * not appended to.
     */
    fun displayInitialMessage(chatbotInitResponse: ChatInitResponse) {

        val messages = mutableListOf<ChatMessage>()
        val conversationList: List<ChatMessage> = getConversationUseCase.getMessageItems() ?: emptyList()
        val initMessage = ChatMessage(chatbotInitResponse.text, isUser = false)
        messages.add(initMessage)
        if (conversationList.isNotEmpty())
            messages.addAll(conversationList)

        _messages.value = messages
        _uiState.update { it.copy(status = Status.Success) }
    }

    fun navigateBack() {
        setActionState(ActionState.NavigateToBackPage)
    }

    /**
     * Inserts at selection.start, so any selected range is kept rather than replaced. Example:
     * with "hello" and the cursor at 5, recognizing "world" gives "hello world" with the cursor at
     * 11. No leading space is added when the field is empty or the cursor is at 0.
     */
    fun appendRecognizedText(recognizedText: String, send:Boolean) {
        _uiState.update {
            val current = it.currentText
            val currentText = current.text
            val selStart = current.selection.start

            val textToInsert = if (currentText.isNotEmpty() && selStart > 0)
                "${" "}$recognizedText"
            else
                recognizedText

            val newText = StringBuilder(currentText)
                .insert(selStart, textToInsert)
                .toString()

            it.copy(
                currentText = TextFieldValue(
                    text = newText,
                    selection = TextRange(selStart + textToInsert.length)   // cursor after insert
                )
            )
        }

        // This runs after the state update, so sendCurrentInput reads the text that was just
        // merged.
        if(send) {
            sendCurrentInput()
        }
    }

    fun setInputText(newText: TextFieldValue) {
        _uiState.update {
            it.copy(currentText = newText)
        }
    }

    /**
     * When listening is true it emits StopListening(false); otherwise it starts the speech flow.
     */
    fun onListeningChanged(listening: Boolean) {
        if (listening) {
            setActionState(ActionState.StopListening(false))
        }else{
            setActionState(ActionState.BeginTextToSpeechFlow)
        }
    }

    /**
     * Compares the code against localized strings, so the link codes must match the resource text
     * exactly. An unmatched code emits nothing.
     */
    fun onLinkClicked(linkCode: String) {
        if (linkCode == stringProvider.getString(R.string.marketplace))
            setActionState(ActionState.NavigateToMarketPlace)
            else if (linkCode == stringProvider.getString(R.string.marketplace_credit_cards))
            setActionState(ActionState.NavigateToCreditCards)
            else if (linkCode == stringProvider.getString(R.string.marketplace_personal_loans))
            setActionState(ActionState.NavigateToPersonalLoans)
            else if (linkCode == stringProvider.getString(R.string.marketplace_auto_loans))
            setActionState(ActionState.NavigateToAlveNex)
            else if (linkCode == stringProvider.getString(R.string.marketplace_auto_insurance))
            setActionState(ActionState.NavigateToAutoInsurance)
            else if (linkCode == stringProvider.getString(R.string.marketplace_home_loans))
            setActionState(ActionState.NavigateToHomeLoans)
            else if (linkCode == stringProvider.getString(R.string.marketplace_life_insurance))
            setActionState(ActionState.NavigateToLifeInsurance)
            else if (linkCode == stringProvider.getString(R.string.marketplace_home_insurance))
            setActionState(ActionState.NavigateToHomeInsurance)
    }

    /**
     * Appends the reply after the user message that sendMessage already added, then marks the
     * status Success.
     */
    fun proceedAfterMessageSent(messageResponse: ChatMessageResponse) {
        val aiMessage = ChatMessage(messageResponse.text, isUser = false)
        _messages.value += aiMessage
        _uiState.update { it.copy(status = Status.Success) }
    }

    // Sends the user's message and shows the reply; stops listening first if recording
    fun sendMessage(text: String) {
        // Whitespace-only input is ignored and leaves the state unchanged.
        if (text.trim().isBlank()) return
        // While recording, this call only clears the flag and emits StopListening(true), then
        // returns. The text is not added or sent here.
        if (uiStateFlow.value.isRecording) {
            _uiState.update { it.copy(isRecording = false) }
            setActionState(ActionState.StopListening(true))
            return
        }
        val userMessage = ChatMessage(text.trim(), isUser = true)
        _messages.value += userMessage
        // Clears the field and sets Loading before the request, so the input is empty while
        // waiting for the reply.
        _uiState.update {   it.copy(
                status = Status.Loading,
                currentText = TextFieldValue("")
            )
        }

        // This is a plain launch, not launchExclusively, so two quick sends both run and their
        // replies are appended in completion order.
        viewModelScope.launch {
            val response = sendMessageUseCase(userMessage.text)

            response.collectApiResult(
                onStart = { },
                onSuccess = ::proceedAfterMessageSent
            ) {
                // The trailing lambda is the error callback. It sets an Error status but adds no
                // message to the list.
                _uiState.update { it.copy(status = Status.Error("Something went wrong")) }
            }
        }
    }

    fun sendCurrentInput() {
        sendMessage(_uiState.value.currentText.text)
    }

    /**
     * Each call goes through launchExclusively, so it cancels the previous action emission still
     * running before emitting.
     */
    fun setActionState(actionState: ActionState, clear: Boolean = true) {
        // Passing clear = false leaves the action as the replayed value, so later collectors
        // receive it again.
        launchExclusively {
            _actionFlow.emit(actionState)
            if (clear)
                _actionFlow.emit(null)
        }
    }

    fun trackClick(clickType: String) {
        // The screen name and the last field are fixed, so only clickType varies between events.
        analyticsComposer.track(ClickEvent(clickType, "AI Chat", "Not Applicable"))
    }

    /**
     * The recognizer failed after a stop: the recording state is cleared and nothing is sent.
     */
    fun cancelVoiceInput() {
        setRecording(false)
    }

    /**
     * Only the flag changes; no action is emitted, unlike the recording branch in sendMessage.
     */
    fun setRecording(recording: Boolean) {
        _uiState.update { it.copy(isRecording = recording) }
    }
}
