/*
 * Hosts the credit card review flow in one container, swapping screens into R.id.content. The
 * review screen is shown through showCreditCardReview with no back stack entry. Screens pushed
 * with replaceFragmentAsync are stacked so the back handler can pop them. The back handler uses
 * the review fragment's tag to choose between popping and finishing.
 */
package com.calravex.ui.profile.creditCardReview

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.binding.CreditCardReviewBinding
import com.calravex.BaseActivity
import com.calravex.R

class CreditCardReviewActivity : BaseActivity() {
    private lateinit var binding: CreditCardReviewBinding

    /**
     * Replaces the container with a fade and adds no back stack entry, so back cannot return to
     * the replaced screen. It does nothing when isActivityNotUsable reports true.
     */
    private fun replaceFragment(fragment: Fragment, tag: String) {
        if (isActivityNotUsable()) return
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .replace(R.id.content, fragment, tag)
            .commitAllowingStateLoss()
    }

    private fun commitFragmentTransaction(activity: CreditCardReviewActivity, fragment: Fragment, tag: String){
        val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.content, fragment, tag)
        // Records the entry so onBackPressed can pop back to the screen underneath.
        transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    fun replaceFragmentAsync(fragment: Fragment, tag: String) {
        // Posting puts the commit on a later main-thread turn, so callers on any thread, or inside
        // another transaction's callback, still commit on the main thread.
        Handler(Looper.getMainLooper()).post(Runnable { commitFragmentTransaction(this, fragment, tag) })
    }

    fun showCreditCardReview(item: CreditCardsItem?)  {
        replaceFragment(CreditCardReviewFragment.newInstance(item), "CreditCardReviewFragment")
    }

    // Pops nested screens; closes the activity when the review screen is visible or nothing is stacked.
    override fun onBackPressed() {
        // Extras are cleared in every case, whether the activity then pops or finishes.
        intent.replaceExtras(Bundle())
        if(supportFragmentManager.backStackEntryCount != 0) {
            val creditCardReviewFragment = supportFragmentManager.findFragmentByTag("CreditCardReviewFragment")
            // Example: one stacked entry replaces the review screen, leaving it absent or hidden,
            // so this pops it back; the next back press finds it visible and finishes.
            if (creditCardReviewFragment == null || !creditCardReviewFragment.isVisible)
                supportFragmentManager.popBackStackImmediate()
            else
                finish()
        } else
            finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members exist when the base class and
        // any restored fragments first use them.
        getActivityComponent().creditCardReviewActivity(this)
        super.onCreate(savedInstanceState)
        binding = CreditCardReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lays content inside the system bars and keeps those bars shown.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
        // Runs on first creation and opens the review screen with no item; a restored one stays.
        if (savedInstanceState == null) {
            showCreditCardReview(null)
        }
    }
}
