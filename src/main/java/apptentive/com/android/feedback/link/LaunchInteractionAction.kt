/*
 * Wraps a link interaction and its engagement context as a no-argument function, so invoking it
 * hands the interaction to LinkNavigator together with the context's app activity.
 */
package apptentive.com.android.feedback.link

import apptentive.com.android.feedback.engagement.EngagementContext
import apptentive.com.android.util.d_2
import apptentive.com.android.util.f

internal class LaunchInteractionAction(
    private val interaction: NavigateToLinkInteraction,
    private val engagementContext: EngagementContext
) : () -> Unit {
    override fun invoke() {
        openLink()
    }

    fun openLink() {
        d_2.h(f.l(), "Navigation attempt to URL/Deep Link: ${interaction.url}")
        d_2.l(f.l(), "Navigate to URL/Deep Link interaction data: $interaction")

        // The activity is read from the context each time the link is opened, not captured at
        // construction.
        val activity = engagementContext.appActivity
        engagementContext.let { context -> LinkNavigator.navigate(context, activity, interaction) }
    }
}
