// Stand-in for the Connect screen of the bank-linking Connect SDK, which no registry serves (the
// SDK's JsBridge, ConnectWebChromeClient and CustomTabsActivityManager are in src/). It shows the
// page the app names and hands the page's messages to the app's callback; nothing more.
package com.sylatix.openbanking.connect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONObject;

import connectsdk.ConnectCallback;
import connectsdk.PageLoadListener;

/**
 * The Connect screen: shows the bank-linking page at the given URL in a WebView, with JsBridge
 * taking the page's messages and ConnectWebChromeClient its load progress and file choosers.
 * The callback given to start is told what the page reports.
 */
public class Connect extends Activity implements PageLoadListener {

    private static final String EXTRA_URL = "connectUrl";
    private static final int FILE_CHOOSER_REQUEST = 100;

    /** Static: start hands it over to the activity it launches. */
    private static ConnectCallback pendingCallback;

    /** The page's pending file input, answered in onActivityResult. */
    ValueCallback<Uri[]> filePathCallback;

    private ConnectCallback callback;
    private WebView webView;

    public static void start(Context context, String url, ConnectCallback callback) {
        pendingCallback = callback;
        Intent intent = new Intent(context, Connect.class);
        intent.putExtra(EXTRA_URL, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = pendingCallback;
        pendingCallback = null;
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Nothing to show without a URL and a callback to report to.
        if (callback == null || url == null) {
            finish();
            return;
        }
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsBridge(this, callback), "Android");
        webView.setWebChromeClient(new ConnectWebChromeClient(this, callback, this));
        // Hidden until the page has loaded.
        webView.setVisibility(WebView.INVISIBLE);
        setContentView(webView);
        webView.loadUrl(url);
    }

    /** Called by ConnectWebChromeClient when the page first reaches full progress. */
    void onWebViewLoaded() {
        webView.setVisibility(WebView.VISIBLE);
    }

    /** The listener ConnectWebChromeClient tells after onWebViewLoaded: nothing more to do here. */
    @Override
    public void onPageLoaded() {
    }

    /** The page's "ack" message: it needs no answer from this side. */
    void onAck() {
    }

    /** The custom tab opened for a popup was closed: the Connect page is shown again. */
    void onBrowserClosed() {
        if (webView != null) {
            webView.requestFocus();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST && filePathCallback != null) {
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (callback != null && isFinishing()) {
            callback.onClose(new JSONObject());
        }
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
