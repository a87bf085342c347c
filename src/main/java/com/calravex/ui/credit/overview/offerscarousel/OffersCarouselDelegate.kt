/*
 * Holds the overview offer carousel's state: a tracker that reports offer categories seen on the
 * "Overview" page, and the category list fetched once from the use case. OnBeginOffersCarouselFlow
 * reads offerCategories when it shows the carousel.
 */
package com.calravex.ui.credit.overview.offerscarousel

import com.calravex.creditbase.presentation.ItemVisibilityTracker
import com.calravex.sdk.util.RestClient
import com.calravex.ui.items.offercategory.OfferCategory
import com.calravex.ui.presenters.overview.OfferCategoryUseCase
import com.calravex.ui.presenters.overview.OverviewView
import analytics.AnalyticsComposer

class OffersCarouselDelegate(
    private val restClient: RestClient,
    private val analytics: AnalyticsComposer,
    private val offerCategoryUseCase: OfferCategoryUseCase,
    private val executeWhen: ((OverviewView) -> Unit) -> Unit,
    private val executeIf: ((OverviewView) -> Unit) -> Unit
) {

    /**
     * Items that are not OfferCategory get a blank key and no properties. The position is shifted
     * to count from one, so position 0 is reported as "1".
     */
    private val viewSeenTracker = ItemVisibilityTracker(
        analytics,
        "Overview",
        { item ->
            (item as? OfferCategory)?.tabID?.toString() ?: ""
        },
        { item, position ->
            (item as? OfferCategory)?.generateAnalyticsProperties()
                ?.plus("Module Name" to "Offer Carousel")
                ?.plus("Offer Module Position" to position.inc().toString())
                ?: emptyMap()
        }
    )

    /**
     * The use case is called on first access only, and later reads reuse that list.
     */
    internal val offerCategories: List<OfferCategory> by lazy { offerCategoryUseCase.getCategories() }
}
