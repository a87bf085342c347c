/*
 * Lets a fragment start PlusUpgradeActivity and run a callback when it returns RESULT_OK.
 * launcherDelegate() builds a property delegate whose lifecycle observer registers the result
 * launcher through createPlusUpgradeLauncher in the fragment's onCreate, and launchPlusUpgrade()
 * fires that launcher. registerForActivityResult must run before the fragment reaches STARTED, so
 * registration hangs on onCreate rather than on the first property read.
 */
package com.calravex.ui.profile

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calravex.ui.credit.plusupgrade.PlusUpgradeActivity
import com.calravex.util.isFragmentNotUsable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun Fragment.createPlusUpgradeLauncher(onSuccessAction: (() -> Unit)?) =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onResult(this, onSuccessAction, result)
    }

private fun onResult(fragment: Fragment, onSuccessAction: (() -> Unit)?, result: ActivityResult) {
    // Drops the result when isFragmentNotUsable() reports true, so the callback never runs against
    // such a fragment.
    if (fragment.isFragmentNotUsable()) return
    // Cancelled or any other non-OK result codes are ignored.
    if (result.resultCode == AppCompatActivity.RESULT_OK) {
        onSuccessAction?.invoke()
    }
}

fun Fragment.launchPlusUpgrade(resultLauncher: ActivityResultLauncher<Intent>) {
    // requireActivity() throws if the fragment is not attached when this is called.
    resultLauncher.launch(Intent(requireActivity(), PlusUpgradeActivity::class.java))
}

fun Fragment.launcherDelegate(
    onSuccessAction: (() -> Unit)?
): ReadOnlyProperty<Fragment, ActivityResultLauncher<Intent>> = PlusUpgradeLauncherDelegate(this, onSuccessAction)

class PlusUpgradeLauncherDelegate(
    fragment: Fragment,
    onSuccessAction: (() -> Unit)?
) : ReadOnlyProperty<Fragment, ActivityResultLauncher<Intent>> {

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private class PlusUpgradeLifecycleObserver(
        private val delegate: PlusUpgradeLauncherDelegate,
        private val fragment: Fragment,
        private val onSuccessAction: (() -> Unit)?
    ) :
        DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            delegate.setLauncher(fragment.createPlusUpgradeLauncher(onSuccessAction))
        }
    }

    // The observer is added as soon as the delegate is built, which for a property declared with
    // `by launcherDelegate` happens while the fragment itself is constructed.
    init {
        fragment.lifecycle.addObserver(PlusUpgradeLifecycleObserver(this, fragment, onSuccessAction))
    }

    private fun setLauncher(launcher: ActivityResultLauncher<Intent>) {
        this.resultLauncher = launcher
    }

    // Reading the property before the fragment's onCreate throws, because the lateinit launcher is
    // set only by the observer.
    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ) = resultLauncher
}
