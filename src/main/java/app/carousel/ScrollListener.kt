/*
 * Forwards page-scroll progress from a ViewPager to an optional ViewCallback after the default
 * handling; with a null callback only the default runs.
 */
package app.carousel

import androidx.viewpager.widget.ViewPager
import callbacks.ViewCallback

class ScrollListener(private val listener: ViewCallback?) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        listener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    companion object
}
