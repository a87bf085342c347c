/*
 * Shows one credit card's hosted application. start() passes the card as the serializable extra
 * "credit_card", and onCreate builds the first fragment from it only on a fresh creation. That
 * fragment replaces R.id.content without a back-stack entry. Later screens go through
 * showFragmentOnMainThread, which posts a replace that does go on the back stack. onBackPressed
 * pops those screens while the main fragment is gone or hidden, and otherwise finishes.
 */
package com.calravex.ui.credit.hostedapplication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import app.binding.HostedApplicationBinding
import com.calravex.BaseActivity
import com.calravex.R
import com.calravex.sdk.model.CreditCard

class HostedApplicationActivity : BaseActivity() {

    companion object {
        fun start(context: Context, creditCard: CreditCard) {
            with(Intent(context, HostedApplicationActivity::class.java)) {
                putExtra("credit_card", creditCard)
                // The new-task flag lets start() be called with a context that is not an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        }

        private fun replaceFragmentOnBackStack(activity: HostedApplicationActivity, fragment: Fragment, tag: String) {
            with(activity.supportFragmentManager.beginTransaction()) {
                replace(R.id.content, fragment, tag)
                addToBackStack(null)
                // Commits even after state is saved, so this change can be missing when the
                // activity is restored.
                commitAllowingStateLoss()
            }
        }
    }

    private var binding: HostedApplicationBinding? = null

    private fun showFragment(
        fragment: Fragment,
        tag: String
    ) {
        if (isActivityNotUsable()) {
            return
        }
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .replace(R.id.content, fragment, tag)
            .commitAllowingStateLoss()
    }

    fun createFragment(): HostedApplicationFragment {
        val creditCard = intent.extras?.let { BundleCompat.getSerializable(it, "credit_card", CreditCard::class.java) }
        // A missing extras bundle or credit_card extra fails here with IllegalArgumentException
        // instead of building a fragment.
        return HostedApplicationFragment.newInstance(creditCard ?: throw IllegalArgumentException("Extra credit_card is null"))
    }

    fun showFragmentOnMainThread(fragment: Fragment, tag: String) {
        val activity = this
        // The replace is posted to the main looper, so callers on any thread are fine; it runs on
        // a later main-thread turn.
        Handler(Looper.getMainLooper()).post {
            replaceFragmentOnBackStack(activity, fragment, tag)
        }
    }

    override fun onBackPressed() {
        // Every back press empties the intent's extras, credit_card included.
        intent.replaceExtras(Bundle())
        // For example, with one pushed screen covering the main fragment, the count is 1 and the
        // main fragment is not visible, so only that screen is popped.
        if (supportFragmentManager.backStackEntryCount != 0) {
            val ccFragment = supportFragmentManager.findFragmentByTag("HostedApplicationFragment")
            if (ccFragment == null || !ccFragment.isVisible) {
                supportFragmentManager.popBackStackImmediate()
                return
            }
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, which restores saved fragments.
        activityComponent.injectHostedApplicationActivity(this)
        super.onCreate(savedInstanceState)
        binding = HostedApplicationBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would show a second copy.
        if (savedInstanceState == null) {
            showFragment(createFragment(), "HostedApplicationFragment")
        }
    }
}
