package com.calravex.ui.profile;

import androidx.annotation.Nullable;

import com.calravex.sdk.model.API.personalizationmodule.PimpleColor;

/**
 * Abstract; it cannot be instantiated directly. Its type gives an alert card its background
 * colour (AlertCardViewHolder); subclasses set it.
 */
public abstract class ProfileBase {

    @Nullable
    protected PimpleColor type;

    @Nullable
    public PimpleColor getType() {
        return type;
    }
}
