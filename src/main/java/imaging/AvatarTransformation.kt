/*
 * Crops an avatar bitmap to a circle for Picasso: the centred square is cut out, drawn through a
 * clamped shader as a circle on a new bitmap, and each intermediate bitmap is recycled.
 */
package imaging

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/** Crops an avatar image to a circle (the centre square of the image). */
class AvatarTransformation : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        val config = source.config ?: Bitmap.Config.ARGB_8888
        // For a 300x200 image, size is 200 and the square starts at x=50, y=0.
        val squared = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        if (squared != source) {
            source.recycle()
        }
        val output = Bitmap.createBitmap(size, size, config)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val radius = size / 2f
        Canvas(output).drawCircle(radius, radius, radius, paint)
        squared.recycle()
        return output
    }

    override fun key(): String = "avatar_circle"
}
