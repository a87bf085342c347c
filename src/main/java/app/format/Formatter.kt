package app.format

/** Common type of the formatters in this package. */
interface Formatter
