/*
 * Hosts the premium cancellation flow as a series of fragments swapped into R.id.content. onCreate
 * injects, inflates the layout and asks for the landing fragment. The survey, coupon and result
 * screens are shown through public methods. Every screen method first checks canAddFragment.
 * replaceFragment then commits only while the activity is resumed, using slide animations for
 * enter and exit and none for pop.
 */
package com.calravex.ui.credit.premium.cancel

import android.os.Bundle
import androidx.fragment.app.Fragment
import cancelflow.BoosterStep
import premium.cancel.result.CancelResultFragment
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.ui.credit.premium.cancel.coupon.PremiumCouponFragment
import com.calravex.ui.credit.premium.cancel.landing.PremiumCancelLandingFragment
import com.calravex.ui.credit.premium.cancel.result.PremiumCancelResultType
import com.calravex.ui.credit.premium.cancel.survey.PremiumCancelSurveyFragment
import com.calravex.util.canAddFragment
import app.binding.PremiumCancelFlowBinding
import javax.inject.Inject
import app.mvp.view.PresenterHolder

class PremiumCancelFlowActivity : CalraVexViewControllerActivity(),
    PresenterHolder {
    private lateinit var binding: PremiumCancelFlowBinding

    @Inject
    lateinit var premiumCancelFlowPresenter: BoosterStep

    override fun createPresenter(): BoosterStep = premiumCancelFlowPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        activityComponent.injectPremiumCancelFlowActivity(this)
        super.onCreate(savedInstanceState)
        binding = PremiumCancelFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showLandingScreen()
    }

    private fun showLandingScreen() {
        if (canAddFragment(this, supportFragmentManager)) {
            replaceFragment(PremiumCancelLandingFragment.newInstance())
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        // If the activity is not resumed, the request is dropped rather than deferred, so a call
        // made at that time shows nothing.
        if (isActivityResumed) {
            val tx = supportFragmentManager.beginTransaction()
            // Enter and exit slide in from the right and out to the left. The pop animations are
            // 0, meaning none.
            tx.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, 0, 0)
            tx.replace(R.id.content, fragment)
            // commitAllowingStateLoss lets the commit go ahead even after state has been saved.
            // The change may then be missing when the state is restored.
            tx.commitAllowingStateLoss()
        }
    }

    fun showSurveyScreen() {
        if (canAddFragment(this, supportFragmentManager)) {
            replaceFragment(PremiumCancelSurveyFragment.newInstance())
        }
    }

    fun showCouponScreen() {
        if (canAddFragment(this, supportFragmentManager)) {
            replaceFragment(PremiumCouponFragment.newInstance())
        }
    }

    /**
     * daysPausedId and sku default to null and are passed unchanged to
     * CancelResultFragment.newInstance along with screenType.
     */
    fun showResultScreen(screenType: PremiumCancelResultType, daysPausedId: Int? = null, sku: String? = null) {
        if (canAddFragment(this, supportFragmentManager)) {
            replaceFragment(CancelResultFragment.newInstance(screenType, daysPausedId, sku))
        }
    }
}
