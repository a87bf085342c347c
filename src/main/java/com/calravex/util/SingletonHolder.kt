/*
 * Lazily builds one T from the first argument passed, using double-checked locking. Later
 * arguments are ignored, and the creator is released once it has been used.
 */
package com.calravex.util

open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    @Volatile
    private var instance: T? = null
    private var creator: ((A) -> T)? = creator

    open fun getInstance(arg: A): T {
        return instance ?: synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }
}
