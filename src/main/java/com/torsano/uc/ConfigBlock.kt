package com.torsano.uc

/**
 * A configuration block: run against a receiver (a DSL or builder) and returning R. The DSL
 * functions call it as block.invoke(receiver); callers may write it as a lambda with receiver.
 */
typealias ConfigBlock<T, R> = T.() -> R
