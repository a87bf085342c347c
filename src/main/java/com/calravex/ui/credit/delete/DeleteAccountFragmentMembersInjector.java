package com.calravex.ui.credit.delete;

import injection.Injector;

public abstract class DeleteAccountFragmentMembersInjector implements Injector {
    /**
     * Replaces the fragment's presenter field directly; nulls are stored unchanged.
     */
    public static void injectPresenter(DeleteAccountFragment deleteAccountFragment, DeleteAccountPresenter deleteAccountPresenter) {
        deleteAccountFragment.presenter = deleteAccountPresenter;
    }
}
