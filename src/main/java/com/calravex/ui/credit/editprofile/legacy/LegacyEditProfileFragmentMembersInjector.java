/*
 * Dagger member setters for the legacy EditProfileFragment: one assigns the
 * LegacyEditProfilePresenter, the other the HTTPRestClient, each simply overwriting a fragment
 * field.
 */
package com.calravex.ui.credit.editprofile.legacy;

import com.calravex.sdk.util.HTTPRestClient;

import dagger.MembersInjector;

public abstract class LegacyEditProfileFragmentMembersInjector implements MembersInjector {
    public static void injectPresenter(EditProfileFragment editProfileFragment, LegacyEditProfilePresenter presenter) {
        editProfileFragment.presenter = presenter;
    }

    /**
     * Touches a different field from injectPresenter, so the two may run in either order.
     */
    public static void injectRestClient(EditProfileFragment editProfileFragment, HTTPRestClient restClient) {
        editProfileFragment.restClient = restClient;
    }
}
