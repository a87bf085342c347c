/*
 * Shows a four-page carousel of credit-building bullets and animations, with a headline above it
 * that follows the selected page. onViewCreated sets up the carousel, then adds a page listener
 * that maps each page index to a title string. The learn-more button opens an FAQ address, read
 * from a string resource, in a custom tab, and the action button is hidden. No HowItWorksView
 * callbacks are overridden here.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.howitworks

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager.widget.ViewPager
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.CreditBuildingMarketingBinding
import com.calravex.ui.views.CarouselView
import com.calravex.util.CustomTabsManager
import views.HowItWorksView

@StabilityInferred(parameters = 0)
class CBAutoBuilderInfoFragment :
    CashMvpFragment<HowItWorksPresenter, CreditBuildingMarketingBinding>(CreditBuildingMarketingBinding::inflate),
    HowItWorksView {

    companion object {
        fun newInstance() = CBAutoBuilderInfoFragment()
    }

    override fun createPresenter() = activityComponent.provideHowItWorksPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Declares that the fragment takes part in the options menu, so the host calls its menu
        // callbacks.
        setHasOptionsMenu(true)

        setupCarousel()

        binding.learnMoreButton.setOnClickListener {
            CustomTabsManager.openTab(requireContext(), getString(R.string.cb_ab_secure_account_faq), null)
        }
        // This screen does not use the action button of the shared marketing layout, so it is
        // hidden.
        binding.actionButton.visibility = View.GONE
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

        // Indexed by page position, so it needs one entry for each carousel page; its four titles
        // match the four bullets and four animations configured above.
        val titles = listOf(
            R.string.credit_building_marketing_title,
            R.string.credit_building_marketing_second_title,
            R.string.credit_building_marketing_third_title,
            R.string.credit_building_marketing_fourth_title
        )

        binding.carouselView.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Example: selecting page 2 shows credit_building_marketing_third_title, while a
                // position of 4 or more would throw IndexOutOfBoundsException.
                binding.titleTextView.text = getString(titles[position])
                binding.carouselView.setCurrentItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
