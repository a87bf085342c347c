/*
 * Supplies a new MixpanelTracker on each get() call, pulling a Context and a MixpanelAPI from two
 * injected providers; createTracker builds one directly from values already at hand.
 */
package com.calravex.tracking;

import android.content.Context;

public final class MixpanelTrackerFactory implements dagger.internal.Factory {
	private final dagger.internal.Provider contextProvider;
	private final dagger.internal.Provider mixpanelProvider;

	private MixpanelTrackerFactory(dagger.internal.Provider contextProvider, dagger.internal.Provider mixpanelProvider) {
		this.contextProvider = contextProvider;
		this.mixpanelProvider = mixpanelProvider;
	}

	public static MixpanelTrackerFactory create(dagger.internal.Provider contextProvider, dagger.internal.Provider mixpanelProvider) {
		return new MixpanelTrackerFactory(contextProvider, mixpanelProvider);
	}

	public static MixpanelTracker createTracker(Context context, com.mixpanel.android.mpmetrics.MixpanelAPI mixpanel) {
		return new MixpanelTracker(context, mixpanel);
	}

	@Override
    public MixpanelTracker get() {
		// Both providers are untyped, so each value is cast; the arguments keep constructor order,
		// Context first, then the MixpanelAPI.
		return createTracker((Context) contextProvider.get(),
				(com.mixpanel.android.mpmetrics.MixpanelAPI) mixpanelProvider.get());
	}
}
