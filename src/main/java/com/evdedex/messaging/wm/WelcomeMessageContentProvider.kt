/*
 * Serves one private SharedPreferences file through the ContentProvider interface. Query, insert,
 * update and delete act only on URIs that the matcher maps to 65536, and they take section and key
 * from the first and last path segments. Writes go through putAll and are committed synchronously.
 * onCreate registers the provider as a change listener, so every committed change is broadcast
 * through WelcomeMessageReceiver with the changed key.
 */
package com.evdedex.messaging.wm

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import com.evdedex.messaging.utils.putAll
import provider.buildUriMatcher
import provider.getContentType
import provider.preferenceCursor

/**
 * Exposes the local welcome message preferences through a ContentProvider
 * and broadcasts every change made to them.
 */
class WelcomeMessageContentProvider : ContentProvider(), SharedPreferences.OnSharedPreferenceChangeListener {

    companion object

    /**
     * This is lazy so that context is first read after the provider is attached, when it is set.
     */
    private val localSharedPreferences: SharedPreferences by lazy {
        context!!.getSharedPreferences("welcome.message.preferences.local", Context.MODE_PRIVATE)
    }

    private val uriMatcher: UriMatcher by lazy {
        buildUriMatcher(context!!)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        // An unmatched URI yields null here, so the method returns 0.
        var success = uriMatcher.match(uri)
                .takeIf { it == 65536 }
                ?.let { uri.pathSegments.first() to uri.pathSegments.last() }
                ?.let { (section, _) ->
                    if (section == "key") {
                        // A first segment of "key" wipes every preference, while any other first
                        // segment removes the preference with that name. The last segment is
                        // unused.
                        localSharedPreferences.edit().clear().commit()
                    } else {
                        localSharedPreferences.edit().remove(section).commit()
                    }
                }

        // Returns 1 only when commit reported success.
        return if (success == true) 1 else 0
    }

    override fun getType(uri: Uri): String? {
        return getContentType(context!!)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return uriMatcher.match(uri)
                .takeIf { it == 65536 }
                ?.let { uri }
                ?.also {
                    // Null values write nothing, yet the matched URI is still returned, and the
                    // commit result is not checked.
                    values?.let { contentValues ->
                        val editor = localSharedPreferences.edit()
                        editor.putAll(contentValues).commit()
                    }
                }
    }

    override fun onCreate(): Boolean {
        localSharedPreferences.apply {
            // register to any changes happening to local shared preferences so we can broadcast changes
            registerOnSharedPreferenceChangeListener(this@WelcomeMessageContentProvider)
        }
        return true
    }

    /**
     * Called when the local shared preferences change.
     * Broadcast changed message
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The key is passed through as given, so it may be null.
        context?.let {
            WelcomeMessageReceiver.sendAction(it, "action.welcome.message.changed", key)
        }
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return uriMatcher.match(uri)
                .takeIf { it == 65536 }
                ?.let { uri }
                ?.let {
                    // With a single path segment, section and key are the same string.
                    val (section, key) = uri.pathSegments.first() to uri.pathSegments.last()
                    preferenceCursor(localSharedPreferences, section, key)
                }
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        val success = uriMatcher.match(uri)
                .takeIf { it == 65536 }
                ?.let { uri }
                ?.let {
                    // Null values give false, so the call reports 0 rows.
                    values?.let { contentValues ->
                        localSharedPreferences.edit().putAll(contentValues).commit()
                    } ?: false
                }

        return if (success == true) 1 else 0
    }
}
