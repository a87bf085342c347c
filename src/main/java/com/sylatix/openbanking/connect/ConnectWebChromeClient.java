/*
 * WebChromeClient for the Connect WebView. It reports the first full page load to the callback,
 * the Connect activity and the load listener, and it routes the page's file inputs to the system
 * chooser. The pending file result callback is kept on Connect.filePathCallback.
 */
package com.sylatix.openbanking.connect;

import connectsdk.ConnectCallback;
import connectsdk.PageLoadListener;
import com.calravex.R;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

class ConnectWebChromeClient extends WebChromeClient {

    /**
     * Static, so hiding the error toast applies to every instance.
     */
    public static Boolean fileErrorToastHidden = false;
    protected boolean pageLoaded = false;
    private Connect connect;
    private ConnectCallback callback;

    PageLoadListener loadListener;

    public ConnectWebChromeClient(Connect connect, ConnectCallback callback, PageLoadListener listener){
        this.connect = connect;
        this.callback = callback;
        this.loadListener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);

        // Progress can reach 100 again on later loads, and pageLoaded limits the open
        // notifications to the first one.
        if (progress == 100 && !pageLoaded) {
            callback.onOpen();
            connect.onWebViewLoaded();
            loadListener.onPageLoaded();
            this.pageLoaded = true;
        }
    }

    // opens the system file chooser for the page's file input
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (connect.filePathCallback != null) {
            // A pending chooser must be answered, here with null, before a new callback replaces
            // it.
            connect.filePathCallback.onReceiveValue(null);
        }
        connect.filePathCallback = filePathCallback;

        Intent intent = fileChooserParams.createIntent();
        try {
            connect.startActivityForResult(intent,100);
        } catch (ActivityNotFoundException e) {
            // Cleared so that no stale callback is answered later; returning false tells the
            // WebView that no chooser was shown.
            connect.filePathCallback = null;
            if (!fileErrorToastHidden){
                Toast.makeText(connect, connect.getString(R.string.file_access_error_msg), Toast.LENGTH_LONG).show();
            }
            return false;
        }
        return true;
    }

}
