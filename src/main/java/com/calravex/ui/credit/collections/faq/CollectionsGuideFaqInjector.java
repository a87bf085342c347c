/*
 * Static setter that places a CollectionsGuideFaqPresenter into the presenter field of a
 * CollectionsFaqFragment by direct assignment.
 */
package com.calravex.ui.credit.collections.faq;

import dagger.MembersInjector;

public abstract class CollectionsGuideFaqInjector implements MembersInjector
{
    public static void injectPresenter(CollectionsFaqFragment instance, CollectionsGuideFaqPresenter presenter) {
        instance.presenter = presenter;
    }
}
