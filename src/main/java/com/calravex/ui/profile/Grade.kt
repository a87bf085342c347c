/*
 * Maps each letter grade, plus a not-applicable case, to a fixed set of Android string and color
 * resource IDs, so a view can style a grade from one enum value. Each constant passes nine IDs in
 * constructor order, and callers resolve them through resources themselves.
 */
package com.calravex.ui.profile

import com.calravex.R

/**
 * All nine properties are resource IDs rather than color values: title is a string resource and
 * the rest are color resources.
 */
enum class Grade(
    val title: Int,
    val fillColor: Int,
    val borderColor: Int,
    val textColor: Int,
    val actionDetailFillColor: Int,
    val actionDetailTextColor: Int,
    val labelColor: Int,
    val dimTextColor: Int,
    val gradeColor: Int
    ) {
    /**
     * Grades A through F pair their own fill, border, text and dim colors with system palette
     * shades for the action detail and grade colors, and labelColor repeats the text color.
     */
    A(R.string.grade_a, R.color.grade_a_fill_color, R.color.grade_a_border_color, R.color.grade_a_text_color, R.color.system_success_s025, R.color.system_success_s400, R.color.grade_a_text_color, R.color.grade_a_text_dim, R.color.system_success_s100),
    B(
        R.string.grade_b,
        R.color.grade_b_fill_color,
        R.color.grade_b_border_color,
        R.color.grade_b_text_color,
        R.color.system_ltgreen_lg025,
        R.color.system_ltgreen_lg400,
        R.color.grade_b_text_color, R.color.grade_b_text_dim,
        R.color.system_ltgreen_lg200
    ),
    C(R.string.grade_c, R.color.grade_c_fill_color, R.color.grade_c_border_color, R.color.grade_c_text_color, R.color.system_warn_w025, R.color.system_warn_w400, R.color.grade_c_text_color, R.color.grade_c_text_dim, R.color.system_warn_w100),
    D(R.string.grade_d, R.color.grade_d_fill_color, R.color.grade_d_border_color, R.color.grade_d_text_color, R.color.system_orange_o025, R.color.system_orange_o400, R.color.grade_d_text_color, R.color.grade_d_text_dim, R.color.system_orange_o100),
    F(
        R.string.grade_f,
        R.color.grade_f_fill_color,
        R.color.grade_f_border_color,
        R.color.grade_f_text_color,
        R.color.system_error_e025,
        R.color.system_error_e400,
        R.color.grade_f_text_color, R.color.grade_f_text_dim,
        R.color.system_error_e100
    ),
    /**
     * NA draws every color from the neutral palette except dimTextColor, and its labelColor is a
     * different neutral shade from its text color.
     */
    NA(
        R.string.not_applicable,
        R.color.system_neutral_n075,
        R.color.system_neutral_n200,
        R.color.system_neutral_n300,
        R.color.system_neutral_n025,
        R.color.system_neutral_n350,
        R.color.system_neutral_n250, R.color.grade_na_text_dim,
        R.color.system_neutral_n350
    )
}
