/*
 * Exposes the fragment's onLinkLongClick as a two-argument function value. invoke calls
 * forwardLinkLongClick, which relays both texts unchanged, so a null second text reaches the
 * fragment.
 */
package com.calravex.ui.fragments

internal class GoalActionSecondModuleLinkLongClickForwarder(private val receiver: GoalActionFragment) :
        Function2<String, String?, Unit> {

    fun forwardLinkLongClick(
        firstText: String,
        secondText: String?
    ) {

        receiver.onLinkLongClick(
            firstText,
            secondText
        )

    }

    override operator fun invoke(firstText: String, secondText: String?) {

        forwardLinkLongClick(firstText, secondText)

    }

}
