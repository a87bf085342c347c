/*
 * Dagger factory for ChatInMemoryDataSource. One shared factory lives in the nested holder, and
 * get() delegates to newInstance, so every call builds a new data source rather than sharing one.
 */
package com.calravex.ui.ai.data.datasource;

public final class ChatDataSourceFactory implements dagger.internal.Factory {
    @Override
    public ChatInMemoryDataSource get() {
        return newInstance();
    }

    public static ChatDataSourceFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ChatInMemoryDataSource newInstance() {
        return new ChatInMemoryDataSource();
    }

    // Lazily initialised holder for the shared factory instance.
    private static abstract class Holder {
        static final ChatDataSourceFactory INSTANCE = new ChatDataSourceFactory();
    }
}
