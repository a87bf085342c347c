/*
 * Binds an introduction card item into a layout with a title, body, CTA button, FAQ link and an
 * image carousel of five fixed drawables. onBind takes the texts and carousel captions from the
 * item's model when it has one, and otherwise from five bundled string resources. It then attaches
 * a carousel page-change listener, once per holder, and wires the two click callbacks. Events
 * leave the holder only through the three constructor callbacks. The carousel callback fires on a
 * drag-then-settle transition, not on every page change.
 */
package com.calravex.ui.cash.dashboard.unenrolled.items

import app.cash.unenrolled.IntroducingSesameCashItem
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.calravex.R
import app.binding.ItemCashUnenrolledIntroducingSesameCashBinding
import adapter.BaseItemViewHolder
import com.calravex.ui.views.CarouselView

/**
 * Enroll in cash view holder
 */
class CashUnenrolledIntroducingSesameCashViewHolder(
    parentView: ViewGroup,
    // Callbacks for click and carousel events
    private val onCtaClick: () -> Unit,
    private val onFAQClick: () -> Unit,
    private val onCarouselPageSelected: () -> Unit
) : BaseItemViewHolder< IntroducingSesameCashItem>( parentView, R.layout.item_cash_unenrolled_introducing_sesame_cash) {
    // ViewBinding
    private val binding by lazy {
        // Created on first access inside onBind, so it binds to the itemView already inflated from
        // the layout passed to the base class.
        ItemCashUnenrolledIntroducingSesameCashBinding.bind(itemView)
    }

    // The page change listener is registered once per holder
    private var pageChangeListenerAdded = false

    override fun onBind(data: IntroducingSesameCashItem, position: Int) {
        // A null model sends onBind down the else branch, which fills the carousel from resource
        // strings instead of model texts.
        val introducingModel = when {
            // Collect data object for binding
            data.model != null -> data.model
            else -> null
        }
        // Both branches use these five images in this order; only the carousel texts differ
        // between them.
        val drawables = listOf(
            R.drawable.art_2_dayearlydirectdeposit,
            R.drawable.art_nofeeatmnetwork,
            R.drawable.art_cashbackoffers,
            R.drawable.art_mobiledeviceprotection,
            R.drawable.art_priceprotection
        )

        when {
            // Configure view based on available data
            introducingModel != null -> {
                with(binding) {
                    title.text = introducingModel.title
                    body.text = introducingModel.body
                    cta.text = introducingModel.cta
                    // With a model, the title resource list is empty and the captions come only
                    // from model.carouselTexts; title, body and CTA text are set only in this
                    // branch.
                    carousel.setupCarouselView(
                        CarouselView.Config.CarouselConfig(
                            listOf(),
                            drawables,
                            R.style.Body2,
                            texts = introducingModel.carouselTexts,
                            spacingRes = R.dimen.spacing_xxl_plus,
                            imageHeightRes = R.dimen.cashredesign_unenrolled_image_height
                        )
                    )
                }
            }
            else -> {
                with(binding) {
                    // The fallback gives the carousel these five resource IDs together with the
                    // same five strings resolved below, one per drawable.
                    val carouselTitleResources = listOf(
                        R.string.credit_builder2_unenrolled_landing_page_image_carousel_image1,
                        R.string.credit_builder2_unenrolled_landing_page_image_carousel_image2,
                        R.string.credit_builder2_unenrolled_landing_page_image_carousel_image3,
                        R.string.credit_builder2_unenrolled_landing_page_image_carousel_image4,
                        R.string.credit_builder2_unenrolled_landing_page_image_carousel_image5
                    )
                    // Resolves each resource through the item view's context so the carousel also
                    // gets ready-made text.
                    val carouselTitlesString = with(context) {
                        listOf(
                            getString(R.string.credit_builder2_unenrolled_landing_page_image_carousel_image1),
                            getString(R.string.credit_builder2_unenrolled_landing_page_image_carousel_image2),
                            getString(R.string.credit_builder2_unenrolled_landing_page_image_carousel_image3),
                            getString(R.string.credit_builder2_unenrolled_landing_page_image_carousel_image4),
                            getString(R.string.credit_builder2_unenrolled_landing_page_image_carousel_image5)
                        )
                    }
                    carousel.setupCarouselView(
                        CarouselView.Config.CarouselConfig(
                            carouselTitleResources,
                            drawables,
                            R.style.Body2,
                            texts = carouselTitlesString,
                            spacingRes = R.dimen.spacing_xxl_plus,
                            imageHeightRes = R.dimen.cashredesign_unenrolled_image_height
                        )
                    )
                }
            }
        }

        // Set carousel page change listener and margin
        if (!pageChangeListenerAdded) binding.carousel.addOnPageChangeListener( object : ViewPager.OnPageChangeListener {
            // Track the last state of the carousel, -1 until the first change
            private var lastState = -1

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Do nothing
            }

            override fun onPageSelected(position: Int) {
                // Do nothing
            }

            // Example: a user swipe moves the pager from SCROLL_STATE_DRAGGING (1) to
            // SCROLL_STATE_SETTLING (2), so the callback fires; a programmatic change goes from
            // SCROLL_STATE_IDLE (0) to SETTLING and does not.
            override fun onPageScrollStateChanged(state: Int) {
                // Invoke callback if page state was SCROLL_STATE_DRAGGING and now is SCROLL_STATE_SETTLING
                // When user swipes, the page state changes from SCROLL_STATE_DRAGGING to SCROLL_STATE_SETTLING
                if (lastState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_SETTLING) {
                    onCarouselPageSelected()
                }

                // Update the previous state
                lastState = state
            }
        })
        // Set after registration so that rebinding the recycled holder to another item does not
        // stack extra listeners; the one listener calls a constructor callback that does not
        // depend on the bound item.
        pageChangeListenerAdded = true
        binding.carousel.setPageMargin(R.dimen.spacing_xxl)

        // Set onClickListeners
        binding.apply {
            // Listeners are replaced on each bind, and neither callback gets the item or position.
            cta.setOnClickListener {
                onCtaClick()
            }

            faq.setOnClickListener {
                onFAQClick()
            }
        }
    }
}
