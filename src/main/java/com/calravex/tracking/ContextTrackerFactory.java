/*
 * Supplies a new FirebaseEventLogger on every get() call, built from a Context taken from an
 * injected provider.
 */
package com.calravex.tracking;

import android.content.Context;

public final class ContextTrackerFactory implements dagger.internal.Factory {
	private final dagger.internal.Provider contextProvider;

	private ContextTrackerFactory(dagger.internal.Provider contextProvider) {
		this.contextProvider = contextProvider;
	}

	public static ContextTrackerFactory create(dagger.internal.Provider contextProvider) {
		return new ContextTrackerFactory(contextProvider);
	}

	public static FirebaseEventLogger createTracker(Context context) {
		return new FirebaseEventLogger(context);
	}

	@Override
    public FirebaseEventLogger get() {
		// The untyped provider's value is cast to Context, so any other type throws
		// ClassCastException.
		return createTracker((Context) contextProvider.get());
	}
}
