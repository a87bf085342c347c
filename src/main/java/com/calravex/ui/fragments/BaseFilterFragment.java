package com.calravex.ui.fragments;

import android.content.Context;

import androidx.annotation.NonNull;

import com.calravex.CalraVexActivity;

/**
 * Base of the filter, profile-edit and premium alert screens: holds the host activity that the
 * subclasses drive (loading, errors, back) and tracks their taps under this page's name.
 */
public class BaseFilterFragment extends CreditCardsOffersFragment {

    /** The host activity while attached, null otherwise. */
    protected CalraVexActivity activity;

    /** Set by subclasses from setUserVisibleHint. */
    protected boolean visibleToUser;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getCalraVexActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    protected void trackAction(String action) {
        trackClick(action);
    }

    /** A tap on a filter row, tracked under its label. */
    protected void trackFilterSelection(String label) {
        trackClickFilter(label);
    }

    /** Hooks the subclasses override: the screen's tracking name and toolbar, and the filter rows' state. */
    protected String getScreenName() {
        return getPageName();
    }

    protected Boolean shouldTrack() {
        return Boolean.FALSE;
    }

    protected Boolean isSkippable() {
        return Boolean.FALSE;
    }

    protected String getToolbarTitle() {
        return null;
    }

    protected Boolean isFilterEnabled() {
        return Boolean.FALSE;
    }

    protected void refreshAllDescriptions() {
    }

    /**
     * True once the fragment can no longer change its screen: detached, state saved or removed.
     */
    protected boolean isStateLost() {
        return activity == null || isStateSaved() || isFragmentNotUsable();
    }
}
