/*
 * Hosts the personal loan offers area and swaps one child screen into R.id.content when it
 * resumes. The choice depends on a companion flag shared by all instances, an injected
 * BannerCheck, and whether the REST client holds jaldelin offers. onResume clears the
 * application's isPasswordRequired flag after resolving. On later resumes, a new child is built
 * only if none exists yet or the flag has been set again. Each show method records the new child,
 * so that visibility hints reach it.
 */
package com.calravex.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calravex.CalraVexActivity
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.credit.offers.personalloanprequalprompt.PersonalLoanJaldelinPromptFragment
import com.calravex.util.canAddChildFragment
import javax.inject.Inject
import jaldelin.BannerCheck

class PersonalLoanCoordinatorFragment :
    CreditCardsOffersFragment(),
    OffersFragmentView {

    private var childFragment: Fragment? = null

    @Inject lateinit var shouldShowPersonalLoanJaldelinPromptVariation: BannerCheck

    companion object {
        /**
         * This flag lives in the companion object, so it is shared across instances and survives
         * fragment recreation within the process. setSearchWithoutJaldelin sets it, and the next
         * rebuild consumes it.
         */
        private var forceOffersView = false

        fun getForceOffersView(): Boolean {
            return forceOffersView
        }

        fun setSearchWithoutJaldelin(forceOffersViewTmp: Boolean) {
            forceOffersView = forceOffersViewTmp
        }

        fun newInstance(): PersonalLoanCoordinatorFragment = PersonalLoanCoordinatorFragment().apply { arguments = Bundle() }

        /** The landing (this coordinator) is due unless the offers view has been forced. */
        fun shouldShowCdLandingScreen(): Boolean = !forceOffersView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as CalraVexActivity).activityComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_pl_coordinator, container, false)

        return view
    }

    override fun onResume() {
        super.onResume()
        calraVexActivity?.hideLoading()

        resolveChildFragment()

        // The flag is cleared only after resolveChildFragment has read it, so a pending password
        // requirement still forces one rebuild.
        CalraVexApplication.getInstance().isPasswordRequired = false
    }


    private fun resolveChildFragment() {
        // An existing child is kept unless a password was required. When a child is rebuilt,
        // priority is: forced offers, jaldelin prompt, existing jaldelin offers, plain offers.
        if (childFragment == null || CalraVexApplication.getInstance().isPasswordRequired) {
            if (forceOffersView) {
                // The flag is reset before the add is attempted. If canAddChildFragment refuses
                // the add, the forced view is lost, and the next resume falls through to the other
                // branches.
                forceOffersView = false
                showOffersPersonalLoanFragment(needsReload = true, fromJaldelinPrompt = true)
            } else if (shouldShowPersonalLoanJaldelinPromptVariation()) {
                showPersonalLoanJaldelinPrompt()
            } else if (HTTPRestClient.getInstance(calraVexActivity).hasPlJaldelinOffers()) {
                showJaldelinResult()
            } else {
                showOffersPersonalLoanFragment(needsReload = false, fromJaldelinPrompt = false)
            }
        }
    }

    override fun showPersonalLoanJaldelinPrompt() {
        // The child is built and replaced only when the activity allows it; otherwise
        // childFragment keeps its previous value. commitAllowingStateLoss does not throw after
        // state is saved, but the change may be lost when the state is restored.
        if (calraVexActivity!!.canAddChildFragment(this)) {
            childFragment = PersonalLoanJaldelinPromptFragment.newInstance().apply {
                setListener(this@PersonalLoanCoordinatorFragment)
            }
            childFragmentManager.beginTransaction().apply {
                replace(R.id.content, childFragment!!)
                commitAllowingStateLoss()
            }
        }
    }
    override fun showJaldelinResult() {
        if (calraVexActivity!!.canAddChildFragment(this)) {
            // The result screen is created with its dynamic banner turned off and reports back to
            // this coordinator.
            childFragment = PLJaldelinResultFragment.newInstance(dynamicBannerEnabled = false).apply {
                setParentNavigator(this@PersonalLoanCoordinatorFragment)
            }
            childFragmentManager.beginTransaction().apply {
                replace(R.id.content, childFragment!!)
                commitAllowingStateLoss()
            }
        }
    }
    override fun showOffersPersonalLoanFragment(needsReload: Boolean, fromJaldelinPrompt: Boolean) {
        if (calraVexActivity!!.canAddChildFragment(this)) {
            // Both flags are passed to the new offers screen, so the forced path reloads and is
            // marked as coming from the jaldelin prompt.
            childFragment = OffersPersonalLoanFragment.newInstance(needsReload, fromJaldelinPrompt).apply {
                setParentNavigator(this@PersonalLoanCoordinatorFragment)
            }
            childFragmentManager.beginTransaction().apply {
                replace(R.id.content, childFragment!!)
                commitAllowingStateLoss()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This propagates the call to the active child fragment
        childFragment?.setUserVisibleHint(isVisibleToUser)
    }
}
