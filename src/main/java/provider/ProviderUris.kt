package provider

import android.content.Context
import android.content.SharedPreferences
import android.content.UriMatcher
import android.content.UriMatcher.NO_MATCH
import android.database.MatrixCursor
import android.net.Uri
import messaging.errors.throwUnsupported
import messaging.errors.throwUnsupportedType

/**
 * Match code for any key/type path under the authority.
 */
const val URI_MATCHES = 65536

fun buildUri(context: Context, key: String, type: String): Uri =
        getAuthorityUri(context).buildUpon().appendPath(key).appendPath(type).build()

private fun getAuthorityUri(context: Context): Uri = Uri.parse("content://${getAuthority(context)}")

fun preferenceCursor(preferences: SharedPreferences, key: String, type: String): MatrixCursor {

    val cursor = MatrixCursor(arrayOf(key))
    // The single column is named after the key; "type" stores the whole preferences map, and
    // missing long, float or integer keys read as -1.
    cursor.newRow().add(key, when (type) {
        "string" -> preferences.getString(key, "") ?: ""
        "long" -> preferences.getLong(key, -1)
        "type" -> preferences.all
        "boolean" -> preferences.getBoolean(key, false)
        "float" -> preferences.getFloat(key, -1f)
        "integer" -> preferences.getInt(key, -1)
        else -> throwUnsupported("Unsupported type: $type")
    })

    return cursor
}

fun getContentType(context: Context): String = "vnd.android.cursor.item/vnd.${getAuthority(context)}.item"

private fun getAuthority(context: Context): String = "com.evdedex.wm.${context.packageName}"

fun buildUriMatcher(context: Context) = UriMatcher(NO_MATCH).apply {
    addURI(getAuthority(context), "*/*", URI_MATCHES)
}

/**
 * Maps only the five scalar types; any other value, sets included, goes to throwUnsupportedType.
 */
fun getTypeName(value: Any?): String {
    return when (value) {
        is String -> "string"
        is Int -> "integer"
        is Long -> "long"
        is Boolean -> "boolean"
        is Float -> "float"
        else -> throwUnsupportedType(value)
    }
}
