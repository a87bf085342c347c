package patterns

import android.util.Patterns
import java.util.regex.Pattern

/** The patterns that message text is linkified with. */
object LinkPatterns {
    @JvmField
    val WEB_URL: Pattern = Patterns.WEB_URL
}
