package com.calravex.ui.views;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract {@linkplain ConstraintLayout} base view.
 */
public abstract class AbstractConstraintView extends ConstraintLayout {

    // Not implemented; always throws.
    public static final void applyLayoutState(AbstractConstraintView view, boolean animated, int layoutRef) {
        // throw null raises a NullPointerException, so callers see that type on every call.
        throw null;
    }

    protected AbstractConstraintView() {
        super(null);
    }
}
