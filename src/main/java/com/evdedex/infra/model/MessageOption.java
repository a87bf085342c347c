/*
 * Holds a label, a text, an optional JSON array of options and a style, and carries them through
 * an Android Parcel via CREATOR. writeToParcel and the private Parcel constructor must keep the
 * same field order, since the parcel is read back in the order it was written. Null options are
 * written as an empty string and read back as null.
 */
package com.evdedex.infra.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.logging.AppLogger;

import com.evdedex.infra.errors.ErrorCode;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * This objects holds the message option data
 */
public final class MessageOption implements Parcelable {

    private String label;
    private String text;
    private JSONArray options;
    private QuickReplyStyle style;


    /**
     * C'tor
     *
     * @param label - the message label
     * @param text  - the message text
     */
    public MessageOption(String label, String text) {
        this.label = label;

        // A null text throws here. A blank text falls back to the label: ("Yes", "  ") stores
        // "Yes" as the text.
        if (text.trim().length() == 0) {
            this.text = label;
        } else {
            this.text = text;
        }
    }


    /**
     * C'tor
     * @param label
     * @param text
     * @param options
     * @param style
     */
    public MessageOption(String label, String text, JSONArray options, QuickReplyStyle style) {
        // Chaining keeps the blank-text fallback for this constructor too.
        this(label, text);

        this.options = options;
        this.style = style;
    }

    private MessageOption(Parcel in) {
        label = in.readString();
        text = in.readString();
        String optStr = in.readString();
        // An empty string here means options was null when written, so options stays null.
        if (!TextUtils.isEmpty(optStr)) {
            try {
                options = new JSONArray(optStr);
            } catch (JSONException e) {
                // A parse failure is only logged; options stays null and the style is still read.
                AppLogger.INSTANCE.logError("MessageOption", ErrorCode.ERR_00000043, "Failed to parse JSON.", e);
            }
        }
        style = in.readParcelable(QuickReplyStyle.class.getClassLoader());
    }

    public String getLabel() {
        return label;
    }

    public JSONArray getOptions() {
        return options;
    }

    public QuickReplyStyle getStyle() {
        return style;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(text);
        // JSONArray goes through the parcel as its string form, parsed again on read.
        dest.writeString(options == null ? "" : options.toString());
        dest.writeParcelable(style, flags);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public MessageOption createFromParcel(Parcel in) {
            return new MessageOption(in);
        }

        @Override
        public MessageOption[] newArray(int size) {
            return new MessageOption[size];
        }
    };
}
