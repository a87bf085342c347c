package app.datastore

/**
 * A key of [InMemoryDataStore]; T is the type of the value kept under it. Keys with the same
 * srCode are the same key.
 */
data class CacheKey<T>(val srCode: String)
