package com.calravex.ui.signup.welcome;

import android.text.SpannableString;
import android.text.Spanned;

import com.calravex.sdk.model.User;

import mvp.BaseView;

/**
 * The account-creation splash: value props or the social ticker, the ellipsis animation, and the
 * way on to login.
 */
public interface SignUpSplashView extends BaseView {
    void showValueProps();

    void navigateToLoginWithEmail(String email);

    void setSignUpProps();

    void clearPassword();

    void clearReturningUserDeeplink();

    void updateEllipsis(String ellipsize);

    void onLoginSuccess(User user, boolean rememberMe, boolean fromSignup);

    void setSocialTicker(Spanned base, SpannableString plusOne);
}
