/*
 * Returns the metrics JavaScript for a URL. When the stored version matches the version parsed
 * from the URL, it reads the script from a file; otherwise it downloads the script, writes it to
 * that file and records its version.
 */
package com.rallelio.sdk.internal.commands;

import androidx.annotation.VisibleForTesting;

import com.rallelio.sdk.internal.api.ButtonApi;
import com.rallelio.sdk.internal.core.Command;
import com.rallelio.sdk.internal.core.FailableReceiver;
import com.rallelio.sdk.internal.core.FileManager;
import com.rallelio.sdk.internal.core.Storage;
import com.rallelio.sdk.internal.util.ButtonUtil;

public class GetWebViewMetricsJsCommand extends Command<String> {

    @VisibleForTesting
    static final String JS_FILE_NAME = "btnmetrics.js";

    private final String url;
    private final ButtonApi buttonApi;
    private final Storage storage;
    private final FileManager fileManager;

    public GetWebViewMetricsJsCommand(String url, ButtonApi buttonApi, Storage storage,
                                      FileManager fileManager, FailableReceiver<String> receiver) {
        super(receiver);
        this.url = url;
        this.buttonApi = buttonApi;
        this.storage = storage;
        this.fileManager = fileManager;
    }

    @Override
    public String key() {
        return GetWebViewMetricsJsCommand.class.getSimpleName();
    }

    @Override
    public String execute() throws Exception {

        String cachedVersion = storage.getWebViewMetricsJsVersion();
        // The version comes from the URL itself, so a URL carrying a new version forces a download
        // even when a file exists.
        String actualVersion = ButtonUtil.parseSemanticVersion(url);
        // If we have a cached scrpt, and versions match, load script from filesystem
        if (cachedVersion != null && cachedVersion.equals(actualVersion)) {
            String content = fileManager.readFile(JS_FILE_NAME);
            // If the versions match but the read returns null, control falls through to the
            // network path instead of failing.
            if (content != null) {
                return content;
            }
        }

        // Versions did not match - load javascript from API, store to disk, and return script
        byte[] bytes = buttonApi.getWebViewJavascript(url);
        String content = new String(bytes);
        // The file is written before the version is stored, so if the write throws, the old
        // version stays recorded and the next call downloads again.
        fileManager.writeFile(JS_FILE_NAME, content);
        storage.setWebViewMetricsJsVersion(actualVersion);

        return content;
    }
}
