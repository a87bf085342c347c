package com.calravex.tracking;

import android.content.Context;

public final class MixpanelTrackerFactory implements dagger.internal.c {
	private final dagger.internal.c contextProvider;
	private final dagger.internal.c mixpanelProvider;

	private MixpanelTrackerFactory(dagger.internal.c contextProvider, dagger.internal.c mixpanelProvider) {
		this.contextProvider = contextProvider;
		this.mixpanelProvider = mixpanelProvider;
	}

	public static MixpanelTrackerFactory create(dagger.internal.c contextProvider, dagger.internal.c mixpanelProvider) {
		return new MixpanelTrackerFactory(contextProvider, mixpanelProvider);
	}

	/**
	 * Static builder that get() uses. Callers that already hold both values can call it directly.
	 */
	public static MixpanelTracker createTracker(Context context, com.mixpanel.android.mpmetrics.d mixpanel) {
		return new MixpanelTracker(context, mixpanel);
	}

	/**
	 * Each call fetches both values again and builds a new MixpanelTracker. A provider that yields
	 * another type fails here with ClassCastException.
	 */
	@Override
    public MixpanelTracker get() {
		return createTracker((Context) contextProvider.get(),
				(com.mixpanel.android.mpmetrics.d) mixpanelProvider.get());
	}
}
