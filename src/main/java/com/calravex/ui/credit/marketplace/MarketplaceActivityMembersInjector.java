/*
 * Static Dagger member-injection helpers for MarketplaceActivity, one per field. Each method
 * writes a single dependency into the activity and does nothing else, so the calls are independent
 * and can run in any order. The fields must be non-private for these assignments to compile.
 */
package com.calravex.ui.credit.marketplace;

import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate;
import com.calravex.newarch.domain.usecase.CapitalOnePreScreenUseCase;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.sdk.util.HTTPRestClient;

import dagger.MembersInjector;

import di.instance.CapitalOneCardMatcher;

import providers.LocalUserProvider;

public abstract class MarketplaceActivityMembersInjector implements MembersInjector {
    /**
     * Fills the capitalOnePreScreenUseCase field.
     */
    public static void injectPreScreenUseCase(
            MarketplaceActivity activity, CapitalOnePreScreenUseCase preScreenUseCase) {
        activity.capitalOnePreScreenUseCase = preScreenUseCase;
    }

    public static void injectClickApplyDelegate(
            MarketplaceActivity activity, ClickApplyDelegate clickApplyDelegate) {
        activity.clickApplyDelegate = clickApplyDelegate;
    }

    /**
     * The configuration manager goes into the configurationManager field.
     */
    public static void injectConfigManager(
            MarketplaceActivity activity, ClientConfigurationManager configurationManager) {
        activity.configurationManager = configurationManager;
    }

    /**
     * Writes the CapitalOneCardMatcher into the creditCardCreditLimitUseCase field.
     */
    public static void injectBannerHelper(
            MarketplaceActivity activity, CapitalOneCardMatcher creditCardCreditLimitUseCase) {
        activity.creditCardCreditLimitUseCase = creditCardCreditLimitUseCase;
    }

    public static void injectRestClient(
            MarketplaceActivity activity, HTTPRestClient httpRestClient) {
        activity.httpRestClient = httpRestClient;
    }

    /**
     * Writes the LocalUserProvider into the localUserProvider field.
     */
    public static void injectTracker(
            MarketplaceActivity activity, LocalUserProvider localUserProvider) {
        activity.localUserProvider = localUserProvider;
    }

    /**
     * Sets the presenter like the other fields, with no check for an earlier value, so a second
     * call overwrites it.
     */
    public static void injectPresenter(MarketplaceActivity activity,
                                       MarketplacePresenter presenter) {
        activity.presenter = presenter;
    }
}
