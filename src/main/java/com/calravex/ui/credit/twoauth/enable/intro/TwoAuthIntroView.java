package com.calravex.ui.credit.twoauth.enable.intro;

import app.toast.ToastView;

/**
 * Adds only onGetStarted; message display comes from ToastView.
 */
public interface TwoAuthIntroView extends ToastView {

    void onGetStarted();
}
