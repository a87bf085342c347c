/*
 * Static setter that writes the given ExperimentsManager straight into CreditCardDetailActivity's
 * domainService field, so that field must be reachable from this package.
 */
package com.calravex.ui.activities;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.MembersInjector;

public abstract class CreditCardDetailActivityInjector implements MembersInjector {

	public static void injectDomainService(CreditCardDetailActivity activity,
												 ExperimentsManager domainService) {
		activity.domainService = domainService;
	}
}
