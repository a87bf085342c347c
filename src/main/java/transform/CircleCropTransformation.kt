/*
 * Crops a bitmap to a circle whose diameter is its shorter side, centred on the image. A filled
 * anti-aliased circle is drawn into a square pooled bitmap, then the input is drawn over it with
 * SRC_IN, which keeps only the pixels inside the circle.
 */
package transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import coil.bitmap.BitmapPool
import coil.size.Size
import coil.transform.Transformation

class CircleCropTransformation : Transformation {

    override suspend fun transform(instance: BitmapPool, input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val width = input.width
        val height = input.height
        val min = minOf(width, height)
        val radius = min / 2f
        val bitmap = instance.get(min, min, input.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawCircle(radius, radius, radius, paint)
        paint.xfermode = xfermode
        // Centres the input: a 200×100 input gives radius 50 and offsets (-50, 0), so its middle
        // 100 columns fill the square.
        canvas.drawBitmap(
            input,
            radius - input.width / 2f,
            radius - input.height / 2f,
            paint
        )
        return bitmap
    }

    override fun equals(other: Any?) = other is CircleCropTransformation

    override fun hashCode() = javaClass.hashCode()

    override fun key(): String = javaClass.name

    override fun toString(): String = "CircleCropTransformation()"

    companion object {
        private val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
}
