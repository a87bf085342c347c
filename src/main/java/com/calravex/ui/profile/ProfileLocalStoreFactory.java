/*
 * Supplies the dependency-injection factory whose product is a ContentCardManager built from an
 * Android Context and an AnalyticsComposer. Each get() resolves both providers and passes them to
 * the static helper.
 */
package com.calravex.ui.profile;

import android.content.Context;

import analytics.AnalyticsComposer;

public final class ProfileLocalStoreFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider context;

  private final dagger.internal.Provider analyticsComposer;

  private ProfileLocalStoreFactory(dagger.internal.Provider context,
      dagger.internal.Provider analyticsComposer) {
    this.context = context;
    this.analyticsComposer = analyticsComposer;
  }

  /**
   * Returns a new ContentCardManager on every call. A provider value of the wrong type fails at
   * its cast.
   */
  @Override
  public ContentCardManager get() {
    return newProfileLocalStore((Context) context.get(), (AnalyticsComposer) analyticsComposer.get());
  }

  public static ProfileLocalStoreFactory create(dagger.internal.Provider context,
      dagger.internal.Provider analyticsComposer) {
    return new ProfileLocalStoreFactory(context, analyticsComposer);
  }

  public static ContentCardManager newProfileLocalStore(Context context,
      AnalyticsComposer analyticsComposer) {
    return new ContentCardManager(context, analyticsComposer);
  }
}
