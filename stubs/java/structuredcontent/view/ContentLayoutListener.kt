// Stand-in for the structured-content renderer of the chat SDK (a vendor library that builds
// views from an agent's structured-content JSON; no registry serves it and a renderer is not rebuilt).
package structuredcontent.view

interface ContentLayoutListener {
    fun setPercentWidth(matchConstraintPercentWidth: Float)
}
