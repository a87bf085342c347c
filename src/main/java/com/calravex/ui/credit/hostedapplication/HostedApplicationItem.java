package com.calravex.ui.credit.hostedapplication;

import app.ui.model.ApplicationSection;

public interface HostedApplicationItem {
    String getId();

    ApplicationSection getSection();

    /**
     * isHidden is reported per item; nothing here removes hidden ones.
     */
    boolean isHidden();
}
