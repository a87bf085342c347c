package app.ui.model

/** Common type of the model entities in this package. */
interface Entity
