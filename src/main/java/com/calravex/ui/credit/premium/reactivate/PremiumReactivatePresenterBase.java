/*
 * Abstract presenter base for premium reactivation that extends BasePresenter and reaches its
 * collaborators through static accessors: billing info, billing repository, experiments manager,
 * local user provider, profile settings, string provider and subscription API. It also has a
 * setter for the billing info and a call that clears pending state. Every one of these members
 * takes the presenter as an explicit argument instead of acting on this. So code outside the
 * class's instance methods can use them with only a presenter reference.
 */
package com.calravex.ui.credit.premium.reactivate;

import com.calravex.cashbase.mvp.base.presenter.BasePresenter;
import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.creditbase.domain.ProfileSettings;
import com.calravex.creditbase.domain.billing.BillingRepository;
import com.calravex.sdk.model.UserBillingInfo;
import com.calravex.ui.credit.subscription.SubscriptionApi;

import providers.LocalUserProvider;
import providers.StringProvider;

/**
 * Basic presenter for Premium Reactivation.
 */
public abstract class PremiumReactivatePresenterBase extends BasePresenter {
    public static final UserBillingInfo getBillingInfo(PremiumReactivatePresenterBase presenter) {
        throw null;
    }

    public static final BillingRepository getBillingRepository(PremiumReactivatePresenterBase presenter) {
        throw null;
    }

    public static final ExperimentsManager getExperimentsManager(PremiumReactivatePresenterBase presenter) {
        throw null;
    }

    public static final LocalUserProvider getLocalUserProvider(PremiumReactivatePresenterBase presenter) {
        throw null;
    }

    public static final ProfileSettings getProfileSettings(PremiumReactivatePresenterBase presenter) {
        throw null;
    }

    public static final StringProvider getStringProvider(PremiumReactivatePresenterBase presenter) {
        throw null;
    }

    public static final SubscriptionApi getSubscriptionApi(PremiumReactivatePresenterBase presenter) {
        throw null;
    }

    public static final void setBillingInfo(PremiumReactivatePresenterBase presenter, UserBillingInfo info) {
        throw null;
    }

    public static final void clearPendingState(PremiumReactivatePresenterBase presenter) {
        throw null;
    }
}
