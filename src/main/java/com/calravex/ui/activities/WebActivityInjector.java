/*
 * Two static setters for WebActivity: the WebPresenter goes into webPresenter and the
 * LocalUserProvider into localUserProvider, each a plain reference assignment with no checks.
 */
package com.calravex.ui.activities;

import com.calravex.ui.credit.web.WebPresenter;

import providers.LocalUserProvider;

import dagger.MembersInjector;

public abstract class WebActivityInjector implements MembersInjector {
    public static void injectPresenter(WebActivity fragment, WebPresenter sharedPrefDelegate) {
        fragment.webPresenter = sharedPrefDelegate;
    }

    public static void injectHandler(WebActivity fragment, LocalUserProvider handler) {
        fragment.localUserProvider = handler;
    }

}
