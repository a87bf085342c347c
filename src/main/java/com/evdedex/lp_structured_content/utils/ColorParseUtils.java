/*
 * Turns a color text into an Android ARGB int, or null when it cannot be read. Text starting with
 * '#' goes straight to Color.parseColor. Any other text is lowercased and looked up in a fixed
 * table of color keywords, and the #rrggbb value it finds is parsed the same way. The table is
 * filled once in a static block when the class loads and is only read after that. Parse errors are
 * logged instead of thrown, so callers only ever see an int or null.
 */
package com.evdedex.lp_structured_content.utils;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.HashMap;

import structuredcontent.StructuredContentLogger;

/**
 * Declared abstract with no abstract members, so it cannot be instantiated directly, and all use
 * goes through the static method.
 */
public abstract class ColorParseUtils {

    /**
     * Maps a lowercase keyword to a seven-character #rrggbb string. Keys must be lowercase because
     * parseColor lowercases its input before the lookup, so a key with an uppercase letter would
     * never match. Values carry no alpha digits, so every keyword parses as fully opaque. Some
     * keys share a value: the gray/grey spellings, aqua and cyan, and fuchsia and magenta.
     */
    private static final HashMap<String, String> namedColors = new HashMap<String, String>();

    static {
        // Runs once at class load, before parseColor can be called, so the map is complete by the
        // first lookup. Adding a keyword means one more put here, with a lowercase key and a
        // #rrggbb value that Color.parseColor accepts. A bad value would only fail when that
        // keyword is parsed, and would be logged there.
        namedColors.put("aliceblue", "#f0f8ff");
        namedColors.put("antiquewhite", "#faebd7");
        namedColors.put("aqua", "#00ffff");
        namedColors.put("aquamarine", "#7fffd4");
        namedColors.put("azure", "#f0ffff");
        namedColors.put("beige", "#f5f5dc");
        namedColors.put("bisque", "#ffe4c4");
        namedColors.put("black", "#000000");
        namedColors.put("blanchedalmond", "#ffebcd");
        namedColors.put("blue", "#0000ff");
        namedColors.put("blueviolet", "#8a2be2");
        namedColors.put("brown", "#a52a2a");
        namedColors.put("burlywood", "#deb887");
        namedColors.put("cadetblue", "#5f9ea0");
        namedColors.put("chartreuse", "#7fff00");
        namedColors.put("chocolate", "#d2691e");
        namedColors.put("coral", "#ff7f50");
        namedColors.put("cornflowerblue", "#6495ed");
        namedColors.put("cornsilk", "#fff8dc");
        namedColors.put("crimson", "#dc143c");
        namedColors.put("cyan", "#00ffff");
        namedColors.put("darkblue", "#00008b");
        namedColors.put("darkcyan", "#008b8b");
        namedColors.put("darkgoldenrod", "#b8860b");
        namedColors.put("darkgray", "#a9a9a9");
        namedColors.put("darkgrey", "#a9a9a9");
        namedColors.put("darkgreen", "#006400");
        namedColors.put("darkkhaki", "#bdb76b");
        namedColors.put("darkmagenta", "#8b008b");
        namedColors.put("darkolivegreen", "#556b2f");
        namedColors.put("darkorange", "#ff8c00");
        namedColors.put("darkorchid", "#9932cc");
        namedColors.put("darkred", "#8b0000");
        namedColors.put("darksalmon", "#e9967a");
        namedColors.put("darkseagreen", "#8fbc8f");
        namedColors.put("darkslateblue", "#483d8b");
        namedColors.put("darkslategray", "#2f4f4f");
        namedColors.put("darkslategrey", "#2f4f4f");
        namedColors.put("darkturquoise", "#00ced1");
        namedColors.put("darkviolet", "#9400d3");
        namedColors.put("deeppink", "#ff1493");
        namedColors.put("deepskyblue", "#00bfff");
        namedColors.put("dimgray", "#696969");
        namedColors.put("dimgrey", "#696969");
        namedColors.put("dodgerblue", "#1e90ff");
        namedColors.put("firebrick", "#b22222");
        namedColors.put("floralwhite", "#fffaf0");
        namedColors.put("forestgreen", "#228b22");
        namedColors.put("fuchsia", "#ff00ff");
        namedColors.put("gainsboro", "#dcdcdc");
        namedColors.put("ghostwhite", "#f8f8ff");
        namedColors.put("gold", "#ffd700");
        namedColors.put("goldenrod", "#daa520");
        namedColors.put("gray", "#808080");
        namedColors.put("grey", "#808080");
        namedColors.put("green", "#008000");
        namedColors.put("greenyellow", "#adff2f");
        namedColors.put("honeydew", "#f0fff0");
        namedColors.put("hotpink", "#ff69b4");
        namedColors.put("indianred", "#cd5c5c");
        namedColors.put("indigo", "#4b0082");
        namedColors.put("ivory", "#fffff0");
        namedColors.put("khaki", "#f0e68c");
        namedColors.put("lavender", "#e6e6fa");
        namedColors.put("lavenderblush", "#fff0f5");
        namedColors.put("lawngreen", "#7cfc00");
        namedColors.put("lemonchiffon", "#fffacd");
        namedColors.put("lightblue", "#add8e6");
        namedColors.put("lightcoral", "#f08080");
        namedColors.put("lightcyan", "#e0ffff");
        namedColors.put("lightgoldenrodyellow", "#fafad2");
        namedColors.put("lightgray", "#d3d3d3");
        namedColors.put("lightgrey", "#d3d3d3");
        namedColors.put("lightgreen", "#90ee90");
        namedColors.put("lightpink", "#ffb6c1");
        namedColors.put("lightsalmon", "#ffa07a");
        namedColors.put("lightseagreen", "#20b2aa");
        namedColors.put("lightskyblue", "#87cefa");
        namedColors.put("lightslategray", "#778899");
        namedColors.put("lightslategrey", "#778899");
        namedColors.put("lightsteelblue", "#b0c4de");
        namedColors.put("lightyellow", "#ffffe0");
        namedColors.put("lime", "#00ff00");
        namedColors.put("limegreen", "#32cd32");
        namedColors.put("linen", "#faf0e6");
        namedColors.put("magenta", "#ff00ff");
        namedColors.put("maroon", "#800000");
        namedColors.put("mediumaquamarine", "#66cdaa");
        namedColors.put("mediumblue", "#0000cd");
        namedColors.put("mediumorchid", "#ba55d3");
        namedColors.put("mediumpurple", "#9370d8");
        namedColors.put("mediumseagreen", "#3cb371");
        namedColors.put("mediumslateblue", "#7b68ee");
        namedColors.put("mediumspringgreen", "#00fa9a");
        namedColors.put("mediumturquoise", "#48d1cc");
        namedColors.put("mediumvioletred", "#c71585");
        namedColors.put("midnightblue", "#191970");
        namedColors.put("mintcream", "#f5fffa");
        namedColors.put("mistyrose", "#ffe4e1");
        namedColors.put("moccasin", "#ffe4b5");
        namedColors.put("navajowhite", "#ffdead");
        namedColors.put("navy", "#000080");
        namedColors.put("oldlace", "#fdf5e6");
        namedColors.put("olive", "#808000");
        namedColors.put("olivedrab", "#6b8e23");
        namedColors.put("orange", "#ffa500");
        namedColors.put("orangered", "#ff4500");
        namedColors.put("orchid", "#da70d6");
        namedColors.put("palegoldenrod", "#eee8aa");
        namedColors.put("palegreen", "#98fb98");
        namedColors.put("paleturquoise", "#afeeee");
        namedColors.put("palevioletred", "#d87093");
        namedColors.put("papayawhip", "#ffefd5");
        namedColors.put("peachpuff", "#ffdab9");
        namedColors.put("peru", "#cd853f");
        namedColors.put("pink", "#ffc0cb");
        namedColors.put("plum", "#dda0dd");
        namedColors.put("powderblue", "#b0e0e6");
        namedColors.put("purple", "#800080");
        namedColors.put("red", "#ff0000");
        namedColors.put("rebeccapurple", "#663399");
        namedColors.put("rosybrown", "#bc8f8f");
        namedColors.put("royalblue", "#4169e1");
        namedColors.put("saddlebrown", "#8b4513");
        namedColors.put("salmon", "#fa8072");
        namedColors.put("sandybrown", "#f4a460");
        namedColors.put("seagreen", "#2e8b57");
        namedColors.put("seashell", "#fff5ee");
        namedColors.put("sienna", "#a0522d");
        namedColors.put("silver", "#c0c0c0");
        namedColors.put("skyblue", "#87ceeb");
        namedColors.put("slateblue", "#6a5acd");
        namedColors.put("slategray", "#708090");
        namedColors.put("slategrey", "#708090");
        namedColors.put("snow", "#fffafa");
        namedColors.put("springgreen", "#00ff7f");
        namedColors.put("steelblue", "#4682b4");
        namedColors.put("tan", "#d2b48c");
        namedColors.put("teal", "#008080");
        namedColors.put("thistle", "#d8bfd8");
        namedColors.put("tomato", "#ff6347");
        namedColors.put("turquoise", "#40e0d0");
        namedColors.put("violet", "#ee82ee");
        namedColors.put("wheat", "#f5deb3");
        namedColors.put("white", "#ffffff");
        namedColors.put("whitesmoke", "#f5f5f5");
        namedColors.put("yellow", "#ffff00");
        namedColors.put("yellowgreen", "#9acd32");
    }

    /**
     * Returns null for null or empty text, for a keyword not in the table, and for text that
     * Color.parseColor rejects; otherwise it returns the packed ARGB int. Example: "Navy"
     * lowercases to "navy", maps to "#000080" and returns 0xFF000080, while "#80ff0000" keeps its
     * own alpha and gives 0x80FF0000.
     */
    public static Integer parseColor(String colorString) {
        Integer color = null;
        // TextUtils.isEmpty covers both null and "", so charAt(0) below is always in range.
        if (TextUtils.isEmpty(colorString))
            return color;
        try {
            // Hex forms bypass the table and go to Color.parseColor unchanged, so their length
            // decides whether they are valid: #rrggbb and #aarrggbb pass, while "#fff" throws, is
            // logged, and yields null.
            if (colorString.charAt(0) == '#') {
                color = Color.parseColor(colorString);
            }
            else {
                // Despite its name, this holds the lowercased keyword until the lookup succeeds,
                // and is then reused for the hex value.
                String colorAsHexString = colorString.toLowerCase();
                // Only exact keys match: " red" with a leading space or "light blue" with a space
                // are not keys, so they return null without any log entry.
                if (namedColors.containsKey(colorAsHexString)) {
                    colorAsHexString = namedColors.get(colorAsHexString);
                    color = Color.parseColor(colorAsHexString);
                }
            }
        } catch (IllegalArgumentException exception) {
            // Catches the IllegalArgumentException that Color.parseColor throws for unknown
            // formats. A NumberFormatException from bad hex digits such as "#zzzzzz" is a subclass
            // of it, so it lands here too. The input is logged and color stays null.
            StructuredContentLogger.INSTANCE.logError("LpColorParseUtils", "IllegalArgumentException when parsing color: " + colorString + " .Error: " + exception);
        }
        // A null result means either that no keyword matched or that the parse failed; callers
        // cannot tell these cases apart from the return value.
        return color;
    }
}
