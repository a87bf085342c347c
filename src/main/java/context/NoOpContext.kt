package context

/**
 * The payee list's footer row: it carries no data, so INSTANCE is the only instance.
 */
object NoOpContext : PayeeRowBase()
