package com.calravex.ui.credit.collections.faq;

import createOverviewJ.FragmentInjector;

public abstract class CollectionsGuideFaqInjector implements FragmentInjector
{
    /**
     * Overwrites the fragment's presenter field directly; static, so it is used without an
     * instance.
     */
    public static void injectPresenter(CollectionsFaqFragment instance, CollectionsGuideFaqPresenter presenter) {
        instance.presenter = presenter;
    }
}
