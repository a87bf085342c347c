package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView

/**
 * A swipeable row of pages, each an image (a drawable, or a raw Lottie animation) above its text.
 * The lists of a CarouselConfig are read in parallel by position.
 */
class CarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * What the pages show: titleResIds are string resources, texts are already resolved strings
     * (a text wins over the title of its page), imageResIds are drawables or raw animations. The
     * other values are resource ids, 0 for none.
     */
    data class CarouselConfig(
        val titleResIds: List<Int> = emptyList(),
        val imageResIds: List<Int> = emptyList(),
        val textAppearance: Int = 0,
        val texts: List<String> = emptyList(),
        val textPaddingRes: Int = 0,
        val imageHeightRes: Int = 0,
        val contentDescriptions: List<String> = emptyList(),
        val titleTextColor: Int = 0
    )

    private var onSwipe: (() -> Unit)? = null
    private var previousState = -1

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                // A drag that turns into settling is a swipe to another page.
                if (previousState == SCROLL_STATE_DRAGGING && state == SCROLL_STATE_SETTLING) {
                    onSwipe?.invoke()
                }
                previousState = state
            }
        })
    }

    fun setupCarouselView(config: CarouselConfig) {
        adapter = CarouselAdapter(config)
    }

    /** Drops the pages and the current position, before the carousel is set up again. */
    fun reset() {
        adapter = null
        previousState = -1
    }

    private var autoplayIntervalMs = 0L

    // Moves to the next page, back to the first after the last, and schedules itself again.
    private val autoplay = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (count > 1) {
                currentItem = (currentItem + 1) % count
            }
            postDelayed(this, autoplayIntervalMs)
        }
    }

    /** Turns the pages every intervalMs milliseconds; 0 or less stops turning them. */
    fun setAutoplayInterval(intervalMs: Int) {
        removeCallbacks(autoplay)
        autoplayIntervalMs = intervalMs.toLong()
        if (autoplayIntervalMs > 0) {
            postDelayed(autoplay, autoplayIntervalMs)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(autoplay)
        super.onDetachedFromWindow()
    }

    fun setOnSwipeListener(listener: () -> Unit) {
        onSwipe = listener
    }

    /** Space between two pages, a dimension resource. */
    fun setSpacing(spacingRes: Int) {
        pageMargin = resources.getDimensionPixelSize(spacingRes)
    }

    /** Adds a top margin, a dimension resource, to the carousel. */
    fun addTopMargin(margin: Int) {
        (layoutParams as? MarginLayoutParams)?.let {
            it.topMargin += resources.getDimensionPixelSize(margin)
            layoutParams = it
        }
    }

    private inner class CarouselAdapter(private val config: CarouselConfig) : PagerAdapter() {

        override fun getCount(): Int =
            maxOf(config.imageResIds.size, config.titleResIds.size, config.texts.size)

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
            }
            config.imageResIds.getOrNull(position)?.let { page.addView(imageView(it, position)) }
            val text: CharSequence? = config.texts.getOrNull(position)
                ?: config.titleResIds.getOrNull(position)?.let { context.getText(it) }
            text?.let { page.addView(textView(it)) }
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }

        private fun imageView(resId: Int, position: Int): View {
            val height = if (config.imageHeightRes != 0) {
                resources.getDimensionPixelSize(config.imageHeightRes)
            } else {
                LayoutParams.WRAP_CONTENT
            }
            val image = if (resources.getResourceTypeName(resId) == "raw") {
                LottieAnimationView(context).apply {
                    setAnimation(resId)
                    playAnimation()
                }
            } else {
                ImageView(context).apply { setImageResource(resId) }
            }
            image.contentDescription = config.contentDescriptions.getOrNull(position)
            image.layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height)
            return image
        }

        private fun textView(text: CharSequence): TextView = TextView(context).apply {
            if (config.textAppearance != 0) TextViewCompat.setTextAppearance(this, config.textAppearance)
            if (config.titleTextColor != 0) setTextColor(ContextCompat.getColor(context, config.titleTextColor))
            gravity = Gravity.CENTER_HORIZONTAL
            if (config.textPaddingRes != 0) {
                val padding = resources.getDimensionPixelSize(config.textPaddingRes)
                setPadding(padding, padding, padding, 0)
            }
            this.text = text
        }
    }
}
