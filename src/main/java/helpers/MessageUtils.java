package helpers;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import patterns.LinkPatterns;

/**
 * Text and progress helpers of the chat bubbles.
 */
public final class MessageUtils {

    private MessageUtils() {
    }

    /**
     * How many emojis the text is made of; 0 when it holds anything else (letters, digits,
     * punctuation), so only an all-emoji message counts. Joiners, variation selectors, skin tones
     * and spaces are not counted.
     */
    public static int countEmojis(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        int count = 0;
        int i = 0;
        boolean joined = false;
        boolean flagHalf = false;
        while (i < text.length()) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (cp == 0x200D) {
                joined = true;
            } else if (Character.isWhitespace(cp) || (cp >= 0xFE00 && cp <= 0xFE0F) || (cp >= 0x1F3FB && cp <= 0x1F3FF)) {
                // not counted
            } else if (isEmoji(cp)) {
                if (!joined && !flagHalf) {
                    count++;
                }
                flagHalf = !flagHalf && cp >= 0x1F1E6 && cp <= 0x1F1FF;
                joined = false;
            } else {
                return 0;
            }
        }
        return count;
    }

    private static boolean isEmoji(int cp) {
        return cp >= 0x1F000 || (cp >= 0x2600 && cp <= 0x27BF) || Character.getType(cp) == Character.OTHER_SYMBOL;
    }

    /** Whether the text holds a web address. */
    public static boolean hasUrls(String text) {
        return !TextUtils.isEmpty(text) && LinkPatterns.WEB_URL.matcher(text).find();
    }

    /** Shows the progress drawable in the view and starts it when it animates. */
    public static void animateProgress(ImageView view, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), drawableRes);
        view.setImageDrawable(drawable);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
