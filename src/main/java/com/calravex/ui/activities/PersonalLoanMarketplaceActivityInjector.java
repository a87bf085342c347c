/*
 * Two static setters assign an ExperimentsManager to PersonalLoanMarketplaceActivity's
 * profileDomain field and an HTTPRestClient to its restClient field; they are independent, and
 * each simply overwrites its field.
 */
package com.calravex.ui.activities;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.sdk.util.HTTPRestClient;

import dagger.MembersInjector;

public abstract class PersonalLoanMarketplaceActivityInjector implements MembersInjector {

	public static void injectDomainService(PersonalLoanMarketplaceActivity activity,
			ExperimentsManager profileDomain) {
		activity.profileDomain = profileDomain;
	}

	public static void injectRestClient(PersonalLoanMarketplaceActivity activity,
										   HTTPRestClient restClient) {
		activity.restClient = restClient;
	}
}
