package body

import requestbody.HttpRequestBody

/** A text body; subclasses give the text and its content type. */
abstract class StringBody : HttpRequestBody<String>()
