package preferences

/** Reads shared preference values from where they are kept. */
interface PreferenceReader {
    fun get(key: String, defaultValue: Any?): Any?

    fun contains(key: String): Boolean

    fun getAll(): Map<String, *>
}
