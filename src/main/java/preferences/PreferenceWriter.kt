package preferences

import android.content.ContentValues

/** Writes shared preference values to where they are kept. */
interface PreferenceWriter {
    fun insert(contentValues: ContentValues): Boolean

    fun store(contentValues: ContentValues)

    fun clear()

    fun remove(key: String)
}
