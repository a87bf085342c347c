/*
 * One confetti piece: update adds gravity to acceleration, then advances velocity, position,
 * lifetime, fade, rotation and tilt by dt. frameRate is 60 from init, so rates are per frame at 60
 * fps.
 */
package app.confetti

import android.graphics.Rect
import physics.Shape
import physics.Vector
import kotlin.math.abs

@Suppress("LongParameterList")
class Particle(
    val location: Vector,
    private val rgb: Int,
    val size: Float,
    private val mass: Float,
    val shape: Shape,
    private var timeLeft: Long = -1,
    private val fadeOut: Boolean = true,
    private var acceleration: Vector = Vector(0f, 0f),
    private var velocity: Vector = Vector(),
    private var drag: Float,
    private val wobbleSpeed: Float = 1f,
    private val rotationSpeed: Float = 1f,
    private val dragFactor: Float
) {
    var rotation = 0f
        private set
    var tilt = 0f
        private set

    var color: Int = 0
        private set

    private var scale: Float = size

    private var frameRate: Float = 0f
    private var gravity = Vector(0f, 0.02f)

    var alpha = 255
        private set

    var isVisible = true
        private set

    val isDead: Boolean
        get() = alpha <= 0

    fun applyForce(force: Vector) {
        // Heavier particles gain less: gravity 0.02 on mass 5 adds 0.004.
        acceleration.addScaled(force, 1 / mass)
    }

    fun update(dt: Float, drawArea: Rect) {
        applyForce(gravity)
        updatePhysics(dt, drawArea)
    }

    private fun updatePhysics(dt: Float, drawArea: Rect) {
        // Check if bounds are passed
        if (location.y > drawArea.height()) {
            // Passing below the draw area kills the particle at once and skips the other updates.
            alpha = 0
            return
        }

        // Physics
        velocity.add(acceleration)
        velocity.scale(drag)
        // At dt 1/60 and dragFactor 1 the move is one velocity step.
        location.addScaled(velocity, frameRate * dt * dragFactor)

        timeLeft -= (1000 * dt).toLong()

        // Fadeout
        if (timeLeft <= 0) {
            fadeAlpha(dt)
        }

        // Rotation
        rotation += rotationSpeed * dt * frameRate
        if (rotation >= 360) {
            rotation = 0f
        }

        // Tilt
        scale -= abs(wobbleSpeed) * dt * frameRate
        if (scale < 0) {
            scale = size
        }

        // Tilt is 1 at full scale, 0 at half scale and nears 1 again as scale nears 0.
        tilt = (abs(scale / size - .5f)) * 2

        // Update color
        color = rgb and 0x00FFFFFF or (alpha shl 24)

        // Update visibility
        isVisible = drawArea.contains(location.x.toInt(), location.y.toInt())
    }

    private fun fadeAlpha(dt: Float) {
        // With fade out, alpha drops by about 5 per 60 fps frame, reaching 0 from 255 in under a
        // second; without it the particle dies at once.
        alpha = if (fadeOut) (alpha - (5 * dt * frameRate).toInt()).coerceAtLeast(0) else 0
    }

    init {
        frameRate = 60f
    }
}
