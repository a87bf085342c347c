/*
 * Two static setters fill PremiumAlertsActivity fields directly: a LocalUserProvider goes into
 * userSession and a ProfileSettings into alertsInteractor, with no checks and no dependence on
 * call order.
 */
package com.calravex.ui.activities;

import com.calravex.creditbase.domain.ProfileSettings;

import providers.LocalUserProvider;

import dagger.MembersInjector;

public abstract class PremiumAlertsActivityInjector implements MembersInjector {

	public static void injectAlertsPresenter(PremiumAlertsActivity activity,
			LocalUserProvider userSession) {
		activity.userSession = userSession;
	}

	public static void injectAlertPreferences(PremiumAlertsActivity activity,
			ProfileSettings alertsInteractor) {
		activity.alertsInteractor = alertsInteractor;
	}
}
