/*
 * Puts the view-model factory into the web-view fragment's viewModelFactory field; the parameter
 * is simply named util.
 */
package com.calravex.ui.fragments;

import com.calravex.ui.util.ViewModelFactory;

import dagger.MembersInjector;

public abstract class WebViewFragmentInjector implements MembersInjector {

    public static void injectUtil(WebViewFragment instance, ViewModelFactory util) {
        instance.viewModelFactory = util;
    }
}
