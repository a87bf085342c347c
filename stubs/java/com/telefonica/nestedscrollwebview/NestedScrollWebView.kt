// Stand-in for the NestedScrollWebView library (served by no registry here): a WebView that takes
// part in nested scrolling, so a parent such as a CoordinatorLayout hears of its vertical drags
// first. Called members only (the rest are WebView's own).
package com.telefonica.nestedscrollwebview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

class NestedScrollWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    private var lastY = 0f
    private val consumed = IntArray(2)
    private val offset = IntArray(2)

    init {
        isNestedScrollingEnabled = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                startNestedScroll(View.SCROLL_AXIS_VERTICAL)
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = (lastY - event.y).toInt()
                lastY = event.y
                if (dispatchNestedPreScroll(0, dy, consumed, offset)) {
                    // The parent took part of the drag: the page scrolls by what is left.
                    event.offsetLocation(0f, consumed[1].toFloat())
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopNestedScroll()
        }
        return super.onTouchEvent(event)
    }
}
