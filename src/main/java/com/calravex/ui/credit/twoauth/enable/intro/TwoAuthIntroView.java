package com.calravex.ui.credit.twoauth.enable.intro;

import messages.ui.MessageViewHost;

/**
 * Adds only onGetStarted; message display comes from MessageViewHost.
 */
public interface TwoAuthIntroView extends MessageViewHost {

    void onGetStarted();
}
