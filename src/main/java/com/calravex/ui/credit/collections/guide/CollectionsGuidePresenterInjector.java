/*
 * Static setter that puts a CollectionsGuidePresenter into the presenter field of a
 * CollectionsGuideFragment.
 */
package com.calravex.ui.credit.collections.guide;

import dagger.MembersInjector;

public abstract class CollectionsGuidePresenterInjector implements MembersInjector
{
    public static void injectPresenter(CollectionsGuideFragment instance, CollectionsGuidePresenter presenter) {
        instance.presenter = presenter;
    }
}
