package grade

import ld.c

/**
 * Fields are read by the item_grade layout through GradeItemBinding's gradeItem variable.
 */
data class GradeItem(
    @c("grade")
    val grade: String,
    val backgroundGradeColor: Int?,
    val foregroundGradeColor: Int?
)
