package app.injection

/**
 * The type of AppComponent2.getCacheFactory() and AppComponent2.subcomponent (null until assigned);
 * nothing in the app calls a member of it.
 */
interface CacheFactory
