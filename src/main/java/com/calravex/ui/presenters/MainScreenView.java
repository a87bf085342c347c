/*
 * Declares what the main screen's presenter can ask its view to do, on top of the loading,
 * OTP-method, refresh-limit and score-refresh contracts it extends: titles and loading states,
 * drawer setup, profile and badge display, offers and premium screens, dialogs, navigation and URL
 * opening. Its one body, configureDrawerWithDefaults, lets a caller leave out the drawer flag by
 * setting bit 0 of a mask, and otherwise passes the flag on to configureDrawer.
 */
package com.calravex.ui.presenters;

import android.net.Uri;

import app.mvp.view.PresenterHolder;

import com.calravex.creditbase.domain.ScoreRefreshListener;
import com.calravex.creditbase.view.LoadingView;
import com.calravex.creditbase.view.OTPMethodView;
import com.calravex.creditbase.view.RefreshLimitView;
import com.calravex.sdk.model.HoldDialogCopy;
import com.calravex.sdk.model.PremiumReactivatePendingModel;
import com.calravex.sdk.model.PremiumReactivatePendingScreenModel;
import com.calravex.sdk.model.User;
import com.calravex.ui.creditDebt.CreditCardDebtPayOffData;

import java.util.List;

public interface MainScreenView extends PresenterHolder, LoadingView, OTPMethodView, RefreshLimitView, ScoreRefreshListener {
  void showTitle(String title);

  void setRefreshing(boolean refreshing);

  void setLoadingVisible(boolean loading);

  void setButtonEnabled(boolean enabled);

  /**
   * managers is a raw List, so nothing here enforces its element type.
   */
  void showDebtPayOff(String explainer, List managers,
      CreditCardDebtPayOffData debt);

  void showToggleState(boolean highlighted, boolean allowed);

  void configureDrawer(boolean signedIn);

  void showBadgeCount(Integer count);

  void showEmail(String email);

  void showCharges(String value);

  void showOffers();

  void showUserProfile(User user, String firstName, String lastName, int accountLimit);

  void showTabPosition(int position);

  void showSignInPrompt();

  void hideDrawer();

  void setDrawerOpen(boolean open);

  void refreshData();

  void navigateBack();

  /**
   * Opens the screen a path names.
   */
  void showMessage(String path);

  void showMessage2(String message);

  void clearFilters();

  void showTitleText(String title);

  void showContent();

  void showEmptyState();

  void showProgress();

  void showRetry();

  void showSuccess();

  void showReactivatePendingScreen(PremiumReactivatePendingScreenModel model);

  void showHoldDialog(String errorId, HoldDialogCopy copy);

  void showPremiumBanner();

  void showPendingReactivation(PremiumReactivatePendingModel pendingReactivationScreen);

  void showUpgradeScreen();

  void dismissDialog();

  void showWelcome();

  void showNetworkError();

  void showPrivacyNotice();

  void openUrl(Uri url);

  void showLoginScreen();

  void showLoading();

  void hideLoading();

  void showEmptyOffers();

  void showDebtSummary();

  void showSelfLoan(boolean isFromGoalsPage);

  /**
   * Default-argument bridge for configureDrawer: when bit 0 of mask is set, false is passed
   * instead of the given value.
   */
  static void configureDrawerWithDefaults(MainScreenView view, boolean open, int mask, Object handler) {
    // A non-null handler stops the call with UnsupportedOperationException before configureDrawer
    // is reached, so callers pass null.
    if (handler != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: configureDrawer");
    }
    // Only bit 0 is tested: mask 1 or 3 calls configureDrawer(false) whatever open was, while mask
    // 0 or 2 passes open through unchanged.
    if ((mask & 1) != 0) {
      open = false;
    }
    view.configureDrawer(open);
  }
}
