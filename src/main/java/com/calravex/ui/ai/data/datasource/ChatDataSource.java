/*
 * Declares a chat message store for use from Kotlin coroutines. Each method that takes a
 * Continuation is the Java form of a suspend function, and its Object return holds either the
 * result or a suspension marker. Implementations must supply sendMessage and initChatbot, which
 * return flows of HTTPRestClient.Result.
 */
package com.calravex.ui.ai.data.datasource;

import com.calravex.sdk.util.HTTPRestClient;

import java.util.List;

import chat.ChatInitResponse;
import chat.ChatMessageRequest;
import chat.ChatMessageResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ChatDataSource {
    /**
     * Returns null unless overridden, so callers must not assume a list comes back.
     */
    default List getMessages() {
        return null;
    }

    default Object addMessage(ChatMessageResponse chatMessageResponse, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    default Object removeMessage(ChatMessageRequest chatMessageRequest, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    default Object emitResult(HTTPRestClient.Result result, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    Object sendMessage(ChatMessageRequest chatMessageRequest, Continuation<? super Flow<HTTPRestClient.Result<ChatMessageResponse>>> continuation);

    Object initChatbot(Continuation<? super Flow<HTTPRestClient.Result<ChatInitResponse>>> continuation);
}
