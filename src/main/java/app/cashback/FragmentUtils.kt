/*
 * Helpers for Android UI plumbing: unwrapping a Context to its hosting AppCompatActivity,
 * replacing or adding CashBaseFragment instances in an activity's or a fragment's container, and
 * asking for the soft keyboard on a view's focused child. Each fragment transaction is tagged with
 * the new fragment's screen class name, so that one string is both the back-stack entry name and
 * the tag used to find the fragment later.
 */
package app.cashback

import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.fragment.NavHostFragment
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

/**
 * Utility functions for managing fragments.
 */

fun String.capitalizeWords(): String =
    split(" ").map { it.capitalize() }.joinToString(" ")
/**
 * Walks the baseContext chain one wrapper at a time and returns the first AppCompatActivity it
 * finds; an application context, or a chain that ends in a plain Context, gives null.
 */
fun Context.findActivity(): AppCompatActivity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) return context
        context = context.baseContext
    }
    return null
}
fun AppCompatActivity.replaceFragment(
    addToBackStack: Boolean,
    containerViewId: Int,
    newFragment: CashBaseFragment<*>,
    primaryNavFragment: NavHostFragment? = null
) {
    val fragmentTransaction = supportFragmentManager.beginTransaction()
    val screenClassName = newFragment.getScreenClassName()
    // Only a transaction on the back stack can be undone with Back; without it, the replaced
    // fragment is removed for good.
    if (addToBackStack) {
        fragmentTransaction.addToBackStack(screenClassName)
    }
    // Makes the given NavHostFragment the primary navigation fragment for this activity's fragment
    // manager.
    primaryNavFragment?.let { fragmentTransaction.setPrimaryNavigationFragment(it) }
    // commit() is asynchronous, so the swap takes place on a later main-thread pass, not before
    // this function returns.
    fragmentTransaction.replace(containerViewId, newFragment, screenClassName).commit()
}
/** Adds [newFragment] on top of [containerViewId], tagged (and on the back stack, if asked) by its screen class name. */
fun AppCompatActivity.addFragment(addToBackStack: Boolean, containerViewId: Int, newFragment: CashBaseFragment<*>) {
    val fragmentTransaction = supportFragmentManager.beginTransaction()
    val screenClassName = newFragment.getScreenClassName()
    if (addToBackStack) fragmentTransaction.addToBackStack(screenClassName)
    fragmentTransaction.add(containerViewId, newFragment, screenClassName).commit()
}
fun Fragment.replaceChildFragment(
    containerViewId: Int,
    newFragment: CashBaseFragment<*>,
    primaryNavFragment: NavHostFragment? = null
) {
    val fragmentTransaction = childFragmentManager.beginTransaction()
    val screenClassName = newFragment.getScreenClassName()
    primaryNavFragment?.let { fragmentTransaction.setPrimaryNavigationFragment(it) }
    fragmentTransaction.replace(containerViewId, newFragment, screenClassName)
    // commitNow() runs synchronously and is not allowed inside another transaction, so it is
    // posted to the calling thread's Looper to run afterwards; this transaction is never added to
    // the back stack.
    Handler().post { fragmentTransaction.commitNow() }
}
fun View.showKeyboard() {
    // findFocus() returns this view or a focused descendant, or null when nothing inside has
    // focus.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(findFocus(), 0)
}
