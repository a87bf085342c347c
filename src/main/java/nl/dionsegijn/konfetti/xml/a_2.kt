@file:JvmName("a_2")

package nl.dionsegijn.konfetti.xml

import android.graphics.Canvas
import android.graphics.Paint
import physics.Shape2

/**
 * Only Rectangle and Oval draw anything; every other shape is drawn as nothing.
 */
fun Shape2.a(canvas: Canvas, paint: Paint, size: Float) {
    when (this) {
        Shape2.Rectangle -> canvas.drawRect(0f, 0f, size, size, paint)
        Shape2.Oval -> {
            // Reuses the rect held by Shape2.Oval rather than allocating one per draw.
            Shape2.Oval.rect.set(0f, 0f, size, size)
            canvas.drawOval(Shape2.Oval.rect, paint)
        }
        else -> {}
    }
}
