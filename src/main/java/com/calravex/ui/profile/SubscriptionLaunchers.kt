/*
 * Lets a fragment start the subscription flow through its activity's flowController and run a
 * callback when the flow reports a subscription. subscriptionLauncherDelegate() gives a property
 * delegate whose observer registers the launcher in the fragment's onCreate, and
 * launchSubscriptionFlow() hands that launcher to the flow controller with
 * SubscriptionFlowArgData. notifyMainActivity() separately re-enables a button on MainActivity.
 */
package com.calravex.ui.profile

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calravex.BaseActivity
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.credit.subscription.SubscriptionFlowArgData
import com.calravex.ui.credit.subscription.SubscriptionFlowInfo
import com.calravex.util.isFragmentNotUsable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun Fragment.createSubscriptionLauncher(onSuccessAction: (() -> Unit)?) =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onSubscriptionResult(this, onSuccessAction, result)
    }

private fun onSubscriptionResult(
    fragment: Fragment,
    onSuccessAction: (() -> Unit)?,
    result: ActivityResult
) {
    // A result arriving after isFragmentNotUsable() turns true is discarded.
    if (fragment.isFragmentNotUsable()) return
    // Only a 401 result carrying IS_SUBSCRIPTION = true triggers the success action
    if (result.resultCode == 401) {
        // A null data Intent or an absent or false extra ends the chain with null; 401 with
        // IS_SUBSCRIPTION=true runs the action once.
        result.data?.getBooleanExtra("IS_SUBSCRIPTION", false)?.takeIf { it }
            ?.let { onSuccessAction?.invoke() }
    }
}

/**
 * Does nothing when the fragment is detached or hosted by another activity, since the safe cast
 * then yields null.
 */
fun Fragment.notifyMainActivity() {
    (activity as? MainActivity)?.setButtonEnabled(true)
}

/**
 * Quietly does nothing if the host is not a BaseActivity or its flowController is null; the first
 * SubscriptionFlowArgData argument is always false here, and pageContent may be null.
 */
fun Fragment.launchSubscriptionFlow(
    resultLauncher: ActivityResultLauncher<Intent>,
    pageContent: String? = null
) {
    (activity as? BaseActivity)?.flowController?.launchForResultFromFragment(
        this,
        SubscriptionFlowInfo(
            SubscriptionFlowArgData(false, pageContent)
        ),
        resultLauncher
    )
}

fun Fragment.subscriptionLauncherDelegate(
    onSuccessAction: (() -> Unit)?
): ReadOnlyProperty<Fragment, ActivityResultLauncher<Intent>> = SubscriptionLauncherDelegate(this, onSuccessAction)

class SubscriptionLauncherDelegate(
    fragment: Fragment,
    onSuccessAction: (() -> Unit)?
) : ReadOnlyProperty<Fragment, ActivityResultLauncher<Intent>> {

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private class SubscriptionLifecycleObserver(
        private val delegate: SubscriptionLauncherDelegate,
        private val fragment: Fragment,
        private val onSuccessAction: (() -> Unit)?
    ) :
        DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            delegate.setLauncher(fragment.createSubscriptionLauncher(onSuccessAction))
        }
    }

    // Registering in init ties the observer to the fragment from construction, so onCreate below
    // is seen.
    init {
        fragment.lifecycle.addObserver(SubscriptionLifecycleObserver(this, fragment, onSuccessAction))
    }

    private fun setLauncher(launcher: ActivityResultLauncher<Intent>) {
        this.resultLauncher = launcher
    }

    // Throws if read before the fragment's onCreate, because resultLauncher is lateinit and only
    // the observer sets it.
    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ) = resultLauncher

}
