/*
 * Abstract presenter base that extends BasePresenter and implements FeatureAdView. Its static
 * accessors take the presenter as an explicit first argument instead of acting on this. They cover
 * the card list, click-apply delegate, offer and display providers, data source, questionnaire
 * gate, suggested-cards interactor and container name, plus one setter for cards. Each throw null
 * raises a NullPointerException, so no accessor returns a value.
 */
package com.calravex.ui.presenters.overview;

import display.DisplayProvider;
import com.calravex.cashbase.mvp.base.presenter.BasePresenter;
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate;
import com.calravex.creditbase.domain.questionnaire.shouldShowQuestionnaire.ShouldShowQuestionnaireGate;
import com.calravex.ui.credit.overview.creditcardcarousel.SuggestedCardsInteractor;
import com.calravex.ui.credit.overview.featuread.FeatureAdView;
import offers.OfferProvider;

import java.util.List;

// Static accessors; these stubs always throw.
public abstract class OverviewPresenterBase extends BasePresenter implements FeatureAdView {
    /**
     * Declares a boolean result over a card list passed beside the presenter; the body throws
     * before either argument is read.
     */
    public static final boolean hasEligibleCards(OverviewPresenterBase presenter, List cards) {
        throw null;
    }

    public static final boolean hasCardsLoaded(OverviewPresenterBase presenter, List cards) {
        throw null;
    }

    public static final ClickApplyDelegate getClickApplyDelegate(OverviewPresenterBase presenter) {
        throw null;
    }

    public static final List getCards(OverviewPresenterBase presenter) {
        throw null;
    }

    public static final OfferProvider getOfferProvider(OverviewPresenterBase presenter) {
        throw null;
    }

    public static final OverviewDataSource getDataSource(OverviewPresenterBase presenter) {
        throw null;
    }

    public static final String getContainerName(OverviewPresenterBase presenter) {
        throw null;
    }

    public static final DisplayProvider getDisplayProvider(OverviewPresenterBase presenter) {
        throw null;
    }

    public static final ShouldShowQuestionnaireGate getQuestionnaireChecker(OverviewPresenterBase presenter) {
        throw null;
    }

    public static final SuggestedCardsInteractor getSuggestedCardsInteractor(OverviewPresenterBase presenter) {
        throw null;
    }

    /**
     * The only void accessor; its list argument is never read because the body throws first.
     */
    public static final void setCards(OverviewPresenterBase presenter, List list) {
        throw null;
    }
}
