/*
 * Presenter-holding view that loads a given URL string.
 */
package com.calravex.ui.credit.web;

import app.mvp.view.PresenterHolder;

public interface WebView2 extends PresenterHolder {

    void loadUrl(String url);
}
