/*
 * Supplies ChatDataSource from a ChatNetworkDataSource via
 * DependencyModule.provideChatNetworkSource. It shares its result type with the factory that wraps
 * ChatInMemoryDataSource, so which one an injection site receives is settled outside these
 * classes, not by anything here.
 */
package com.calravex.di.dagger.module;

import com.calravex.ui.ai.data.datasource.ChatDataSource;
import com.calravex.ui.ai.data.datasource.ChatNetworkDataSource;

public final class ChatNetworkDataSourceFactory implements dagger.internal.Factory<ChatDataSource> {
    private final DependencyModule component;
    
    private final dagger.internal.Provider<ChatNetworkDataSource> provider;
    
    private ChatNetworkDataSourceFactory(DependencyModule component, dagger.internal.Provider<ChatNetworkDataSource> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public ChatDataSource get() {
        return ChatNetworkDataSourceFactory.provideChatNetworkDataSource(this.component, this.provider.get());
    }
    
    public static ChatNetworkDataSourceFactory create(DependencyModule component, dagger.internal.Provider<ChatNetworkDataSource> provider) {
        return new ChatNetworkDataSourceFactory(component, provider);
    }
    
    /**
     * The module's result is cast to ChatDataSource and null-checked; a null return throws
     * NullPointerException rather than reaching the caller.
     */
    public static ChatDataSource provideChatNetworkDataSource(DependencyModule component, ChatNetworkDataSource networkDataSource) {
        return (ChatDataSource) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideChatNetworkSource(networkDataSource));
    }
}
