package app.injection

/**
 * The cache subcomponent that [AppComponent2.subcomponent] holds once something assigns it; until
 * then [AppComponent2.getCacheFactory] hands out null. Nothing in the app asks more of it.
 */
interface CacheFactory
