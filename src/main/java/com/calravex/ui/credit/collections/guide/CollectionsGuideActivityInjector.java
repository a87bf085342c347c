package com.calravex.ui.credit.collections.guide;

import com.calravex.creditbase.domain.ProfileSettings;

import createOverviewJ.FragmentInjector;

public abstract class CollectionsGuideActivityInjector implements FragmentInjector
{
    /**
     * Sets the activity's repository field to the given ProfileSettings, replacing any earlier
     * value.
     */
    public static void injectRepository(CollectionsGuideActivity instance, ProfileSettings  repository) {
        instance.repository = repository;
    }
}
