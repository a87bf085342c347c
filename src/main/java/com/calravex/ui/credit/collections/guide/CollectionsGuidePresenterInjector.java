package com.calravex.ui.credit.collections.guide;

import createOverviewJ.FragmentInjector;

public abstract class CollectionsGuidePresenterInjector implements FragmentInjector
{
    /**
     * Targets CollectionsGuideFragment and overwrites its presenter field directly.
     */
    public static void injectPresenter(CollectionsGuideFragment instance, CollectionsGuidePresenter presenter) {
        instance.presenter = presenter;
    }
}
