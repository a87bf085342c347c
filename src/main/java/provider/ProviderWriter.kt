/*
 * Inserts and deletes preferences through a ContentResolver, using URIs made by the injected
 * generator.
 */
package provider

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import preferences.PreferenceWriter

internal class ProviderWriter(
        private val contentResolver: ContentResolver,
        private val uriGenerator: (key: String, type: String) -> Uri
) : PreferenceWriter {
    /**
     * Fixed segments carry no key, so the key and value must travel in contentValues; true means
     * the provider returned a non-null Uri.
     */
    override fun insert(contentValues: ContentValues): Boolean {
        return contentResolver.insert(
                uriGenerator("key", "type"),
                contentValues) != null
    }

    override fun store(contentValues: ContentValues) {
        contentResolver.insert(
                uriGenerator("key", "type"),
                contentValues)
    }

    /**
     * Sends the literal segments key and key, while remove sends the real key with type.
     */
    override fun clear() {
        contentResolver.delete(
                uriGenerator("key", "key"),
                null,
                null)
    }

    override fun remove(key: String) {
        contentResolver.delete(uriGenerator(key, "type"),
                null,
                null)
    }

}
