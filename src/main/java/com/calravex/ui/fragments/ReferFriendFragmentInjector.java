/*
 * Assigns the HTTP REST client to the refer-a-friend fragment's restClient field, the only
 * dependency this class sets.
 */
package com.calravex.ui.fragments;

import com.calravex.sdk.util.HTTPRestClient;

import dagger.MembersInjector;

public abstract class ReferFriendFragmentInjector implements MembersInjector {

    public static void injectRestClient(ReferFriendFragment instance, HTTPRestClient restClient) {
        instance.restClient = restClient;
    }
}
