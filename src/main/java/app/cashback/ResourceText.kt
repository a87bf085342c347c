package app.cashback

import android.content.Context

/**
 * A simple value wrapper that can be used to represent a user-facing string as either literal
 * text or as an Android string resource identifier.
 */
class ResourceText private constructor(val text: String, val resId: Int) {

    /**
     * Creates a [ResourceText] with literal [text] that is used as the displayed string without
     * any additional resolution.
     */
    constructor(text: String) : this(text, -1)

    /**
     * Creates a [ResourceText] backed by an Android string resource [resId]. The displayed string
     * will be resolved using a provided [Context].
     */
    constructor(resId: Int) : this("", resId)

    /**
     * If this [ResourceText] was created with a string resource id, resolve and return the
     * resource string. Otherwise return the [text] value that was passed in.
     */
    fun resolve(context: Context): String {
        // -1 is the marker set by the text constructor. Any other id, including 0, is looked up
        // with getString, while isBlank treats ids up to 0 as empty.
        return if (resId != -1) context.getString(resId) else text
    }

    /** Returns true when neither literal [text] nor a valid [resId] has been provided. */
    fun isBlank() = text.isEmpty() && resId <= 0
}
