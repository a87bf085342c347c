/*
 * Dagger factory for ChatViewModel. It holds five providers. On each get() it resolves all five
 * and passes them by position to newInstance, which builds a new view model every time. Which
 * provider feeds which constructor argument depends only on argument order in create and get(),
 * not on the field names.
 */
package com.calravex.ui.ai.ui;

import dagger.internal.Factory;

import dagger.internal.Provider;

import analytics.AnalyticsComposer;
import app.chat.ChatHistoryMapper;
import app.chat.ClearChatUseCase;
import app.chat.SendMessageUseCase;
import providers.StringProvider;

public final class ChatViewModel_Factory implements Factory {
    private final Provider repositoryProvider;

    private ChatViewModel_Factory(Provider repositoryProvider, Provider useCaseProvider, Provider dataSourceProvider, Provider analyticsProvider, Provider resourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceProvider = resourceProvider;
    }

    public static ChatViewModel newInstance(StringProvider stringProvider, SendMessageUseCase sendMessageUseCase, ClearChatUseCase clearChatUseCase, ChatHistoryMapper chatHistoryMapper, AnalyticsComposer analyticsComposer) {
        return new ChatViewModel(stringProvider, sendMessageUseCase, clearChatUseCase, chatHistoryMapper, analyticsComposer);
    }

    @Override
    public ChatViewModel get() {
        // The mapping is positional. repositoryProvider gives the StringProvider, useCaseProvider
        // the SendMessageUseCase, dataSourceProvider the ClearChatUseCase, analyticsProvider the
        // ChatHistoryMapper and resourceProvider the AnalyticsComposer. If the arguments to create
        // are reordered, each cast receives the wrong object and throws.
        return newInstance((StringProvider) repositoryProvider.get(), (SendMessageUseCase) useCaseProvider.get(), (ClearChatUseCase) dataSourceProvider.get(), (ChatHistoryMapper) analyticsProvider.get(), (AnalyticsComposer) resourceProvider.get());
    }

    private final Provider useCaseProvider;

    public static ChatViewModel_Factory create(Provider repositoryProvider, Provider useCaseProvider, Provider dataSourceProvider, Provider analyticsProvider, Provider resourceProvider) {
        return new ChatViewModel_Factory(repositoryProvider, useCaseProvider, dataSourceProvider, analyticsProvider, resourceProvider);
    }

    private final Provider dataSourceProvider;
    private final Provider analyticsProvider;
    private final Provider resourceProvider;
}
