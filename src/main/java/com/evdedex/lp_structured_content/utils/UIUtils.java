/*
 * Helpers for structured-content views: applying a font named in XML attributes to a TextView,
 * converting dp to pixels, reading a float from any object with a fallback, and building the
 * spoken description of a quick-replies message. The last two methods chain:
 * getQuickRepliesAccessibilityText picks the first option's text and the option count and hands
 * them to buildQuickRepliesDescription.
 */
package com.evdedex.lp_structured_content.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import buttons.ButtonElement;

import elements.BaseElement;

import messages.StructuredContentMessage;

import com.calravex.R;

import structuredcontent.StructuredContentLogger;

public abstract class UIUtils {

    private static TypedArray obtainStyledAttributes2(Context context,
                                                      AttributeSet set,
                                                      int[] attrs) {
        final Resources.Theme theme = context.getTheme();
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    /**
     * Reads the font name at fontAttrIndex of customAttrsId from attrs. A name containing a dot is
     * loaded from the app's assets as a file path; any other name is created as a family in the
     * view's current style. If loading fails, the exception is swallowed and the view keeps its
     * typeface.
     */
    public static void applyCustomFont(TextView customFontTextView, Context context, AttributeSet attrs, int customAttrsId[], int fontAttrIndex) {
        String fontName;
        TypedArray a = obtainStyledAttributes2(context, attrs, customAttrsId);
        try {
            fontName = a.getString(fontAttrIndex);
        } finally {
            // Recycled in finally, before the edit-mode check, so the array is released even when
            // the method returns early or getString throws.
            a.recycle();
        }

        // In the layout editor no font is loaded.
        if (customFontTextView.isInEditMode()) {
            return;
        }

        if (TextUtils.isEmpty(fontName)) {
            return;
        }

        try {
            Typeface typeface;
            if (fontName.toLowerCase().contains(".")) {
                typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            }
            else {
                typeface = Typeface.create(fontName, customFontTextView.getTypeface().getStyle());
            }
            customFontTextView.setTypeface(typeface, customFontTextView.getTypeface().getStyle());
        } catch (Exception e) {
            // font isn't installed in assets, leave the font of of the previous one
        }

    }

    /**
     * Uses the system display metrics, not a Context's. At density 1.5, 3dp is 4.5px, which rounds
     * to 5.
     */
    public static int dpToPx(float i_dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i_dp, Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * Parses the object's toString(). Null or unparsable text gives defaultValue: Integer 7 gives
     * 7.0, while "abc" is logged and returns the default.
     */
    public static float parseFloat(Object numberAsObject, float defaultValue) {
        if (numberAsObject == null)
            return defaultValue;

        float retVal = defaultValue;
        try {
            retVal = Float.valueOf(numberAsObject.toString());
        }
        catch (NumberFormatException nfe) {
            StructuredContentLogger.INSTANCE.logError("UIUtils", "Exception parsing + numberAsObject: " + nfe);
        }
        return retVal;
    }

    public static String buildQuickRepliesDescription(Context context, int i_numOfOptions, String i_firstElementText) {
        String messageText = context.getResources().getString(R.string.lp_accessibility_quick_reply_content_message);
        String firstElementText = context.getResources().getString(R.string.lp_accessibility_quick_reply_first_element, i_firstElementText);
        return messageText + " " +
                context.getResources().getQuantityString(R.plurals.lpmessaging_ui_quick_replies_count, i_numOfOptions, i_numOfOptions) + " " +
                firstElementText;
    }

    public static String getQuickRepliesAccessibilityText(Context context, StructuredContentMessage scMessage) {
        // Needs at least one element, because get(0) on an empty list throws. Only a ButtonElement
        // supplies text, preferring its primary text and falling back when that is empty; any
        // other element type leaves elementText null.
        BaseElement firstElement = scMessage.getElements().get(0);
        String elementText = null;
        if (firstElement instanceof ButtonElement) {
            ButtonElement firstOption = (ButtonElement) firstElement;
            if (!firstOption.getPrimaryText().isEmpty()) {
                elementText = firstOption.getPrimaryText();
            }
            else {
                elementText = firstOption.getFallbackText();
            }
        }
        return buildQuickRepliesDescription(context, scMessage.getElements().size(), elementText);
    }
}
