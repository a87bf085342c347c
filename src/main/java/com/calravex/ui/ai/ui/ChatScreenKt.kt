/*
 * Renders a chat screen backed by ChatViewModel: the messages and UI state flows are collected as
 * Compose state, and user actions go back to the view model as plain calls. ChatScreen stacks a
 * top bar with a close icon, a MessageList that fills the free height and a MessageInput at the
 * bottom. MessageList draws each ChatMessage through MessageBubble and adds one spinner or error
 * row after them, depending on uiState.status. Status.Idle both shows the spinner and disables the
 * input. One remembered TrackEventHandler is passed down so that page views, clicks and link taps
 * are all reported through the same instance.
 */
package com.calravex.ui.ai.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import chat.ChatMessage
import com.calravex.R
import com.calravex.tracking.TrackEventHandler
import com.calravex.ui.components.DefaultOutlinedTextField
import com.calravex.ui.components.MarkdownTableText
import com.calravex.ui.theme.Spacing
import com.calravex.ui.util.Status
import com.calravex.ui.util.UiState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatScreen(viewModel: ChatViewModel) {
    // remember keeps a single handler across recompositions; without it each recomposition would
    // build a new handler.
    val handler = remember { TrackEventHandler(viewModuleName = "AI Chat") }
    val messages by viewModel.messagesFlow.collectAsState()
    val uiState by viewModel.uiStateFlow.collectAsState()

    // The Unit key runs this effect once each time ChatScreen enters composition, so the page view
    // is tracked once rather than on every recomposition.
    LaunchedEffect(Unit) {
        handler.trackModuleSeen("AI Chat", "View Page")
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "AI Chat") },
                actions = {
                    Image(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(Spacing.spacing16)
                            .clickable {
                                // The click is tracked before navigateBack, so it is still
                                // recorded if navigation removes this screen.
                                handler.trackClick("Back")
                                viewModel.navigateBack()
                            },
                        colorFilter = ColorFilter.tint(
                            color = colorResource(R.color.n900_n025)
                        )
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(R.color.n000_n900)
                )
            )
        }
    ) { paddingValues ->

        val focusManager = LocalFocusManager.current
        // The controller can be null when no software keyboard is available, which is why the tap
        // handler below calls hide() through ?.
        val keyboardController = LocalSoftwareKeyboardController.current

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // weight(1f) gives the list all the height the input row leaves free, which keeps the
            // input row at the bottom of the screen.
            MessageList(
                messages = messages,
                uiState = uiState,
                modifier = Modifier
                    .weight(1f)
                    // Tapping the list hides the keyboard and drops focus
                    .pointerInput(Unit) {
                        // With a Unit key the gesture detector is never restarted, so it keeps the
                        // focusManager and keyboardController captured in the first composition.
                        detectTapGestures(onTap = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        })
                    },
                handler = handler,
                onLinkClick = {
                    viewModel.onLinkClicked(it)
                }
            )

            // The text field is controlled by uiState.currentText and each edit goes back through
            // setInputText. sendEnabled is false only for Status.Idle, and every other status,
            // including Error, enables input. The recording flag passed to setRecording is the
            // value from before the click.
            MessageInput(
                textFieldValue = uiState.currentText,
                onValueChange = {
                    viewModel.setInputText(it)
                },
                onSend = { text ->
                    handler.trackClick("Submit")
                    viewModel.sendMessage(text)
                },
                sendEnabled = when (uiState.status) {
                    is Status.Idle -> false
                    else -> true
                },
                isRecording = uiState.isRecording,
                onMicrophoneIconClick = { shouldExecuteAction ->
                    viewModel.setRecording(shouldExecuteAction)
                },
            )
        }
    }
}

@Composable
fun MessageBubble(
    message: ChatMessage,
    handler: TrackEventHandler? = null,
    onLinkClick: ((String) -> Unit)? = null
) {
    // User messages are pushed to the right edge and all other messages to the left.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.spacing4),
        horizontalArrangement = if (message.isUser) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // User bubbles take a theme colour resource, while other bubbles use a fixed light gray
        // whatever the theme.
        val backgroundColor = if (message.isUser)
            colorResource(R.color.I025_I050)
        else
            Color.LightGray
        Box(
            modifier = Modifier
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(Spacing.spacing8)
                )
                .padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // A link tap first tracks the visible link text, then forwards the URL. Both callbacks
            // are optional, so with neither given a tap does nothing.
            MarkdownTableText(
                markdown = message.text,
                linkClick = { url, linkText ->
                    handler?.trackClick(linkText)
                    onLinkClick?.invoke(url)
                },
                texStyle = R.style.ScLatoRg14
            )
        }

    }
}

@Composable
fun MessageInput(
    textFieldValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onSend: (String) -> Unit,
    sendEnabled: Boolean,
    isRecording: Boolean = false,
    onMicrophoneIconClick: (isRecording: Boolean) -> Unit
) {
    // This is read during composition, because the onClick lambda below runs outside composition
    // and cannot read the composition local.
    val haptics = LocalHapticFeedback.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The field takes the same enabled flag as the Send button, so it is locked while the
        // status is Idle. It grows to at most 5 lines before it scrolls.
        DefaultOutlinedTextField(
            textFieldValue = textFieldValue,
            onTextFieldValueChange = { onValueChange(it) },
            modifier = Modifier.weight(1f),
            label = "Type a message",
            enabled = sendEnabled,
            maxLines = 5,
            singleLine = false,
            textColor = Color.Black,
            cursorColor = Color.Black,
        )

        // The flag passed on is the state shown when the icon was tapped. For example, tapping the
        // stop icon passes true.
        IconButton(
            onClick = {
                haptics.performHapticFeedback(HapticFeedbackType.Confirm)
                onMicrophoneIconClick(isRecording)
            }
        ) {
            // The icon and its content description both follow isRecording, giving a stop icon
            // while recording and a mic icon otherwise.
            Icon(
                painter = painterResource(if (isRecording) R.drawable.stop_24px else R.drawable.mic_24px),
                contentDescription = if (isRecording) "Stop" else "Record",
                tint = colorResource(R.color.text_link_default)
            )
        }

        IconButton(
            onClick = {
                if (sendEnabled) {
                    // The text is sent as it is, with no trimming, so an empty field sends an
                    // empty string.
                    onSend(textFieldValue.text)
                }
            },
            enabled = sendEnabled
        ) {
            Text(text = "Send")
        }
    }

}


@Composable
fun MessageList(
    messages: List<ChatMessage>,
    uiState: UiState,
    modifier: Modifier = Modifier,
    handler: TrackEventHandler? = null,
    onLinkClick: ((String) -> Unit)? = null,
) {
    // The list state is remembered here so that the scroll effect at the end of this function can
    // drive the same LazyColumn.
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(horizontal = Spacing.spacing16)
    ) {

        // No key is given, so rows are matched by their position in the list.
        items(
            items = messages,
        ) {
            MessageBubble(it, handler, onLinkClick)
        }

        // Any status row is added after all messages, at index messages.size. The scroll below
        // targets messages.size - 1, so it stops on the last message and not on this row.
        when (uiState.status) {
            is Status.Idle -> {
                item {
                    CircularProgressIndicator()
                }
            }

            is Status.Error -> {
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Box(
                            modifier = Modifier
                                .background(
                                    color = Color.Red,
                                    shape = RoundedCornerShape(Spacing.spacing8)
                                )
                                .padding(Spacing.spacing8),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The branch has smart-cast status to Status.Error, which is what
                            // makes its message readable here.
                            Text(text = "Error: ${uiState.status.message}", color = Color.White)
                        }
                    }
                }
            }

            else -> {}
        }
    }

    // Keep the newest message in view
    LaunchedEffect(
        messages.size,
        uiState,
    ) {
        // The effect restarts whenever the message count or uiState changes. The guard avoids
        // scrolling to index -1 on an empty list; with 3 messages, for example, it scrolls to
        // index 2.
        if (messages.isNotEmpty()) {
            listState.animateScrollToItem(messages.size - 1)
        }
    }
}
