/*
 * Holds a grade string, read from JSON key "grade", and two optional color ints.
 */
package grade

import com.google.gson.annotations.SerializedName

data class GradeItem(
    @SerializedName("grade")
    val grade: String,
    val backgroundGradeColor: Int?,
    val foregroundGradeColor: Int?
)
