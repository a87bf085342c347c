/*
 * Records analytics for the collections guide screen and decides what each user action leads to.
 * Each handler runs through execute with the attached view and tracks a ScreenViewEvent or
 * ClickEvent2 labelled with the view's containerName. Where needed, the handler then asks the view
 * to share or to open the FAQ at a location.
 */
package com.calravex.ui.credit.collections.guide

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import providers.StringProvider
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.credit.collections.faq.Location
import javax.inject.Inject

class CollectionsGuidePresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider
) : BasePresenter<CollectionsGuideView>() {

    /**
     * Sent as the vertical of every click event from this screen.
     */
    private val notApplicableValue = "Not Applicable";

    override fun onAttach(
        view: CollectionsGuideView,
        firstAttach: Boolean,
        reattach: Boolean
    ) {
        super.onAttach(view, firstAttach, reattach)
        // The firstAttach and reattach flags are not checked, so each call to onAttach tracks a
        // screen-view event.
        execute { v, _ ->
            analyticsComposer.track(ScreenViewEvent(v.containerName))
        }
    }

    fun onClickShare() {execute { v, _ ->
        analyticsComposer.track(
            ClickEvent2(
                clickType = "Share Collections Guide",
                screenName = v.containerName,
                vertical = notApplicableValue
            )
        )
        v.shareGuide()
    }
    }

    fun onClickFaq() {execute { v, _ ->
        analyticsComposer.track(
            ClickEvent2(
                clickType = "Read FAQs",
                screenName = v.containerName,
                vertical = notApplicableValue
            )
        )
        v.showLocation(Location.DEFAULT)
    }
    }

    /**
     * Navigates the same way as onClickFaq; only the click type differs, so analytics can tell the
     * toolbar item from the button.
     */
    fun onClickFaqMenuItem() {execute { v, _ ->
        analyticsComposer.track(
            ClickEvent2(
                clickType = "FAQs Nav",
                screenName = v.containerName,
                vertical = notApplicableValue
            )
        )
        v.showLocation(Location.DEFAULT)
    }
    }

    fun onClickItem(index: Int) {execute { v, _ ->
        val label = when (index) {
            1 -> "Step 1"
            2 -> "Step 2"
            3 -> "Step 3"
            4 -> "Step 4"
            5 -> "Step 5"
            6 -> "Step 6"
            else -> return@execute
        }
        analyticsComposer.track(
            ClickEvent2(
                clickType = label,
                screenName = v.containerName,
                vertical = notApplicableValue
            )
        )
    }
    }

    fun onClickLink(link: String) {
        // Links are matched by exact string equality against the resource URL; any other link is
        // ignored and tracks no analytics.
        if (link == stringProvider.getString(R.string.collections_guide_step2_text_sample_letters_url)) {
            execute { v, _ ->
                v.showLocation(Location.VALIDATION_LETTERS)
            }
        }
    }
}
