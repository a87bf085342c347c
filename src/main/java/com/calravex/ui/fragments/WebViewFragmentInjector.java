package com.calravex.ui.fragments;

import com.calravex.ui.util.ViewModelFactory;

import injection.FragmentInjector;

public abstract class WebViewFragmentInjector implements FragmentInjector {

    /**
     * Despite the name injectUtil, this stores the ViewModelFactory into viewModelFactory.
     */
    public static void injectUtil(WebViewFragment instance, ViewModelFactory util) {
        instance.viewModelFactory = util;
    }
}
