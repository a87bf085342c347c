package com.calravex.cashbase.view.base.fragment

/**
 * A fragment that handles the back press itself; onBackPressed returns true when it did, so the
 * activity does nothing more.
 */
interface FragmentCallbacks {
    fun onBackPressed(): Boolean
}

/**
 * The same back-press handler under the name some screens implement.
 */
typealias BackPressHandler = FragmentCallbacks
