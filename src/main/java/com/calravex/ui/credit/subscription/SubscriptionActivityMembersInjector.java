/*
 * Sets a SubscriptionActivity's experimentsManager field to a supplied ExperimentsManager; despite
 * its name, injectSessionManager writes that field and no session manager.
 */
package com.calravex.ui.credit.subscription;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.MembersInjector;

public abstract class SubscriptionActivityMembersInjector implements MembersInjector {

    public static void injectSessionManager(SubscriptionActivity act, ExperimentsManager manager) {
        act.experimentsManager = manager;
    }
}
