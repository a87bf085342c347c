/*
 * Static setters that assign four dependencies directly into OCFAoopActivity fields:
 * clickApplyDelegate, configurationManager, icsPreferences and lexingtonLawUseCase. Each writes a
 * single field with no checks, so a null argument is stored as it is and a repeated call replaces
 * the earlier value; the calls do not depend on one another's order.
 */
package com.calravex.ui.activities;

import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.util.ICSPreferences;

import app.dorvirel.LexingtonLawOfferBulletsUseCase;

import dagger.MembersInjector;

public abstract class OCFAoopActivityInjector implements MembersInjector {

	public static void injectClickApplyDelegate(OCFAoopActivity activity,
			ClickApplyDelegate clickApplyDelegate) {
		activity.clickApplyDelegate = clickApplyDelegate;
	}

	public static void injectConfigManager(OCFAoopActivity activity,
			ClientConfigurationManager configurationManager) {
		activity.configurationManager = configurationManager;
	}

	public static void injectPreferences(OCFAoopActivity activity,
			ICSPreferences preferences) {
		activity.icsPreferences = preferences;
	}

    public static void injectTracker(OCFAoopActivity activity,
                                        LexingtonLawOfferBulletsUseCase lexingtonLawUseCase) {
        activity.lexingtonLawUseCase = lexingtonLawUseCase;
    }

}
