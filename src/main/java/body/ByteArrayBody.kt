package body

import requestbody.HttpRequestBody

/** A body of raw bytes; subclasses give the bytes and their content type. */
abstract class ByteArrayBody : HttpRequestBody<ByteArray>()
