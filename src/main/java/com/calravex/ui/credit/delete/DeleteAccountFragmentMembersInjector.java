/*
 * Assigns the given DeleteAccountPresenter to the fragment's presenter field, overwriting any
 * earlier value, during member injection.
 */
package com.calravex.ui.credit.delete;

import dagger.MembersInjector;

public abstract class DeleteAccountFragmentMembersInjector implements MembersInjector {
    public static void injectPresenter(DeleteAccountFragment deleteAccountFragment, DeleteAccountPresenter deleteAccountPresenter) {
        deleteAccountFragment.presenter = deleteAccountPresenter;
    }
}
