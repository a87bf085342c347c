/*
 * Presents a SharedPreferences over a reader and a writer. Getters ask the reader with a default
 * and fall back to the caller's default when the value is not of the requested type. An Editor
 * buffers puts, removals and a clear flag, and applies them only on commit. commit then notifies
 * the registered listeners, whose set is shared with registration under its own lock.
 */
package preferences

import android.content.ContentValues
import android.content.SharedPreferences
import org.json.JSONArray

/**
 * SharedPreferences kept behind a content provider: reads go through [reader]; an editor collects
 * its changes and hands them to [writer] on commit (a string set travels as a JSON array, the form
 * the reader parses back).
 */
class ContentProviderPreferences(
    private val writer: PreferenceWriter,
    private val reader: PreferenceReader
) : SharedPreferences {

    private val listeners = LinkedHashSet<SharedPreferences.OnSharedPreferenceChangeListener>()

    override fun getAll(): Map<String, *> = reader.getAll()

    /**
     * A null default reaches the reader as an empty string, but a non-String result still gives
     * back the caller's null.
     */
    override fun getString(key: String, defValue: String?): String? =
        reader.get(key, defValue ?: "") as? String ?: defValue

    /**
     * toMutableSet hands out a copy, so changing it leaves the reader's set as it was; any result
     * that is not a Set gives defValues.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String, defValues: Set<String>?): Set<String>? =
        (reader.get(key, defValues ?: emptySet<String>()) as? Set<String>)?.toMutableSet() ?: defValues

    /**
     * The as? cast returns defValue for a value of another type, such as a Long 5 stored under an
     * int key, instead of throwing.
     */
    override fun getInt(key: String, defValue: Int): Int = reader.get(key, defValue) as? Int ?: defValue

    override fun getLong(key: String, defValue: Long): Long = reader.get(key, defValue) as? Long ?: defValue

    override fun getFloat(key: String, defValue: Float): Float = reader.get(key, defValue) as? Float ?: defValue

    override fun getBoolean(key: String, defValue: Boolean): Boolean = reader.get(key, defValue) as? Boolean ?: defValue

    override fun contains(key: String): Boolean = reader.contains(key)

    override fun edit(): SharedPreferences.Editor = Editor()

    /**
     * Locked because commit copies this set from whatever thread commits.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        synchronized(listeners) { listeners.add(listener) }
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    private inner class Editor : SharedPreferences.Editor {
        private val values = ContentValues()
        private val removed = LinkedHashSet<String>()
        private var clear = false

        override fun putString(key: String, value: String?) = apply { values.put(key, value) }

        /**
         * setOf("a", "b") is stored as the text ["a","b"], and a null set stores a null under the
         * key.
         */
        override fun putStringSet(key: String, values: Set<String>?) =
            apply { this.values.put(key, values?.let { JSONArray(it).toString() }) }

        override fun putInt(key: String, value: Int) = apply { values.put(key, value) }

        override fun putLong(key: String, value: Long) = apply { values.put(key, value) }

        override fun putFloat(key: String, value: Float) = apply { values.put(key, value) }

        override fun putBoolean(key: String, value: Boolean) = apply { values.put(key, value) }

        /**
         * Removals run before the insert in commit, so remove("a") followed by putInt("a", 1) ends
         * with a = 1.
         */
        override fun remove(key: String) = apply { removed.add(key) }

        override fun clear() = apply { clear = true }

        /**
         * The clear runs first so this editor's own puts survive it. With no puts, the insert is
         * skipped and counts as success. Listeners are told of each changed key even when the
         * insert returns false; a bare clear notifies nobody.
         */
        override fun commit(): Boolean {
            if (clear) writer.clear()
            removed.forEach { writer.remove(it) }
            val stored = values.size() == 0 || writer.insert(values)
            val changed = removed + values.keySet()
            // Callbacks run on a copy, outside the lock, so a listener may unregister itself
            // without disturbing the iteration.
            val toNotify = synchronized(listeners) { listeners.toList() }
            changed.forEach { key -> toNotify.forEach { it.onSharedPreferenceChanged(this@ContentProviderPreferences, key) } }
            return stored
        }

        /**
         * Runs the whole commit on the calling thread and drops its result.
         */
        override fun apply() {
            commit()
        }
    }
}
