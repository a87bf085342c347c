package app.carousel

import android.view.View
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.calravex.R
import com.evdedex.lp_structured_content.ui.viewpager.CustomViewPager
import java.lang.ref.WeakReference

/**
 * Weak references keep this listener from holding the pager or the live region alive after they
 * are discarded.
 */
class PageAnnouncer(private val viewPagerWeakReference: WeakReference<*>, private val liveRegionViewWeakReference: WeakReference<*>) : ViewPager.SimpleOnPageChangeListener() {

    constructor(viewPager: CustomViewPager, liveRegionView: View) : this(WeakReference<Any?>(viewPager), WeakReference<Any?>(liveRegionView))

    override fun onPageSelected(position: Int) {
        viewPagerWeakReference.get()?.let {
            val viewPager = it as CustomViewPager
            viewPager.adapter?.let { itAdapter ->
                val carouselCardAmount = itAdapter.count

                // Announce the selected page for screen-readers. Child order does not follow page
                // order, so the page is found by the position its adapter set as its tag.
                val pageView: View = viewPager.children.firstOrNull { child -> child.tag == position } ?: return@onPageSelected
                // This runs later on the page's queue, so the live region may be gone by then and
                // is checked again.
                pageView.post {
                    val liveRegionView: View = liveRegionViewWeakReference.get() as View?
                            ?: return@post
                    val pageViewDescription = pageView.contentDescription ?: ""
                    // Positions start at zero, but the announcement counts from one: position 4 of
                    // 5 cards reads "5 out of 5".
                    val pageViewIndex = position + 1

                    // As an example, calling .setContentDescription("5 out of 5. Main Page") on a View will cause a screen-reader to read aloud "5 out of 5. Main Page".
                    val description = pageView.resources.getString(
                            R.string.lp_carousel_card_order_announcement,
                            pageViewIndex,
                            carouselCardAmount,
                            pageViewDescription
                    )
                    // Clearing first makes an identical description still count as a change.
                    liveRegionView.contentDescription = ""
                    liveRegionView.contentDescription = description
                }
            }
        }
    }
}
