/*
 * Binds a carousel card that shows five fixed perk images with captions. Captions come from the
 * server model when one is present, or else from string resources. On every bind the holder casts
 * the item to AdditionalSesameCashPerksItem and rebuilds the image and caption lists. It then
 * configures the carousel, and only after that sets the swipe callback and spacing. The binding is
 * created lazily from itemView on first use and is kept for later rebinds.
 */
package app.cash.unenrolled

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.CarouselCardBinding
import com.calravex.R
import com.calravex.ui.views.CarouselView

/**
 * onCarouselPageSelected is never called directly; it is handed to the carousel as its swipe
 * listener on each bind.
 */
class AdditionalCashPerksViewHolder(
    parentView: ViewGroup,
    private val onCarouselPageSelected: () -> Unit
) : BaseItemViewHolder<Any>(parentView, R.layout.item_cash_unenrolled_additional_sesame_cash_perks) {

    private val binding: CarouselCardBinding by lazy { CarouselCardBinding.bind(itemView) }

    /**
     * The cast throws ClassCastException if the adapter passes any other item type to this holder.
     */
    override fun onBind(item: Any, position: Int) {
        bindData(item as AdditionalSesameCashPerksItem, position)
    }

    protected fun bindData(data: AdditionalSesameCashPerksItem, position: Int) {
        // These five caption ids line up index by index with the five images below. Only the
        // fallback branch uses them, as both titles and resolved texts.
        val carouselDescriptionTextResIds = listOf(
            R.string.credit_builder2_unenrolled_landing_page_image_carousel_image1,
            R.string.credit_builder2_unenrolled_landing_page_image_carousel_image2,
            R.string.credit_builder2_unenrolled_landing_page_image_carousel_image3,
            R.string.credit_builder2_unenrolled_landing_page_image_carousel_image4,
            R.string.credit_builder2_unenrolled_landing_page_image_carousel_image5
        )

        val earlyDirectDepositImage = R.drawable.art_2_dayearlydirectdeposit
        val noFeeAtmNetworkImage = R.drawable.art_nofeeatmnetwork
        val cashBackOffersImage = R.drawable.art_cashbackoffers
        val mobileDeviceProtectionImage = R.drawable.art_mobiledeviceprotection
        val priceProtectionImage = R.drawable.art_priceprotection
        // Both branches share this image order, so in the fallback branch slide n pairs image n
        // with caption n.
        val carouselImageResIds = listOf(
            earlyDirectDepositImage,
            noFeeAtmNetworkImage,
            cashBackOffersImage,
            mobileDeviceProtectionImage,
            priceProtectionImage
        )

        // With a model, titles are empty and texts are model.carouselTexts as given, set beside
        // the same five local images; only the card title comes from the model.
        data.additionalCashPerksModule?.let { model ->
            binding.titleText.text = model.title
            binding.carouselView.setupCarouselView(
                CarouselView.CarouselConfig(
                    titleResIds = emptyList(),
                    imageResIds = carouselImageResIds,
                    textAppearance = R.style.Body2,
                    texts = model.carouselTexts,
                    textPaddingRes = R.dimen.spacing_xxl_plus,
                    imageHeightRes = R.dimen.cashredesign_unenrolled_image_height,
                    )
            )
        } ?: run {
            // Without a model, each slide's title id and its text are the same string: texts are
            // the title ids resolved through context.getString. titleText is not touched here, so
            // it keeps its layout value or the text from an earlier bind.
            binding.carouselView.setupCarouselView(
                CarouselView.CarouselConfig(
                    titleResIds = carouselDescriptionTextResIds,
                    imageResIds = carouselImageResIds,
                    textAppearance = R.style.Body2,
                    texts = carouselDescriptionTextResIds.map(context::getString),
                    textPaddingRes = R.dimen.spacing_xxl_plus,
                    imageHeightRes = R.dimen.cashredesign_unenrolled_image_height
                )
            )
        }
        // CarouselView reports a drag that turns into settling; setting the listener again on a
        // rebind replaces it.
        binding.carouselView.setOnSwipeListener(onCarouselPageSelected)
        // Spacing is applied after setupCarouselView on every bind, not only the first.
        binding.carouselView.setSpacing(R.dimen.spacing_xxl)

    }
}
