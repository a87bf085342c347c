/*
 * Wraps one private SharedPreferences file, named by a string resource, for reading string sets
 * and writing booleans and string sets under each input type's keyName. Every write goes through
 * commit, which writes synchronously and returns false on failure. A failure is only logged
 * through ErrorLogger and is never thrown to the caller.
 */
package cash.prefs

import android.content.Context
import android.content.SharedPreferences
import app.cashback.ErrorLogger
import com.calravex.R
import com.calravex.cashbase.data.manager.datastore.sharedpreferences.BooleanInputType
import com.calravex.cashbase.data.manager.datastore.sharedpreferences.StringSetInputType
import javax.inject.Inject

class CashPreferences @Inject constructor(context: Context) {
    private val prefs: SharedPreferences

    init {
        prefs = context.getSharedPreferences(context.getString(R.string.cash_shared_preferences_key), Context.MODE_PRIVATE)
    }

    /**
     * Removes every key in the file, not only the keys this class writes.
     */
    fun clearAll() {
        val editor = prefs.edit()
        editor.clear()
        if (!editor.commit()) {
            ErrorLogger.log("Could not clear all preferences")
        }
    }

    /**
     * When the key is missing, the given defaultValue is returned.
     */
    fun getStringSet(inputType:StringSetInputType, defaultValue: Set<String>): Set<String> = prefs.getStringSet(inputType.keyName,defaultValue)!!

    fun saveBoolean(inputType:BooleanInputType, value:Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(inputType.keyName, value)
        if (!editor.commit()) {
            ErrorLogger.log("Could not save ${inputType.keyName} with $value")
        }
    }

    fun saveStringSet(inputType:StringSetInputType, value: Set<String>) {
        val editor = prefs.edit()
        editor.putStringSet(inputType.keyName, value)
        if (!editor.commit()) {
            ErrorLogger.log("Could not save ${inputType.keyName} with $value")
        }
    }
}
