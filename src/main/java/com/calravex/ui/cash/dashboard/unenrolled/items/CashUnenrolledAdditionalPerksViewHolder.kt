/*
 * Binds a carousel of five fixed images with captions and a title, and reports user swipes to the
 * caller. With a model, the title and captions come from the model; otherwise the captions come
 * from five string resources, passed both as ids and as resolved text. A page-change listener is
 * attached once per holder and calls onCarouselPageSelected only when a drag turns into settling,
 * so a holder that is bound many times still reports once per swipe.
 */
package com.calravex.ui.cash.dashboard.unenrolled.items

import app.cash.unenrolled.AdditionalSesameCashPerksItem
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.calravex.R
import adapter.BaseItemViewHolder
import com.calravex.ui.views.CarouselView
import app.binding.ItemCashUnenrolledAdditionalPerksBinding

class CashUnenrolledAdditionalPerksViewHolder constructor(
    parentView: ViewGroup,
    private val onCarouselPageSelected: () -> Unit
) : BaseItemViewHolder<AdditionalSesameCashPerksItem>(
    parentView,
    R.layout.item_cash_unenrolled_additional_sesame_cash_perks
) {

    /**
     * Created lazily on first use, so the view lookup happens once per holder and is reused on
     * every later bind of itemView.
     */
    private val binding: ItemCashUnenrolledAdditionalPerksBinding by lazy {
        ItemCashUnenrolledAdditionalPerksBinding.bind(itemView)
    }

    /**
     * Set on the first bind and never cleared, so the listener is added only once for the life of
     * this holder; without it, each rebind would add another listener and one swipe would call
     * back once per bind.
     */
    private var pageChangeListenerAdded = false

    @Override
    override fun onBind(data: AdditionalSesameCashPerksItem, position: Int) {
        // The image order is fixed, and caption i is paired with image i, so these five images
        // line up with the five fallback captions below.
        val images = listOf(
            R.drawable.art_2_dayearlydirectdeposit,
            R.drawable.art_nofeeatmnetwork,
            R.drawable.art_cashbackoffers,
            R.drawable.art_mobiledeviceprotection,
            R.drawable.art_priceprotection
        )

        // With a model, the resource-id list is left empty and the captions come only from the
        // model's carouselTexts.
        if (data.model != null) {
            binding.title.setText(data.model.title)

            binding.carousel.setupCarouselView(
                CarouselView.CarouselSetup.CarouselConfig(
                    emptyList(),
                    images,
                    R.style.Body2,
                    textsString = data.model.carouselTexts,
                    verticalPaddingRes = R.dimen.spacing_xxl_plus,
                    cellHeightRes = R.dimen.cashredesign_unenrolled_image_height
                )
            )
        } else {
            // Without a model, the same five string resources are given twice: once as ids and
            // once resolved to text through context.
            binding.carousel.setupCarouselView(
                CarouselView.CarouselSetup.CarouselConfig(
                    listOf(
                        R.string.credit_builder2_unenrolled_landing_page_image_carousel_image1,
                        R.string.credit_builder2_unenrolled_landing_page_image_carousel_image2,
                        R.string.credit_builder2_unenrolled_landing_page_image_carousel_image3,
                        R.string.credit_builder2_unenrolled_landing_page_image_carousel_image4,
                        R.string.credit_builder2_unenrolled_landing_page_image_carousel_image5
                    ),
                    images,
                    R.style.Body2,
                    textsString = listOf(
                        context.getString(R.string.credit_builder2_unenrolled_landing_page_image_carousel_image1),
                        context.getString(R.string.credit_builder2_unenrolled_landing_page_image_carousel_image2),
                        context.getString(R.string.credit_builder2_unenrolled_landing_page_image_carousel_image3),
                        context.getString(R.string.credit_builder2_unenrolled_landing_page_image_carousel_image4),
                        context.getString(R.string.credit_builder2_unenrolled_landing_page_image_carousel_image5),
                    ),
                    verticalPaddingRes = R.dimen.spacing_xxl_plus,
                    cellHeightRes = R.dimen.cashredesign_unenrolled_image_height
                )
            )
        }

        if (!pageChangeListenerAdded) {
        pageChangeListenerAdded = true
        binding.carousel.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            // Starts at -1, which matches no ViewPager scroll state, so the first state change can
            // never look like the end of a drag.
            var lastScrollState = -1

            //subtle/passive paging is not counted
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            // Selection alone is not reported; the counting happens in onPageScrollStateChanged.
            override fun onPageSelected(p0: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
                // A user swipe goes IDLE, DRAGGING, SETTLING, IDLE and fires once at the DRAGGING
                // to SETTLING step; a smooth setCurrentItem goes IDLE, SETTLING, IDLE and never
                // passes DRAGGING, so it does not fire. A drag that snaps back to the same page
                // also passes DRAGGING to SETTLING.
                if (lastScrollState == ViewPager.SCROLL_STATE_DRAGGING &&
                    state == ViewPager.SCROLL_STATE_SETTLING
                ) {
                    onCarouselPageSelected()
                }
                // Stored after the check, so the next call compares against this state.
                lastScrollState = state
            }
        })
        }

        binding.carousel.setSpacing(R.dimen.spacing_xxl)
    }
}
