/*
 * Exercises the replaceFragment extension on a FragmentManager. Replacing into
 * android.R.id.content with addToBackStack set must put the fragment in that container and add
 * exactly one back-stack entry.
 */
package com.calravex.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calravex.host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    @Test
    fun aFragmentReplacedOntoTheBackStackShowsInsteadOfCrashing() {
        Screens.device()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.replaceFragment(android.R.id.content, fragment, addToBackStack = true)
        // The transaction can be committed asynchronously; idling runs it before the manager is
        // queried.
        Screens.idle()
        assertSame(fragment, activity.supportFragmentManager.findFragmentById(android.R.id.content))
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }
}
