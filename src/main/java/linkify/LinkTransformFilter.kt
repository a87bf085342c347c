package linkify

import android.text.util.Linkify
import java.util.regex.Matcher

/** Links a match as it was written, with surrounding spaces trimmed. */
class LinkTransformFilter : Linkify.TransformFilter {
    override fun transformUrl(match: Matcher, url: String): String = url.trim()
}
