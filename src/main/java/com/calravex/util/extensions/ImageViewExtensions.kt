/*
 * Loads remote images into ImageView with Picasso or Glide. The "OrHide" helpers set visibility
 * from whether a URL is present, then delegate to the loaders. loadImage either clears the view,
 * loads at a fixed large override size, or waits for layout so it can size the view's height from
 * the image's aspect ratio. The resize path writes layoutParams.height and the bitmap itself from
 * inside Glide's listener instead of letting Glide fill the view.
 */
package com.calravex.util.extensions

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.calravex.util.dpToPx
import com.calravex.util.isValidContextForGlide
import com.squareup.picasso.Picasso
import kotlin.math.max

fun ImageView.loadImageFitCrop(url: String) {
    // An empty URL is skipped, leaving whatever image the view already shows.
    if (url.isNotEmpty()) {
        Picasso.get().load(url).fit().centerCrop().into(this)
    }
}

/**
 * Only null hides the view; an empty or blank string keeps it visible, and loadImage then clears
 * its content.
 */
fun ImageView.loadImageOrHide(url: String?) {
    if (url != null) {
        loadImage(url)
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

fun ImageView.loadImageOrHideFitCrop(url: String?) {
    if (url != null) {
        loadImageFitCrop(url)
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

fun ImageView.loadImage(url: String?, resizeToWidth: Boolean = false) {
    when {
        // With no usable context nothing happens: no clear, no load, no visibility change.
        !isValidContextForGlide(context) -> return

        // A null or blank URL cancels any pending Glide request for this view and clears its
        // image.
        url.isNullOrBlank() -> Glide.with(context)
            .clear(this)

        resizeToWidth -> {
            // The view's width is only known after layout, so the load is deferred to the first
            // pre-draw; the listener removes itself so the load starts once.
            viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        viewTreeObserver.removeOnPreDrawListener(this)
                        val screenWidth = width
                        val minHeight = dpToPx(context, 60)
                        Glide.with(context)
                            .asDrawable()
                            .load(url)
                            .centerInside()
                            .listener(object : RequestListener<Drawable> {
                                // Returning true tells Glide the resource is handled, so it does
                                // not also set it on the target.
                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Example: a 1000×500 bitmap in a 1080 px wide view gives
                                    // aspect ratio 0.5 and height 540 px; a very wide image whose
                                    // height falls below 60 dp is raised to that minimum.
                                    if (resource !is GifDrawable) {
                                        (resource as BitmapDrawable).bitmap?.let { bitmap ->
                                            val aspectRatio = bitmap.height.toFloat() / bitmap.width
                                            val resizedHeight =
                                                max((screenWidth * aspectRatio).toInt(), minHeight)
                                            layoutParams.height = resizedHeight
                                            minimumHeight = minHeight
                                            setImageBitmap(bitmap)
                                            return true
                                        }
                                    }
                                    // GIFs, and drawables without a bitmap, fall through to
                                    // Glide's own display into the view.
                                    return false
                                }

                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning false leaves failure handling, such as any error
                                    // placeholder, to Glide.
                                    return false
                                }
                            })
                            .into(this@loadImage)

                        // Returning true lets the current frame draw as scheduled.
                        return true
                    }
                })
        }
        else -> {
            // Override the size with the larger display dimension; centerInside scales it into the view.
            val imageSize =
                max(Resources.getSystem().displayMetrics.heightPixels, Resources.getSystem().displayMetrics.widthPixels)
            Glide.with(context)
                .asDrawable()
                .load(url)
                .apply(RequestOptions().override(imageSize, imageSize))
                .centerInside()
                .into(this)
        }
    }
}
