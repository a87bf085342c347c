package linkify

import android.text.util.Linkify

/** Accepts a phone number only when it has at least five digits. */
class PhoneMatchFilter : Linkify.MatchFilter {
    override fun acceptMatch(s: CharSequence, start: Int, end: Int): Boolean =
        (start until end).count { Character.isDigit(s[it]) } >= MIN_DIGITS

    private companion object {
        const val MIN_DIGITS = 5
    }
}
