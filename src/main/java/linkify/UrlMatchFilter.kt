package linkify

import android.text.util.Linkify

/** Accepts a web address unless it follows an "@" (then it is part of an email address). */
class UrlMatchFilter : Linkify.MatchFilter {
    override fun acceptMatch(s: CharSequence, start: Int, end: Int): Boolean = start == 0 || s[start - 1] != '@'
}
