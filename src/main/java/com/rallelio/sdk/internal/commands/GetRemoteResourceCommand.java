package com.rallelio.sdk.internal.commands;

import com.rallelio.sdk.internal.ButtonRepository;
import com.rallelio.sdk.internal.api.ButtonApi;
import com.rallelio.sdk.internal.bridge.SecureBridgeContext;
import com.rallelio.sdk.internal.core.Command;
import com.rallelio.sdk.internal.core.FailableReceiver;
import com.rallelio.sdk.internal.core.FileManager;
import com.rallelio.sdk.internal.core.Storage;
import com.rallelio.sdk.internal.functional.Pair;
import com.rallelio.sdk.internal.models.RemoteResourceMetadata;
import com.rallelio.sdk.internal.util.ButtonLog;
import com.rallelio.sdk.internal.util.ButtonUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Load an external resource. By default it will look on disk, otherwise
 * the resource is downloaded.
 */
public class GetRemoteResourceCommand extends Command<Pair<String, String>> {

    private static final String TAG = GetRemoteResourceCommand.class.getSimpleName();

    /**
     * Used to parse string resources
     * Format of string tokens is {{ .. }}
     */
    private static final Pattern PATTERN_KEY = Pattern.compile("\\{\\{(\\S+)\\}\\}");

    private final RemoteResourceMetadata metadata;

    private final SecureBridgeContext bridgeContext;

    private final ButtonRepository.InMemoryCache memoryCache;
    private final ButtonApi buttonApi;
    private final Storage storage;
    private final FileManager fileManager;

    public GetRemoteResourceCommand(RemoteResourceMetadata metadata,
                                    SecureBridgeContext secureBridgeContext,
                                    ButtonRepository.InMemoryCache memoryCache,
                                    ButtonApi buttonApi,
                                    Storage storage,
                                    FileManager fileManager,
                                    FailableReceiver<Pair<String, String>> receiver) {
        super(receiver);
        this.metadata = metadata;
        this.bridgeContext = secureBridgeContext;
        this.memoryCache = memoryCache;
        this.buttonApi = buttonApi;
        this.storage = storage;
        this.fileManager = fileManager;
    }

    @Override
    public String key() {
        return String.format("%s-%s-%s",
            GetRemoteResourceCommand.class.getSimpleName(),
            metadata.getFileName(),
            metadata.getSemanticVersion());
    }

    @Override
    public Pair<String, String> execute() throws Exception {
        String fileName = String.format("%s.%s",
                metadata.getFileName(),
                metadata.getFileType());

        String cachedVersion = storage.getRemoteResourceVersion(metadata.getFileName());
        String actualVersion = metadata.getSemanticVersion();
        if (cachedVersion != null && cachedVersion.equals(actualVersion)) {
            String content = fileManager.readFile(fileName);
            if (content != null) {
                ButtonLog.verboseFormat(TAG, "Resource with hash [%s] was loaded from disk", metadata.getFileHash());
                return new Pair<>(metadata.getFileHash(), parseScript(content));
            }
        }

        byte[] bytes = buttonApi.getWebViewJavascript(metadata.getUrl());
        String content = new String(bytes);
        String actualHash = ButtonUtil.sha256(content);
        if (!metadata.getFileHash().equalsIgnoreCase(actualHash)) {
            throw new SecurityException(String.format("Requested resource hash [%s] does not match actual hash [%s]",
                    metadata.getFileHash(),
                    actualHash));
        }

        fileManager.writeFile(fileName, content);
        storage.setRemoteResourceVersion(metadata.getFileName(), actualVersion);

        ButtonLog.verboseFormat(TAG, "Resource with hash [%s] was retrieved from network", metadata.getFileHash());
        return new Pair<>(metadata.getFileHash(), parseScript(content));
    }

    /**
     * Searches the given script for tokens and replaces them with its actual value
     *
     * The tokens follow the pattern of "{{ token }}". If any are found within the script
     * they will be replaced with it's actual value. If a value does not exist for a
     * given token, it will be replaced with "null"
     *
     * @param content Script to search and replace tokens within
     *
     * @return Editted script with all tokens replaced with their actual value
     */
    private String parseScript(String content) {
        if (memoryCache.getScript(key()) != null) {
            return memoryCache.getScript(key());
        }

        final Matcher matcher = PATTERN_KEY.matcher(content);
        final StringBuffer scriptBuffer = new StringBuffer();
        while (matcher.find()) {
            for (int i = 1; i <= matcher.groupCount(); i++) {
                String value = bridgeContext.getValue(matcher.group(i));
                if (value == null) {
                    value = "null";
                }

                matcher.appendReplacement(scriptBuffer, Matcher.quoteReplacement(value));
            }
        }

        matcher.appendTail(scriptBuffer);

        // Cache the script in memory so we don't have to do this work again when requested
        memoryCache.cacheScript(key(), scriptBuffer.toString());

        return scriptBuffer.toString();
    }

}
