/*
 * Converts a grammar PatternElement tree into one regex string. Nested parts are wrapped in
 * capturing groups, and groups are counted so each part knows the index its first group gets.
 * buildMatcher compiles the result into a PatternMatcher.
 */
package text.pattern

import grammar.Alternation
import grammar.CharacterRange
import grammar.Concatenation
import grammar.EscapedLiteral
import grammar.Literal
import grammar.Matcher
import grammar.OneOrMore
import grammar.PatternElement
import grammar.Repeat

fun PatternElement.buildMatcher(): Matcher {
    val indexes: MutableMap<String, Int> = mutableMapOf()
    return PatternMatcher(Regex(buildPattern(this, indexes).pattern), indexes)
}

private fun buildPattern(
    element: PatternElement,
    indexes: MutableMap<String, Int>,
    nextGroupIndex: Int = 1,
    grouped: Boolean = false,
): RegexPart {
    return when {
        element is EscapedLiteral -> RegexPart(Regex.escape(element.text), 0, grouped)
        element is Literal -> RegexPart(element.rawRegex, 0, grouped)
        element is Concatenation -> {
            val parts = StringBuilder()
            // When this part is grouped, its own parentheses take index nextGroupIndex, so its
            // first child starts one later.
            var from = if (grouped) nextGroupIndex + 1 else nextGroupIndex
            element.elements.forEachIndexed { index, alternative ->
                val pattern = buildPattern(alternative, indexes, from, true)
                if (index != 0) {
                    // Children are joined with "|" only for an Alternation; otherwise they are
                    // simply concatenated.
                    if (element is Alternation) {
                        parts.append("|")
                    }
                }
                parts.append(pattern.pattern)
                from += pattern.groupCount
            }
            // The group of this part itself is added back by RegexPart when grouped.
            val groupCount = from - nextGroupIndex
            // Example: a grouped pair of literals a and b at index 1 starts from 2, and each child
            // adds one group, ending at 4. Then 4-1-1 gives 2, and RegexPart adds one, giving 3
            // groups for "((a)(b))".
            RegexPart(parts.toString(), if (grouped) groupCount - 1 else groupCount, grouped)
        }
        element is Repeat -> {
            if (element !is OneOrMore) error("Unsupported simple grammar element: $element")
            // The inner part is always grouped so "+" repeats all of it, as in "(ab)+" rather than
            // "ab+".
            val pattern = buildPattern(element.inner, indexes, nextGroupIndex, true)
            RegexPart("${pattern.pattern}+", pattern.groupCount)
        }
        element is CharacterRange -> RegexPart("[${element.start}-${element.end}]")
        else -> error("Unsupported grammar element: $element")
    }
}
