/*
 * Reports a match only when the regex covers the entire input, not a substring.
 */
package text.pattern

import grammar.Matcher

class PatternMatcher(private val regex: Regex, private val indexes: Map<String, Int>) :
    Matcher {

    override fun matches(input: String): Boolean {
        return regex.matches(input = input)
    }
}
