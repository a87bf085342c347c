/*
 * Callbacks the settings screen offers on top of LoadingScreen: progress, settings, Recurly
 * settings, premium-cancel feature and cancel errors.
 */
package com.calravex.ui.settings;

import com.calravex.sdk.model.PremiumCancelFeatureModel;
import com.calravex.sdk.model.RecurlySettingsModel;

import app.ui.base.LoadingScreen;

public interface SettingsView extends LoadingScreen {

    void hideProgress();

    void showSettings();

    void showRecurlySettings(RecurlySettingsModel recurlySettings);

    void showCancelError();

    void showPremiumCancelFeature(PremiumCancelFeatureModel premiumCancelFeatureModel);
}
