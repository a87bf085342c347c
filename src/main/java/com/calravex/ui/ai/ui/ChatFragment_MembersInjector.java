/*
 * Dagger field-injection helper that assigns the supplied ViewModelFactory straight into the
 * fragment's viewModelFactory field.
 */
package com.calravex.ui.ai.ui;

import com.calravex.ui.util.ViewModelFactory;

import dagger.MembersInjector;

public abstract class ChatFragment_MembersInjector implements MembersInjector {
    public static void injectViewModelFactory(ChatFragment instance, ViewModelFactory presenter) {
        instance.viewModelFactory = presenter;
    }
}
