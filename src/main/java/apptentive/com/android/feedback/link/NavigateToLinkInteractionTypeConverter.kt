/*
 * Builds a NavigateToLinkInteraction from raw interaction data, using the data's id and the
 * configuration keys "url" and "target", with the target text passed through Target.parse so
 * unrecognised values become new.
 */
package apptentive.com.android.feedback.link

import apptentive.com.android.feedback.engagement.interactions.InteractionData
import apptentive.com.android.feedback.engagement.interactions.InteractionTypeConverter
import apptentive.com.android.util.c
import apptentive.com.android.util.l

internal class NavigateToLinkInteractionTypeConverter : InteractionTypeConverter<NavigateToLinkInteraction> {
    override fun convert(data: InteractionData): NavigateToLinkInteraction = NavigateToLinkInteraction(
        data.id,
        data.configuration.c("url"),
        NavigateToLinkInteraction.Target.parse(data.configuration.l("target"))
    )
}
