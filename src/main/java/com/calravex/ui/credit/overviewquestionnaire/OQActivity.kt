/*
 * Hosts the questionnaire screens as fragments in R.id.content. It opens at the goals screen when
 * launched with the overview-module extra set to true, and at the entry point otherwise. Every
 * screen switch goes through replaceFragment, which adds it to the back stack. Back finishes the
 * activity from the first screen, or at any point when it was launched from the overview module.
 */
package com.calravex.ui.credit.overviewquestionnaire

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.ui.credit.overviewquestionnaire.entrypoint.OQEntryPointFragment
import com.calravex.ui.credit.overviewquestionnaire.goals.OQGoalsFragment
import com.calravex.ui.credit.overviewquestionnaire.situation.OQCurrentSituationFragment
import app.binding.OverviewQuestionnaireBinding
import javax.inject.Inject

class OQActivity : CalraVexViewControllerActivity(), OQView {

    @Inject
    lateinit var presenter: OQPresenter

    private lateinit var binding: OverviewQuestionnaireBinding

    private var fromOverviewModule = false

    override fun createPresenter(): OQPresenter = presenter

    fun showCurrentSituation() {
        replaceFragment(OQCurrentSituationFragment.newInstance())
    }

    fun showEntryPoint() {
        replaceFragment(OQEntryPointFragment.newInstance())
    }

    fun showGoals() {
        replaceFragment(OQGoalsFragment.newInstance(fromOverview = fromOverviewModule))
    }

    private fun replaceFragment(fragment: Fragment) {
        // Switches requested while the activity is not resumed are dropped, not deferred.
        if (!isActivityResumed) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        // The zero pop animations mean going back has no animation.
        transaction.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            0,
            0,
        )
        transaction.replace(R.id.content, fragment)
        transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        // The first screen is also on the back stack, so popping it would leave the container
        // empty. The activity finishes instead.
        if (fromOverviewModule || supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs first because createPresenter returns the lateinit presenter, which throws if
        // it is read before injection.
        activityComponent.injectOQActivity(this)
        super.onCreate(savedInstanceState)
        binding = OverviewQuestionnaireBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent?.let {
            // Without the extra, the flag stays false.
            if (it.hasExtra("param_from_overview_module")) {
                fromOverviewModule = it.getBooleanExtra(
                    "param_from_overview_module",
                    false,
                )
            }
        }
        if (fromOverviewModule) {
            showGoals()
        } else {
            showEntryPoint()
        }
    }

    companion object
}
