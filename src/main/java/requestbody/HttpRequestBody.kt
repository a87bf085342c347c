package requestbody

/** The body that an HTTP request of the messaging SDK sends: its content and its content type. */
abstract class HttpRequestBody<T> {
    abstract fun get(): T

    abstract fun getContentType(): String
}
