package callbacks

/** A function of three arguments. */
typealias TriFunction<A, B, C, R> = (A, B, C) -> R
