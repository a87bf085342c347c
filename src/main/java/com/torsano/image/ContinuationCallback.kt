package com.torsano.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * A Picasso target that resumes a coroutine with the loaded bitmap, or with null when the load
 * fails.
 */
internal class ContinuationCallback(
    private val continuation: CancellableContinuation<Bitmap?>,
) : Target {
    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        if (continuation.isActive) continuation.resume(bitmap)
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        if (continuation.isActive) continuation.resume(null)
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit
}

/**
 * Cancels a coroutine's Picasso load when the coroutine is cancelled.
 */
internal class PicassoCancelHandler(
    private val picasso: Picasso,
    private val target: Target,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        picasso.cancelRequest(target)
    }
}
