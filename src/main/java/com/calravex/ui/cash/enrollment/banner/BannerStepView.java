/*
 * Declares the banner step view, which shows either banner content or a banner error.
 */
package com.calravex.ui.cash.enrollment.banner;

import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.mvp.view.PresenterHolder;

public interface BannerStepView extends ContainerNameProvider, PresenterHolder {
    void showBannerContent();
    void showBannerError();
}
