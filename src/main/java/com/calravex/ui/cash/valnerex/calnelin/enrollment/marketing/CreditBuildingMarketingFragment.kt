/*
 * Marketing step of credit-building enrollment: a four-page carousel whose headline follows the
 * selected page, plus two buttons that go through CreditBuildingMarketingPresenter. The action
 * button leads to showMarketingOptIn, which opens the credit utilization step with false in its
 * arg data. The learn-more button leads to showMarketingOptOut, which opens the FAQ. Carousel and
 * buttons are set up on every onViewCreated, so each new view starts with the listeners that call
 * the presenter.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.marketing

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager.widget.ViewPager
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.CreditBuildingMarketingBinding
import com.calravex.ui.cash.valnerex.calnelin.enrollment.utilization.CBCreditUtilizationArgData
import com.calravex.ui.cash.valnerex.calnelin.enrollment.utilization.CBCreditUtilizationFragment
import com.calravex.ui.views.CarouselView
import com.calravex.util.CustomTabsManager

@StabilityInferred(parameters = 0)
class CreditBuildingMarketingFragment :
    CashMvpFragment<CreditBuildingMarketingPresenter, CreditBuildingMarketingBinding>(CreditBuildingMarketingBinding::inflate),
    CalneLinMarketingView {

    companion object {
        fun newInstance() = CreditBuildingMarketingFragment()
    }

    override fun createPresenter() = activityComponent.provideCreditBuildingMarketingPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        setupCarousel()
        setupButtons()
    }

    private fun setupCarousel() {
        binding.carouselView.reset()
        binding.carouselView.setupCarouselView(
            CarouselView.CarouselConfig(
                titleResIds = listOf(
                    R.string.credit_building_marketing_first_bullet_placeholder,
                    R.string.credit_building_marketing_second_bullet_placeholder,
                    R.string.credit_building_marketing_third_bullet_placeholder,
                    R.string.credit_building_marketing_fourth_bullet_placeholder
                ),
                imageResIds = listOf(
                    R.raw.builder_carousel_animation_1,
                    R.raw.builder_carousel_animation_2,
                    R.raw.builder_carousel_animation_3,
                    R.raw.builder_carousel_animation_4
                ),
                textAppearance = R.style.ScLatoRg14
            )
        )

        // Indexed by page position, so it must hold one title per carousel page; it has four here
        // to match the four bullets and four animations.
        val titles = listOf(
            R.string.credit_building_marketing_title,
            R.string.credit_building_marketing_second_title,
            R.string.credit_building_marketing_third_title,
            R.string.credit_building_marketing_fourth_title
        )

        binding.carouselView.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Example: selecting page 0 shows credit_building_marketing_title and page 3 shows
                // the fourth title, while an index past the end of the list throws.
                binding.titleTextView.text = getString(titles[position])
                binding.carouselView.setCurrentItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun setupButtons() {
        // This listener stays in place only until the first opt-out. Because setupButtons runs on
        // each onViewCreated, a rebuilt view goes back to calling the presenter.
        binding.learnMoreButton.setOnClickListener {
            presenter.openManualStep()
        }

        binding.actionButton.setOnClickListener {
            presenter.openUtilizationStep()
        }
    }

    override fun showMarketingOptIn() {
        // The presenter calls this when the action button is tapped.
        openFragment(CBCreditUtilizationFragment.newInstance(CBCreditUtilizationArgData(false)))
    }

    /**
     * Opens the FAQ in a custom tab. It also replaces the learn-more listener from setupButtons, so
     * later taps open the FAQ in a custom tab instead of calling the presenter.
     */
    override fun showMarketingOptOut() {
        // The FAQ is opened right away for this tap, because the replaced listener only takes
        // effect on later taps.
        CustomTabsManager.openTab(requireContext(), getString(R.string.cb_ab_secure_account_faq), null)
        binding.learnMoreButton.setOnClickListener {
            CustomTabsManager.openTab(requireContext(), getString(R.string.cb_ab_secure_account_faq), null)
        }
    }
}
