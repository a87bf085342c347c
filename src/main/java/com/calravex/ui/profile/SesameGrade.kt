/*
 * Lists the letter grades from A+ down to F-, each with its display title, its base Grade letter
 * and an optional sign modifier that stays null for plain letters. Gson reads signed grades
 * through their SerializedName values, so "B-" becomes B_MINUS, and plain letters such as "C"
 * match by constant name.
 */
package com.calravex.ui.profile

import com.google.gson.annotations.SerializedName

/**
 * Ordinal order runs from best to worst, so A_PLUS has ordinal 0 and F_MINUS has ordinal 14.
 */
enum class SesameGrade(val title: String, val grade: Grade, val modifier: String? = null) {
    @SerializedName("A+")
    A_PLUS("A+", Grade.A, "+"),
    A("A", Grade.A),
    @SerializedName("A-")
    A_MINUS("A-", Grade.A, "-"),
    @SerializedName("B+")
    B_PLUS("B+", Grade.B, "+"),
    B("B", Grade.B),
    @SerializedName("B-")
    B_MINUS("B-", Grade.B, "-"),
    @SerializedName("C+")
    C_PLUS("C+", Grade.C, "+"),
    C("C", Grade.C),
    @SerializedName("C-")
    C_MINUS("C-", Grade.C, "-"),
    @SerializedName("D+")
    D_PLUS("D+", Grade.D, "+"),
    D("D", Grade.D),
    @SerializedName("D-")
    D_MINUS("D-", Grade.D, "-"),
    @SerializedName("F+")
    F_PLUS("F+", Grade.F, "+"),
    F("F", Grade.F),
    @SerializedName("F-")
    F_MINUS("F-", Grade.F, "-"),
}
