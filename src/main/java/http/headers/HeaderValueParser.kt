/*
 * Splits a header string into comma-separated entries, each with a value and semicolon-separated
 * name=value parameters, and returns them as ktor HeaderValue objects. parseHeaderList walks the
 * string with parseEntry, which passes each parameter run to parseParams, which passes any text
 * after '=' to parseParamValue. Each of these returns the index where its caller resumes. The
 * value and parameter lists are lazy and are only allocated when something is added to them. For
 * example, "text/html; q=0.8, a" yields text/html with q=0.8, then a with no parameters.
 */
package http.headers

import io.ktor.http.HeaderValue
import io.ktor.http.HeaderValueParam

/**
 * Reads one parameter starting at startPos and returns the index of the ',' or ';' that ends it,
 * or the string length if neither is found; a name without '=' gets an empty value.
 */
private fun parseParams(
    value: String,
    startPos: Int,
    paramList: Lazy<ArrayList<HeaderValueParam>>
): Int {
    var pos = startPos
    while (pos <= value.lastIndex) {
        when (value[pos]) {
            ',', ';' -> {
                addParam(paramList, value, startPos, pos, "")
                return pos
            }
            '=' -> {
                val p = parseParamValue(value, pos + 1)
                addParam(paramList, value, startPos, pos, p.second)
                return p.first
            }
            else -> {
                pos++
            }
        }
    }
    addParam(paramList, value, startPos, pos, "")
    return pos
}

private fun addParam(
    paramList: Lazy<ArrayList<HeaderValueParam>>,
    value: String,
    start: Int,
    end: Int,
    paramValue: String
) {
    val paramName = substringTrimmed(value, start, end)
    if (paramName.isEmpty()) {
        return
    }

    val param =
        HeaderValueParam(
            paramName,
            paramValue
        )
    paramList.value.add(param)
}


/**
 * Returns the resume index and the value. An unquoted value ends at ',' or ';' and is returned as
 * the raw trimmed text, so its backslashes stay. A quoted value unescapes backslashes and may
 * contain ',' and ';'. A quoted value with no closing quote keeps its leading quote, so "ab is
 * returned as "ab.
 */
private fun parseParamValue(
    value: String,
    start: Int
) : Pair<Int, String> {
    var pos = start
    if (value.length == pos) {
        return Pair(pos, "")
    }
    var quoted = false
    if (value[pos] == '\"') {
        quoted = true
        pos++
    }
    val buffer = StringBuilder()
    while (pos <= value.lastIndex) {
        when (val ch: Char = value[pos]) {
            '\"' -> {
                // A quote closes the value only when it is followed by optional spaces and then
                // the end, ';' or ','; otherwise it is kept as text.
                if (quoted && isValueEnd(value, pos)) {
                    return Pair(pos + 1, buffer.toString())
                }
                buffer.append(ch)
            }
            '\\' -> {
                if (quoted && pos < value.lastIndex) {
                    // the next char is taken literally
                    buffer.append(value[pos + 1])
                    pos++
                } else {
                    buffer.append(ch)
                }
            }
            ',', ';' -> {
                if (quoted) {
                    buffer.append(ch)
                } else {
                    return Pair(pos, substringTrimmed(value, start, pos))
                }
            }
            else -> {
                buffer.append(ch)
            }
        }
        pos++
    }
    return Pair(pos, if (quoted) "\"$buffer" else substringTrimmed(value, start, pos))
}

private fun isValueEnd(value: String,pos: Int): Boolean {
    var nextPos = pos + 1
    while (nextPos < value.length && value[nextPos] == ' ') {
        nextPos++ // skipping spaces
    }
    /*
    * We must consider a single string value 
    * here as well as strings inside a list of values
    */
    return nextPos == value.length || value[nextPos] == ';' || value[nextPos] == ','
}

public fun parse(value: String?) : List<HeaderValue>{
    return parseHeaderList(value, false)
}

/**
 * Parses a comma-separated header value into values with their parameters.
 */
public fun parseHeaderList(
    value: String?,
    parseParameters: Boolean
): List<HeaderValue> {
    if (value == null) return listOf()

    val valueList = lazy(LazyThreadSafetyMode.NONE) { newValueList() }

    var pos = 0
    while (pos <= value.lastIndex) {
        pos = parseEntry(value, pos, valueList, parseParameters)
    }

    return valueList.valuesOrEmpty()
}

private fun newValueList() = arrayListOf<HeaderValue>()

private fun parseEntry(
    value: String,
    startPos: Int,
    valueList: Lazy<ArrayList<HeaderValue>>,
    parseParameters: Boolean
): Int {
    var pos = startPos
    val params = lazy(LazyThreadSafetyMode.NONE) { newParamList() }
    // With parseParameters true, valueEndPos starts at startPos, so the entry's value is empty and
    // all its text is read as parameters: "a=1, b" gives two entries with empty values, one with
    // parameter a=1 and one with parameter b.
    var valueEndPos: Int? = if (parseParameters) pos else null

    while (pos <= value.lastIndex) {
        val ch = value[pos]
        when (ch) {
            ',' -> {
                valueList.value += HeaderValue(
                    substringTrimmed(value, startPos, valueEndPos ?: pos),
                    params.valuesOrEmpty()
                )
                return pos + 1
            }
            ';' -> {
                // Only the first ';' marks where the value ends; later ones just start more
                // parameters.
                if (valueEndPos == null) valueEndPos = pos
                pos++
                pos = parseParams(value, pos, params)
            }
            else -> {
                if (parseParameters) pos = parseParams(value, pos, params) else pos++
            }
        }
    }
    valueList.value += HeaderValue(
        substringTrimmed(value, startPos, valueEndPos ?: pos),
        params.valuesOrEmpty()
    )
    return pos
}

private fun newParamList() = arrayListOf<HeaderValueParam>()

private fun substringTrimmed(value: String, start: Int, end: Int) =
    value.substring(start, end).trim()

private fun <T> Lazy<ArrayList<T>>.valuesOrEmpty() = if (isInitialized()) value else listOf()
