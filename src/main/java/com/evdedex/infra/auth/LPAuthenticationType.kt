package com.evdedex.infra.auth

import android.util.SparseArray

/**
 * The types of auth session to differentiate between.
 */
enum class LPAuthenticationType(val storageVal: Int) {

    /**
     * The storage values are persisted, so existing numbers must never change. If two entries
     * shared a number, the later entry would overwrite the earlier one in the lookup.
     */
    SIGN_UP(0), // indicates a sign up session
    UN_AUTH(1), // indicates that the consumer is not authenticated
    AUTH(2); // indicates an authenticated session

    companion object {
        /**
         * The initial capacity equals the number of entries.
         */
        private val typesByStorageValue: SparseArray<LPAuthenticationType> = SparseArray(values().size)

        init {
            values().map { typesByStorageValue.put(it.storageVal, it) }
        }

        /**
         * Returns null for any number that no entry uses.
         */
        fun fromStorageVal(storageVal: Int): LPAuthenticationType? {
            return typesByStorageValue.get(storageVal)
        }
    }
}
