/*
 * Opens the plus upgrade activity from a fragment and runs a callback when that activity returns
 * RESULT_OK. The delegate factory adds a lifecycle observer that registers the launcher in the
 * fragment's onCreate. The delegated property can therefore be read only after that point, and
 * launchPlusUpgrade then starts the activity through it.
 */
package com.calravex.ui.profile

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calravex.ui.credit.plusupgrade.PlusUpgradeActivity
import com.calravex.util.isFragmentNotUsable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Any other result code, including a cancel, is ignored, and a null onSuccess turns every result
 * into a no-op.
 */
fun Fragment.getPlusUpgradeResultLauncher(onSuccess: (() -> Unit)?): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (isFragmentNotUsable()) return@registerForActivityResult
        if (result.resultCode == Activity.RESULT_OK) {
            onSuccess?.invoke()
        }
    }

fun Fragment.launchPlusUpgrade(resultLauncher: ActivityResultLauncher<Intent>) {
    resultLauncher.launch(
        Intent(requireActivity(), PlusUpgradeActivity::class.java)
    )
}

// Registers the launcher once the fragment reaches onCreate and exposes it as a property delegate.
fun Fragment.plusUpgradeResultLauncher(
    onSuccess: (() -> Unit)?
): ReadOnlyProperty<Fragment, ActivityResultLauncher<Intent>> = object : ReadOnlyProperty<Fragment, ActivityResultLauncher<Intent>> {
    // Stays unset until onCreate fires, so reading the delegated property earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                resultLauncher = this@plusUpgradeResultLauncher.getPlusUpgradeResultLauncher(onSuccess)
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): ActivityResultLauncher<Intent> {
        return resultLauncher
    }
}
