package common

/**
 * Read after a `when` used as a statement, it makes the `when` an expression, so the compiler
 * insists that every case of a sealed type is handled.
 */
val <T> T.exhaustive: T
    get() = this
