/*
 * Hosts a stack of CashBaseFragment screens in the R.id.content container. On a first creation it
 * commits the subclass's initial fragment and finishes once no fragments remain. Each fragment is
 * committed with its screen class name as both back stack name and tag, so findTopFragment can map
 * the top entry back to its fragment. Timeout events from the HTTP client send the user to login.
 */
package ui.base

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import app.cashback.OptInResult
import app.cashback.addFragment
import app.injection.AppComponent2
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.cashbase.view.base.fragment.FragmentCallbacks
import com.calravex.ui.activities.LoginActivity
import io.reactivex.disposables.Disposable

abstract class CashBaseFragmentActivity : BaseActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_single_fragment
    }

    /**
     * The Handler is created during construction, so it posts to the looper of the thread that
     * builds the activity.
     */
    private val mainHandler = Handler()

    private var timeoutSubscription: Disposable? = null

    protected abstract fun createInitialFragment(): CashBaseFragment<*>

    fun findTopFragment(): Fragment? {
        val fm = supportFragmentManager
        val backStackEntryCount = fm.backStackEntryCount

        // This relies on the back stack entry name equalling the fragment tag, as commitFragment
        // sets it. An empty back stack gives null, and then getCurrentFragment throws.
        if (backStackEntryCount > 0) {
            val name = supportFragmentManager.getBackStackEntryAt(backStackEntryCount - 1).name
            return supportFragmentManager.findFragmentByTag(name)
        }
        return null
    }

    fun getCurrentFragment(): Fragment {
        return findTopFragment()!!
    }

    fun openFragment(fragment: CashBaseFragment<*>) {
        // The member addFragment takes precedence over an extension of the same shape, so this
        // call always adds to the back stack in R.id.content.
        this.addFragment(fragment, true)
    }

    override fun onBackPressed() {
        val cFragment = getCurrentFragment()
        var backPressHandledByFragment = false

        if (cFragment is FragmentCallbacks) {
            backPressHandledByFragment = (cFragment as FragmentCallbacks).onBackPressed()
        }

        // The last entry is never popped. The activity finishes instead, so it never shows an
        // empty container.
        if (!backPressHandledByFragment) {
            if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // This runs only on a first creation; after a recreation the fragment manager restores the
        // fragments itself.
        if (savedInstanceState == null) {
            commitFragment(createInitialFragment())
            supportFragmentManager.addOnBackStackChangedListener { scheduleFinishCheck(this) }
        }


        // Subscribes on every creation, and only OptInResult events reach onSessionTimeout.
        timeoutSubscription = AppComponent2.instance.getHttpRestClient().getTimeoutEP().asFlowable().ofType(OptInResult::class.java).subscribe { onSessionTimeout(it) }
    }

    override fun onDestroy() {
        timeoutSubscription?.dispose()
        super.onDestroy()
    }

    private fun onSessionTimeout(it: OptInResult?) {
        if (!this.isFinishing && !this.isDestroyed) {
            redirectToLogin()
        }
    }

    fun addFragment(fragment: CashBaseFragment<*>, addToBackStack: Boolean) {
        this.addFragment(addToBackStack, R.id.content, fragment)
    }

    private fun commitFragment(fragment: CashBaseFragment<*>) {
        fragment.attachArguments(fragment, this.getArgData())
        val tag = fragment.getScreenClassName()
        this.supportFragmentManager.beginTransaction().addToBackStack(tag).add(R.id.content, fragment, tag).commit()
    }

    private fun redirectToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("SESSION_INVALIDATED", true)
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.addFlags(268468224)
        this.startActivity(intent)
    }

    fun replaceFragment(fragment: CashBaseFragment<*>) {
        // Pops the back stack and then commits the fragment, so it gets the same argument and tag
        // setup as the initial fragment.
        this.supportFragmentManager.popBackStack(null as String?, 1)
        this.commitFragment(fragment)
    }

    final override fun getScreenName(): String {
        var fragment = supportFragmentManager.findFragmentById(R.id.content)
        var screenName = ""
        if(fragment is CashBaseFragment<*>){
            screenName = (fragment as CashBaseFragment<*>).getScreenName2()
        }

        // Falls back to the screen title when the container fragment is not a CashBaseFragment or
        // reports a blank name.
        return if (screenName.isNullOrBlank()) super.getScreenName() else screenName
    }

    companion object {
        private fun finishIfNoFragments(activity: CashBaseFragmentActivity) {
            if (activity.supportFragmentManager.fragments.size == 0) {
                activity.finish()
            }
        }

        private fun scheduleFinishCheck(activity: CashBaseFragmentActivity) {
            // The check is deferred to a later main-loop message instead of running inside the
            // back stack listener.
            activity.mainHandler.post { finishIfNoFragments(activity) }
        }

    }
}
