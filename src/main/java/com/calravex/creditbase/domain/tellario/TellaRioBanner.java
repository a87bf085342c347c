/*
 * Banner contract: showBanner takes a banner type, and getBannerView returns that type's
 * ScreenViewEvent.
 */
package com.calravex.creditbase.domain.tellario;

import com.calravex.ui.views.RRDetailsBannerType;

import app.analytics.events.ScreenViewEvent;

public interface TellaRioBanner {
    void showBanner(RRDetailsBannerType type);
    ScreenViewEvent getBannerView(RRDetailsBannerType type);
}
