package financial.atomic.muppet

import kotlin.jvm.internal.Ref

// Negates a shared Boolean flag for each event
internal class FlagNegationLambda(private val flag: Ref.BooleanRef) {
    // Returns inverse of stored flag
    suspend operator fun invoke(event: MuppetBridgeBase.MuppetEvent): Boolean {
        // The event is ignored. The result depends only on the shared flag at call time.
        return !flag.element
    }
}
