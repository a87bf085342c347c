/*
 * Binds the unenrolled introduction card: title, body, CTA text and an image carousel. When the
 * item carries a module, its texts fill the views and the carousel captions. When it has none, the
 * carousel takes its titles and texts from string resources, and the layout's own title, body and
 * CTA stay as they are. Both paths use the same five images in the same order. Every bind then
 * attaches the swipe and click listeners, which call the constructor callbacks.
 */
package app.cash.unenrolled

import android.view.View
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ItemCashUnenrolledIntroducingSesameCashBinding
import com.calravex.R
import com.calravex.sdk.model.CB2UnenrolledIntroducingSesameCashModel
import com.calravex.ui.views.CarouselView

class IntroducingSesameCashViewHolder(
    parentView: ViewGroup,
    private val onCtaClick: () -> Unit,
    private val onFAQClick: () -> Unit,
    private val onCarouselPageSelected: () -> Unit
) : BaseItemViewHolder<Any?>(parentView, R.layout.item_cash_unenrolled_introducing_sesame_cash) {

    /**
     * The binding is made lazily from itemView, so it is first created during the first onBind.
     */
    private val binding by lazy { createBinding() }

    private fun createBinding() = ItemCashUnenrolledIntroducingSesameCashBinding.bind(itemView)

    override fun onBind(data: Any?, position: Int) {
        // Any item that is not an IntroducingSesameCashItem throws ClassCastException here.
        bindData(data as IntroducingSesameCashItem, position)
    }

    protected fun bindData(data: IntroducingSesameCashItem, position: Int) {
        data.introducingSesameCashModule?.let {
            // the texts come from the module; when it is null the static defaults below are used
            binding.apply {
                title.text = it.title
                body.text = it.body
                cta.text = it.cta
                // On this path titleResIds is empty, so the five images get only the module's
                // carouselTexts as captions. The image list and the caption list are separate
                // lists, so their sizes are not checked against each other.
                carousel.setupCarouselView(
                    CarouselView.CarouselConfig(
                        titleResIds = listOf(),
                        imageResIds = listOf(
                                R.drawable.art_2_dayearlydirectdeposit,
                                R.drawable.art_nofeeatmnetwork,
                                R.drawable.art_cashbackoffers,
                                R.drawable.art_mobiledeviceprotection,
                                R.drawable.art_priceprotection
                        ),
                        textAppearance = R.style.Body2,
                        texts = it.carouselTexts,
                        textPaddingRes = R.dimen.spacing_xxl_plus,
                        imageHeightRes = R.dimen.cashredesign_unenrolled_image_height
                    )
                )
            }
        } ?: run {
            // if no data is available yet we fall back to the static resources: images and texts
            binding.carousel.setupCarouselView(
                CarouselView.CarouselConfig(
                    titleResIds = listOf(
                        R.string.credit_builder2_unenrolled_landing_page_image_carousel_image1,
                        R.string.credit_builder2_unenrolled_landing_page_image_carousel_image2,
                        R.string.credit_builder2_unenrolled_landing_page_image_carousel_image3,
                        R.string.credit_builder2_unenrolled_landing_page_image_carousel_image4,
                        R.string.credit_builder2_unenrolled_landing_page_image_carousel_image5
                    ),
                    imageResIds = listOf(
                            R.drawable.art_2_dayearlydirectdeposit,
                            R.drawable.art_nofeeatmnetwork,
                            R.drawable.art_cashbackoffers,
                            R.drawable.art_mobiledeviceprotection,
                            R.drawable.art_priceprotection
                    ),
                    textAppearance = R.style.Body2,
                    texts = listOf(
                        context.getString(R.string.credit_builder2_unenrolled_landing_page_image_carousel_image1),
                        context.getString(R.string.credit_builder2_unenrolled_landing_page_image_carousel_image2),
                        context.getString(R.string.credit_builder2_unenrolled_landing_page_image_carousel_image3),
                        context.getString(R.string.credit_builder2_unenrolled_landing_page_image_carousel_image4),
                        context.getString(R.string.credit_builder2_unenrolled_landing_page_image_carousel_image5)
                    ),
                    textPaddingRes = R.dimen.spacing_xxl_plus,
                    imageHeightRes = R.dimen.cashredesign_unenrolled_image_height
                )
            )
        }
        // CarouselView reports a drag that turns into settling; setting the listener again on a
        // rebind replaces it.
        binding.carousel.setOnSwipeListener(onCarouselPageSelected)
        // This runs after the carousel is set up, on both the module path and the fallback path.
        binding.carousel.addTopMargin(margin = R.dimen.spacing_xxl)
        binding.apply {
            // Click listeners are set again on every bind, so each button always calls the
            // callbacks from this holder's constructor.
            cta.setOnClickListener(::onCtaClicked)
            faq.setOnClickListener(::onFaqClicked)
        }
    }

    /**
     * The View argument is ignored; the signature only needs to match the click listener.
     */
    private fun onCtaClicked(view: View) {
        onCtaClick()
    }

    private fun onFaqClicked(view: View) {
        onFAQClick()
    }
}
