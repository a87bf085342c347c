package app.ui.model

/** A section header of a hosted application form, with the tooltip its icon opens, if any. */
data class ApplicationSection(val title: String, val tooltip: String? = null)
