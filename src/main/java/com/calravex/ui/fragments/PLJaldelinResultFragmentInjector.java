/*
 * Static setters give a PLJaldelinResultFragment its client configuration manager, experiments
 * manager and presenter by writing them straight into its fields. No setter reads state or depends
 * on another, so any call order works and a repeated call overwrites the field.
 */
package com.calravex.ui.fragments;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.ui.presenters.JaldelinResultPresenter;

import dagger.MembersInjector;

public abstract class PLJaldelinResultFragmentInjector implements MembersInjector {

    public static void injectClientConfigurationManager(PLJaldelinResultFragment instance,
			ClientConfigurationManager clientConfigurationManager) {
        instance.clientConfigurationManager = clientConfigurationManager;
    }

    public static void injectDomainObject(PLJaldelinResultFragment instance,
			ExperimentsManager domainObject) {
        instance.experimentsManager = domainObject;
    }

    public static void injectPresenter(PLJaldelinResultFragment instance,
			JaldelinResultPresenter presenter) {
        instance.presenter = presenter;
    }
}
