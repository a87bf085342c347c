/*
 * Binds ChatDataSource to a ChatInMemoryDataSource. get pulls an in-memory source from the
 * injected provider and hands it to DependencyModule.provideChatDataSource, whose result is
 * null-checked before return. No instance is cached here, so every get call repeats both steps.
 */
package com.calravex.di.dagger.module;

import com.calravex.ui.ai.data.datasource.ChatDataSource;
import com.calravex.ui.ai.data.datasource.ChatInMemoryDataSource;

public final class AiDataSourceFactory implements dagger.internal.Factory<ChatDataSource> {
    private final DependencyModule component;
    
    private final dagger.internal.Provider<ChatInMemoryDataSource> provider;
    
    private AiDataSourceFactory(DependencyModule component, dagger.internal.Provider<ChatInMemoryDataSource> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public ChatDataSource get() {
        // The provider is resolved before the module method runs, so a failure in building the
        // in-memory source surfaces here first.
        return AiDataSourceFactory.provideAiDataSource(this.component, this.provider.get());
    }
    
    public static AiDataSourceFactory create(DependencyModule component, dagger.internal.Provider<ChatInMemoryDataSource> provider) {
        return new AiDataSourceFactory(component, provider);
    }
    
    public static ChatDataSource provideAiDataSource(DependencyModule component, ChatInMemoryDataSource dataSource) {
        return (ChatDataSource) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideChatDataSource(dataSource));
    }
}
