package app.logging

/** Where [AppLogger] writes the entries that pass its level. */
interface LogSink {
    fun verbose(tag: String, message: String, throwable: Throwable?)
    fun debug(tag: String, message: String, throwable: Throwable?)
    fun info(tag: String, message: String, throwable: Throwable?)
    fun warning(tag: String, message: String, throwable: Throwable?)
    fun error(tag: String, message: String, throwable: Throwable?)
}
