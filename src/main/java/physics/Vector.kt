/*
 * Mutable 2D float vector whose operations change it in place instead of returning new vectors.
 */
package physics

data class Vector(var x: Float = 0f, var y: Float = 0f) {

    fun add(v: Vector) {
        x += v.x
        y += v.y
    }

    fun addScaled(v: Vector, s: Float) {
        x += v.x * s
        y += v.y * s
    }

    fun scale(s: Float) {
        x *= s
        y *= s
    }
}
