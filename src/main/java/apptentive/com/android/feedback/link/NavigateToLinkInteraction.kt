/*
 * Models an interaction that navigates to a URL or deep link, and the target it opens in, which
 * falls back to new.
 */
package apptentive.com.android.feedback.link

import apptentive.com.android.feedback.engagement.interactions.Interaction
import apptentive.com.android.feedback.engagement.interactions.InteractionType

internal class NavigateToLinkInteraction(
    id: String,
    val url: String,
    val target: Target
) : Interaction(id, InteractionType.navigateToLink) {
    enum class Target {
        new,
        self;

        companion object {
            /**
             * Null, or any text other than an exact constant name such as "new" or "self", yields
             * new, because the exception from valueOf for an unknown name is caught.
             */
            fun parse(value: String?): Target = try {
                value?.let { valueOf(it) } ?: new
            } catch (e: Exception) {
                new
            }
        }
    }

    /**
     * Equality and hashCode use only url and target, so two interactions with different ids
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToLinkInteraction) return false
        if (url != other.url) return false
        if (target != other.target) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + target.hashCode()
        return result
    }

    override fun toString(): String =
        "${NavigateToLinkInteraction::class.java.simpleName}(id=$id, url=\"$url\", target=$target)"
}
