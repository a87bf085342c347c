/*
 * Answers the string lookups from an Android Context's resources.
 */
package q5

import android.content.Context
import providers.StringProvider

class ContextStringProvider(private val context: Context) : StringProvider {

    /**
     * With no arguments it uses the plain overload, so text with a literal % comes back as written
     * instead of being parsed as a format.
     */
    override fun getString(resId: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) context.getString(resId) else context.getString(resId, *formatArgs)

    /**
     * Always formats, even when no arguments are given.
     */
    override fun getFormattedString(resId: Int, vararg formatArgs: Any?): String =
        context.getString(resId, *formatArgs)

    override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) context.resources.getQuantityString(resId, quantity)
        else context.resources.getQuantityString(resId, quantity, *formatArgs)

    override fun getStringArray(resId: Int): Array<String> = context.resources.getStringArray(resId)
}
