/*
 * Maps a text and a style resource id to a style id that may be null; CardDetailRows calls it with
 * a row's info text.
 */
package app.creditcard;

public interface TextStyler {
    public Integer resolveStyle(String lightTheme, int darkTheme);
}
