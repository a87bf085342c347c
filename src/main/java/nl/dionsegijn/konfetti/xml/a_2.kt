@file:JvmName("a_2")

package nl.dionsegijn.konfetti.xml

import android.graphics.Canvas
import android.graphics.Paint
import physics.Shape

/**
 * Only Rectangle and Oval draw anything; every other shape is drawn as nothing.
 */
fun Shape.a(canvas: Canvas, paint: Paint, size: Float) {
    when (this) {
        Shape.Rectangle -> canvas.drawRect(0f, 0f, size, size, paint)
        Shape.Oval -> {
            // Reuses the rect held by Shape.Oval rather than allocating one per draw.
            Shape.Oval.rect.set(0f, 0f, size, size)
            canvas.drawOval(Shape.Oval.rect, paint)
        }
        else -> {}
    }
}
