package tracking

import android.view.View

/**
 * A holder whose rows report their taps: the click set here goes through the view's own
 * setOnClickListener, so a tracking view (TrackFrameLayout, TrackLinearLayout, ...) sends its
 * click event under its track name before [onClick] runs; a plain view just runs it.
 */
interface ClickTrackingView {

    fun bindClickAction(view: View, onClick: () -> Unit) {
        view.setClickAction(onClick)
    }

    fun View.setClickAction(onClick: () -> Unit) {
        setOnClickListener { onClick() }
    }
}
