package app.ui.model

/** One choice of a hosted application's drop-down: the text shown and the value sent. */
data class DropDownOption(val id: String, val label: String, val value: String)
