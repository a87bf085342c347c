/*
 * Builds a SecureBridgeContext from four sources, all read when execute runs: the source token
 * from the optional MetaInfo, the hashed email from the user module, the pub ref from the
 * in-memory cache and the user identifier from storage.
 */
package com.rallelio.sdk.internal.commands;

import androidx.annotation.Nullable;

import com.rallelio.sdk.internal.ButtonRepository;
import com.rallelio.sdk.internal.bridge.SecureBridgeContext;
import com.rallelio.sdk.internal.core.Command;
import com.rallelio.sdk.internal.core.FailableReceiver;
import com.rallelio.sdk.internal.core.Storage;
import com.rallelio.sdk.internal.models.MetaInfo;
import com.rallelio.sdk.internal.user.UserModule;

public class GetSecureBridgeContextCommand extends Command<SecureBridgeContext> {

    private final MetaInfo metaInfo;
    private final UserModule userModule;
    private final ButtonRepository.InMemoryCache memoryCache;
    private final Storage storage;

    /**
     * metaInfo may be null, in which case execute passes a null source token instead of failing.
     */
    public GetSecureBridgeContextCommand(@Nullable MetaInfo metaInfo,
                                         UserModule userModule,
                                         ButtonRepository.InMemoryCache memoryCache,
                                         Storage storage,
                                         FailableReceiver<SecureBridgeContext> receiver) {
        super(receiver);
        this.metaInfo = metaInfo;
        this.userModule = userModule;
        this.memoryCache = memoryCache;
        this.storage = storage;
    }

    @Override
    public String key() {
        // The key is the bare class name, so every instance of this command yields the same key.
        return GetSecureBridgeContextCommand.class.getSimpleName();
    }

    @Override
    public SecureBridgeContext execute() throws Exception {
        return new SecureBridgeContext(
                metaInfo != null ? metaInfo.getSourceToken() : null,
                userModule.getHashedEmail(),
                memoryCache.getPubRef(),
                storage.getUserIdentifier()
        );
    }
}
