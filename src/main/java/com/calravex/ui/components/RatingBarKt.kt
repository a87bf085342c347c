package com.calravex.ui.components

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.calravex.R

/**
 * A composable wrapper for Android RatingBar
 * Uses the small rating bar style and the warning color for the filled stars
 */
@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Float,
    numStars: Int = 5,
    stepSize: Float = 0.1f,
    starSize: Dp = 16.dp,
    isIndicator: Boolean = true,
    onRatingChanged: ((Float) -> Unit)? = null
) {
    // Memoize the factory lambda to avoid recreating it on every recomposition
    val factory = remember(rating, numStars, stepSize, isIndicator, starSize) {
        { ctx: Context ->
            createRatingBar(
                context = ctx,
                rating = rating,
                numStars = numStars,
                stepSize = stepSize,
                isIndicator = isIndicator,
                starSize = starSize
            )
        }
    }

    // Memoize the update lambda to avoid recreating it on every recomposition
    val update = remember(rating, numStars, stepSize, onRatingChanged) {
        { ratingBar: RatingBar ->
            updateRatingBar(
                ratingBar = ratingBar,
                rating = rating,
                numStars = numStars,
                stepSize = stepSize,
                onRatingChanged = onRatingChanged
            )
        }
    }

    // AndroidView runs factory only once per view, and update runs after it and on recompositions
    // that change its lambda. So isIndicator and starSize, which only the factory applies, stay as
    // first given.
    AndroidView(
        factory = factory,
        modifier = modifier,
        update = update
    )
}

/**
 * Creates a RatingBar instance with the specified parameters
 */
private fun createRatingBar(
    context: Context,
    rating: Float,
    numStars: Int,
    stepSize: Float,
    isIndicator: Boolean,
    starSize: Dp
): RatingBar {
    // The null attribute set and the framework small style make the stars use the platform's small
    // rating bar look before the overrides below.
    val ratingBar = RatingBar(
        context,
        null,
        android.R.attr.ratingBarStyleSmall
    )

    // Set the rating number
    ratingBar.rating = rating
    ratingBar.numStars = numStars
    // Rating is snapped to multiples of stepSize. With the defaults, 5 stars at 0.1 give 50
    // increments.
    ratingBar.stepSize = stepSize
    ratingBar.setIsIndicator(isIndicator)

    // Apply custom color filters for the stars
    val layerDrawable = ratingBar.progressDrawable?.mutate() as? LayerDrawable
    // mutate() keeps the color filters off other rating bars that share the same drawable state.
    // If the drawable is not layered, the default star colors stay.
    if (layerDrawable != null) {
        // Progress layer - filled stars in the warning color
        layerDrawable.findDrawableByLayerId(android.R.id.progress)?.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(context, R.color.system_warn_w100),
                PorterDuff.Mode.SRC_IN
            )
        )

        // Secondary progress layer - Transparent
        layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress)?.setColorFilter(
            PorterDuffColorFilter(
                0, // Transparent
                PorterDuff.Mode.SRC_IN
            )
        )
    }

    // Convert the star size from dp to pixels for the view height
    val starSizePx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        starSize.value,
        context.resources.displayMetrics
    ).toInt()

    // Width wraps the content, height is the star size
    ratingBar.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        starSizePx
    )

    // Height is fixed to starSize. For example, 16.dp on a 2.0 density screen gives 32 px.
    return ratingBar
}

/**
 * Updates a RatingBar with the specified parameters
 */
private fun updateRatingBar(
    ratingBar: RatingBar,
    rating: Float,
    numStars: Int,
    stepSize: Float,
    onRatingChanged: ((Float) -> Unit)?
) {
    // These are reapplied on each update, so a user change is overwritten by the next
    // recomposition unless the caller feeds the new rating back in.
    ratingBar.rating = rating
    ratingBar.numStars = numStars
    ratingBar.stepSize = stepSize

    if (onRatingChanged != null) {
        // Each update replaces the listener, so only the latest callback is ever called.
        ratingBar.setOnRatingBarChangeListener { _, newRating, fromUser ->
            notifyRatingChanged(newRating, fromUser, onRatingChanged)
        }
    } else {
        // Clearing the listener stops a callback from a previous composition firing after the
        // caller drops it.
        ratingBar.setOnRatingBarChangeListener(null)
    }
}

/**
 * Forwards rating changes made by the user
 */
private fun notifyRatingChanged(
    newRating: Float,
    fromUser: Boolean,
    onRatingChanged: (Float) -> Unit
) {
    // Setting rating in code also fires the listener with fromUser false. Filtering it keeps
    // update's own writes from echoing back to the caller.
    if (fromUser) {
        onRatingChanged(newRating)
    }
}
