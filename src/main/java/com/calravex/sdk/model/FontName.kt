/*
 * Maps each Lato font variant to its name string and Android font resource ID. The companion
 * lookup returns -1 instead of throwing when no variant matches.
 */
package com.calravex.sdk.model

import com.calravex.R

enum class FontName(val value :String, val resourceID:Int) {
    LATO_BLACK("Lato-Black",R.font.lato_black),
    LATO_BLACK_ITALIC("Lato-BlackItalic",R.font.lato_black_italic),
    LATO_BOLD("Lato-Bold",R.font.lato_bold),
    LATO_BOLD_ITALIC("Lato-BoldItalic",R.font.lato_bold_italic),
    LATO_HAIRLINE("Lato-Hairline",R.font.lato_hairline),
    LATO_HAIRLINE_ITALIC("Lato-HairlineItalic",R.font.lato_hairline_italic),
    LATO_HEAVY("Lato-Heavy",R.font.lato_heavy),
    LATO_HEAVY_ITALIC("Lato-HeavyItalic",R.font.lato_heavy_italic),
    LATO_ITALIC("Lato-Italic",R.font.lato_italic),
    LATO_LIGHT("Lato-Light",R.font.lato_light),
    LATO_LIGHT_ITALIC("Lato-LightItalic",R.font.lato_light_italic),
    LATO_MEDIUM("Lato-Medium",R.font.lato_medium),
    LATO_MEDIUM_ITALIC("Lato-MediumItalic",R.font.lato_medium_italic),
    LATO_REGULAR("Lato-Regular",R.font.lato_regular),
    LATO_SEMIBOLD("Lato-Semibold",R.font.lato_semibold),
    LATO_SEMIBOLD_ITALIC("Lato-SemiboldItalic",R.font.lato_semibold_italic),
    LATO_THIN("Lato-Thin",R.font.lato_thin),
    LATO_THIN_ITALIC("Lato-ThinItalic",R.font.lato_thin_italic);

    companion object{
        /**
         * valueOf matches the constant name, not the value field. For example, "LATO_BOLD" yields
         * R.font.lato_bold, while "Lato-Bold" yields -1.
         */
        fun getFontResIdFromName(value: String): Int{
            return try{
                // Any Throwable from the lookup is caught, including IllegalArgumentException for
                // an unknown name, so callers must check for -1 before using the result as a
                // resource ID.
                valueOf(value).resourceID
            }catch (e:Throwable){
                -1
            }
        }
    }
}
