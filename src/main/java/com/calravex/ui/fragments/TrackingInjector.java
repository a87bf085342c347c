/*
 * Fills the experimentsManager and mixpanelTracker fields of a LoginPasswordFragment through two
 * static setters, each writing one field, which can run in either order.
 */
package com.calravex.ui.fragments;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.tracking.MixpanelTracker;

import dagger.MembersInjector;

public abstract class TrackingInjector implements MembersInjector {

    public static void injectExperimentsManager(LoginPasswordFragment target, ExperimentsManager dependency) {
        target.experimentsManager = dependency;
    }

    public static void injectTracker(LoginPasswordFragment target, MixpanelTracker dependency) {
        target.mixpanelTracker = dependency;
    }

}
