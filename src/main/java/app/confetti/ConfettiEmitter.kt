/*
 * Turns frame time into batches of new particles for a Party, at the rate and for the duration
 * held by an Emission. Each emit call adds dt to an accumulator, creates one particle per whole
 * interval it holds, keeps the remainder and then advances the elapsed milliseconds that
 * isFinished checks. Every particle draws its size, shape, color, mass, velocity and spin from the
 * party's ranges through one shared Random.
 */
package app.confetti

import android.graphics.Rect
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.Rotation
import physics.Shape
import physics.Size
import physics.Vector
import java.util.Random
import kotlin.math.cos
import kotlin.math.sin

class ConfettiEmitter(
    private val config: Emission,
    private val speedMultiplier: Float,
    private val random: Random = Random()
) : BaseEmitter() {

    private var emittedCount = 0
    private var elapsedMillis = 0f
    private var timeAccumulator: Float = 0f

    private fun createParticle(party: Party, drawArea: Rect): Particle {
        emittedCount++

        // Particle size
        val size = party.size[random.nextInt(party.size.size)]

        // Particle parameters
        val absolutPosition = toSize(party.position, drawArea)
        val position = Vector(absolutPosition.x, absolutPosition.y)
        val sizeValue = size.sizeInDp * speedMultiplier
        val mass = randomSize(size)
        val shape = randomShape(party.shapes)
        val color = party.colors[random.nextInt(party.colors.size)]
        val timeLeft = party.timeToLive
        val fadeOut = party.fadeOutEnabled
        val velocity = randomVelocity(party)
        val drag = party.damping
        val rotationSpeed = randomVariation(party.rotation) * party.rotation.multiplier2D
        val wobbleSpeed = randomVariation(party.rotation) * party.rotation.multiplier3D
        val particleSpeed = speedMultiplier

        return Particle(
            position,
            color,
            sizeValue,
            mass,
            shape,
            timeLeft,
            fadeOut,
            velocity = velocity,
            drag = drag,
            wobbleSpeed = wobbleSpeed,
            rotationSpeed = rotationSpeed,
            dragFactor = particleSpeed
        )
    }

    /**
     * Relative positions are fractions of the draw area: x 0.5, y 0.25 on a 1000 by 2000 area
     * gives (500, 500).
     */
    private fun toSize(position: Position, drawArea: Rect): Position.Absolute {
        return when (position) {
            is Position.Absolute -> Position.Absolute(position.x, position.y)
            is Position.Relative -> Position.Absolute(
                drawArea.width() * position.x.toFloat(),
                drawArea.height() * position.y.toFloat()
            )
        }
    }

    private fun randomAngle(party: Party): Double {
        if (party.spread == 0) {
            return party.angle.toDouble()
        }
        // Picks uniformly in a window of width spread centered on angle: angle 90 with spread 60
        // gives a value in [60, 120).
        val fromAngle = party.angle - (party.spread / 2)
        val maxAngle = party.angle + (party.spread / 2)
        val diff = maxAngle - fromAngle
        return fromAngle + (random.nextDouble() * diff)
    }

    private fun randomShape(shapes: List<Shape>): Shape {
        return shapes[random.nextInt(shapes.size)]
    }

    private fun randomSpeed(party: Party): Float {
        // A maxSpeed of -1 keeps speed fixed; otherwise the speed is uniform between speed and
        // maxSpeed.
        return if (party.maxSpeed == -1f) {
            party.speed
        } else {
            (party.speed + ((party.maxSpeed - party.speed) * random.nextFloat()))
        }
    }

    private fun randomVelocity(party: Party): Vector {
        val speed = randomSpeed(party)
        val radians = Math.toRadians(randomAngle(party))
        // With y growing down the draw area, 90 degrees at speed 10 gives a velocity of about (0,
        // 10).
        val velocityX = cos(radians).toFloat() * speed
        val velocityY = sin(radians).toFloat() * speed
        return Vector(velocityX, velocityY)
    }

    override fun emit(dt: Float, party: Party, drawArea: Rect): List<Particle> {
        timeAccumulator += dt

        // Bound emission interval when drawing first frame
        val desiredInterval = config.duration / 1000f
        // A long first frame is capped: duration 500 ms caps the accumulator at 0.5 s, so with
        // interval 0.25 a 2 s first frame yields two particles, not eight.
        if (elapsedMillis == 0f && dt > desiredInterval) {
            timeAccumulator = desiredInterval
        }

        val particles = mutableListOf<Particle>()
        if (timeAccumulator >= config.interval && !isDurationExceeded()) {
            // Interval 0.25 with 0.6 s accumulated gives two particles, and the modulo below keeps
            // about 0.1 s for the next frame.
            val particleCount = (timeAccumulator / config.interval).toInt()

            repeat(particleCount) {
                particles.add(createParticle(party, drawArea))
            }

            timeAccumulator %= config.interval
        }

        elapsedMillis += dt * 1000
        return particles
    }

    override fun isFinished(): Boolean {
        return config.duration > 0 && elapsedMillis >= config.duration
    }

    /**
     * A duration of 0 never counts as exceeded, and isFinished also stays false for it, so such an
     * emitter keeps emitting.
     */
    private fun isDurationExceeded() = config.duration != 0L && elapsedMillis >= config.duration

    private fun randomSize(size: Size): Float {
        // Mass 5 with variance 0.2 gives a value from 5 up to about 6.
        return size.mass + (size.mass * (random.nextFloat() * size.massVariance))
    }

    /**
     * Disabled rotation gives 0; otherwise speed varies by up to variance either way: speed 2,
     * variance 0.5 gives 1 to 3.
     */
    private fun randomVariation(variation: Rotation): Float {
        return if (!variation.enabled) {
            0f
        } else {
            // multiply by rand in range -1 to 1 so we can also decrease it
            (random.nextFloat() * 2f - 1f).let { variation.speed + variation.speed * variation.variance * it }
        }
    }
}
