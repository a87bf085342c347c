// Stand-in for the structured-content renderer of the chat SDK (a vendor library that builds
// views from an agent's structured-content JSON; no registry serves it and a renderer is not rebuilt).
// Told about the user's actions on rendered content; the stand-in renders none, so it calls none.
package structuredcontent.content

interface ContentListener
