/*
 * Loads SharedPreferences from transact once, on the IO dispatcher, into a CompletableDeferred.
 * Each read or write suspends until that load completes, so calls made right after construction
 * wait instead of failing.
 */
package storage.bridge

import android.content.SharedPreferences
import financial.atomic.transact.Transact
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreferencesStore(val transact: Transact) {
    private val job = CompletableDeferred<SharedPreferences>()

    init {
        transact.scope().launch(Dispatchers.IO) {
            job.complete(transact.sharedPreferences())
        }
    }

    suspend fun readString(key: String?, default: String? = null): String? {
        val preferences = job.await()
        return preferences.getString(key, default)
    }

    suspend fun writeString(key: String?, value: String?) {
        val sharedPrefs = job.await()
        synchronized(sharedPrefs) {
            with(sharedPrefs.edit()) {
                // A null value removes the key, so a later readString returns its default.
                if (value != null) putString(key, value) else remove(key)
                apply()
            }
        }
    }
}
