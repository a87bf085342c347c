package com.calravex.ui.activities;

import com.calravex.creditbase.domain.ExperimentsManager;

import createOverviewJ.FragmentInjector;

public abstract class CreditCardDetailActivityInjector implements FragmentInjector {

	/**
	 * Writes straight into the activity's domainService field; nothing is validated here.
	 */
	public static void injectDomainService(CreditCardDetailActivity activity,
												 ExperimentsManager domainService) {
		activity.domainService = domainService;
	}
}
