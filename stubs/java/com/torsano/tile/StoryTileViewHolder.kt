// Stand-in for the stories SDK's story tile holder (no registry serves the SDK).
package com.torsano.tile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class StoryTileViewHolder(itemView: View, val thumbnail: ImageView) : RecyclerView.ViewHolder(itemView) {
    /** A snapshot of the tile as it is drawn now; null while it has no size. */
    fun captureThumbnail(view: ViewGroup): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
