/*
 * Starts the subscription flow from a fragment through the hosting activity's flow controller and
 * passes a result launcher for the reply. The delegate factory registers that launcher in the
 * fragment's onCreate, so the delegated property must be read after that. launchPremiumUpsell then
 * hands the launcher, with flow info built from flowSource, to launchForResultFromFragment.
 */
package com.calravex.ui.profile

import android.content.Intent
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

// Invokes onSuccess only when the subscription flow returns 401 with an active subscription flag.
fun Fragment.getPremiumUpsellResultLauncher(onSuccess: (() -> Unit)?): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (isFragmentNotUsable()) return@registerForActivityResult
        // If the result has no data intent, the ?. chain yields null, which is not equal to true,
        // so onSuccess is skipped. Any other code, RESULT_OK included, also skips it.
        if (result.resultCode == 401
            && result.data?.getBooleanExtra(
                "IS_SUBSCRIPTION", false
            ) == true
        ) {
            onSuccess?.invoke()
        }
    }


/**
 * Only a MainActivity host is refreshed. Under any other host this does nothing.
 */
fun Fragment.updateMainActivityState() {
    (activity as? MainActivity)?.onDataRefresh(true)
}

fun Fragment.launchPremiumUpsell(
    resultLauncher: ActivityResultLauncher<Intent>,
    flowSource: String? = null
) {
    (activity as? BaseActivity)?.flowController?.apply {
        launchForResultFromFragment(
            this@launchPremiumUpsell,
            SubscriptionFlowInfo(
                SubscriptionFlowArgData(
                    false,
                    flowSource
                )
            ),
            resultLauncher
        )
    }
}

// Registers the launcher once the fragment reaches onCreate and exposes it as a property delegate.
fun Fragment.premiumUpsellResultLauncher(
    onSuccess: (() -> Unit)?
): ReadOnlyProperty<Fragment, ActivityResultLauncher<Intent>> = object : ReadOnlyProperty<Fragment, ActivityResultLauncher<Intent>> {
    // Assigned only in the observer's onCreate, so an earlier read of the delegated property
    // throws UninitializedPropertyAccessException.
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                resultLauncher = this@premiumUpsellResultLauncher.getPremiumUpsellResultLauncher(onSuccess)
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): ActivityResultLauncher<Intent> {
        return resultLauncher
    }
}
