/*
 * Holds a required first grade and an optional second one, null by default.
 */
package app.credit.items

data class GradeImpactedItem(
    val firstGradeImpacted: String,
    val secondGradeImpacted: String? = null
)
