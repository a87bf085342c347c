/*
 * Keeps chat items in memory and publishes them through a state flow. addMessage and removeMessage
 * each replace the held list with a copy that has one more wrapped item appended, and getMessages
 * reads the current list back. emitResult stores a one-item flow that initChatbot returns later,
 * so emitResult must run first; until then initChatbot returns null. Every override returns a
 * value directly instead of suspending.
 */
package com.calravex.ui.ai.data.datasource;

import com.calravex.sdk.util.HTTPRestClient;

import java.util.Collection;
import java.util.List;

import chat.ChatInitResponse;
import chat.ChatMessageRequest;
import chat.ChatMessageResponse;
import chatitem.ChatItem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import javax.inject.Inject;

public final class ChatInMemoryDataSource implements ChatDataSource {
    @Inject
    public ChatInMemoryDataSource() {
    }

    private Flow responseFlow;

    /**
     * Starts as an empty list and is only ever replaced through setValue, so a list already handed
     * out by getMessages keeps its old contents.
     */
    private final MutableStateFlow messagesState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    /**
     * A read-only view over messagesState that always reports the same value, so getMessages sees
     * each update at once.
     */
    private final StateFlow messagesFlow = FlowKt.asStateFlow(messagesState);

    private Flow<? extends HTTPRestClient.Result> resultFlow;

    @Override
    public Object addMessage(final ChatMessageResponse chatMessageResponse, final Continuation<? super Unit> continuation) {
        // For example, with two items held, plus builds a new three-item list ending in the
        // Response, and setValue publishes it to collectors.
        messagesState.setValue(CollectionsKt.plus((Collection) messagesState.getValue(), new ChatItem.Response(chatMessageResponse)));
        return Unit.INSTANCE;
    }

    @Override
    public Object removeMessage(final ChatMessageRequest chatMessageRequest, final Continuation<? super Unit> continuation) {
        messagesState.setValue(CollectionsKt.plus((Collection) messagesState.getValue(), new ChatItem.Request(chatMessageRequest)));
        return Unit.INSTANCE;
    }

    @Override
    public List getMessages() {
        return (List) messagesFlow.getValue();
    }

    @Override
    public Object sendMessage(ChatMessageRequest chatMessageRequest, Continuation<? super Flow<HTTPRestClient.Result<ChatMessageResponse>>> continuation) {
        return responseFlow;
    }

    @Override
    public Object initChatbot(Continuation<? super Flow<HTTPRestClient.Result<ChatInitResponse>>> continuation) {
        return resultFlow;
    }

    @Override
    public Object emitResult(HTTPRestClient.Result result, Continuation<? super Unit> continuation) {
        resultFlow = FlowKt.flowOf(result);
        return Unit.INSTANCE;
    }
}
