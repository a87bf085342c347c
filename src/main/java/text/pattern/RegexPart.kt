package text.pattern

// A grouped part is wrapped in a capturing group, which adds one to its group count.
internal class RegexPart(
    regexRaw: String,
    groupCount: Int = 0,
    grouped: Boolean = false,
) {

    val pattern: String

    val groupCount: Int

    init {
        this.pattern =
            if (grouped) {
                "($regexRaw)"
            } else {
                regexRaw
            }

        // Counts capturing groups. For example, a grouped part holding two groups reports 3.
        this.groupCount =
            if (grouped) {
                groupCount + 1
            } else {
                groupCount
            }
    }
}
