/*
 * Static setter that assigns a ProfileSettings to the repository field of a
 * CollectionsGuideActivity, writing the field directly rather than through a method.
 */
package com.calravex.ui.credit.collections.guide;

import com.calravex.creditbase.domain.ProfileSettings;

import dagger.MembersInjector;

public abstract class CollectionsGuideActivityInjector implements MembersInjector
{
    public static void injectRepository(CollectionsGuideActivity instance, ProfileSettings  repository) {
        instance.repository = repository;
    }
}
