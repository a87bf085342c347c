/*
 * Describes the look of a browser screen: a Theme of two colour ints and an optional Copy of title
 * and subtitle Text, each built from its API DTO and able to travel in an Android Parcel.
 * BrowserOptions.fromDTO falls back to getDefault when the DTO is missing, which gives the default
 * Theme and no Copy. Each class writes its fields to the Parcel in the order its Parcel
 * constructor reads them. equals and hashCode in each class use the same fields, so equal
 * instances hash alike.
 */
package com.rallelio.sdk.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.rallelio.sdk.internal.api.models.BrowserOptionsDTO;
import com.rallelio.sdk.internal.api.models.TextDTO;
import com.rallelio.sdk.internal.util.ButtonUtil;

public class BrowserOptions implements Parcelable {

    /**
     * Used when no options arrive from the API; copy is null here, so callers of getCopy have to
     * handle its absence.
     */
    public static BrowserOptions getDefault() {
        return new BrowserOptions(Theme.getDefault(), null);
    }

    private final Theme theme;

    @Nullable
    private final Copy copy;

    public BrowserOptions(final Theme theme, @Nullable final Copy copy) {
        this.theme = theme;
        this.copy = copy;
    }

    /**
     * Nested Parcelables are read with their own class loaders, theme first and then copy, the
     * order writeToParcel uses; a copy written as null by writeParcelable comes back as null.
     */
    protected BrowserOptions(Parcel in) {
        theme = in.readParcelable(Theme.class.getClassLoader());
        copy = in.readParcelable(Copy.class.getClassLoader());
    }

    /**
     * Only a null DTO gets the defaults; a present DTO always goes through Theme.fromDTO, and its
     * copy can still come out null when Copy.fromDTO finds no text.
     */
    public static BrowserOptions fromDTO(final BrowserOptionsDTO dto) {
        if (dto == null) {
            return getDefault();
        }

        return new BrowserOptions(
                Theme.fromDTO(dto.themeDTO),
                Copy.fromDTO(dto.copyDTO)
        );
    }

    public static final Creator<BrowserOptions> CREATOR = new Creator<BrowserOptions>() {
        @Override
        public BrowserOptions createFromParcel(Parcel in) {
            return new BrowserOptions(in);
        }

        @Override
        public BrowserOptions[] newArray(int size) {
            return new BrowserOptions[size];
        }
    };

    @Nullable
    public Copy getCopy() {
        return copy;
    }

    public Theme getTheme() {
        return theme;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(theme, flags);
        dest.writeParcelable(copy, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BrowserOptions that = (BrowserOptions) o;

        // Two options are equal when their themes match and their copies are either both null or
        // equal.
        if (!theme.equals(that.theme)) return false;
        return copy != null ? copy.equals(that.copy) : that.copy == null;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier over the fields equals compares, with a null copy adding 0.
        int result = theme.hashCode();
        result = 31 * result + (copy != null ? copy.hashCode() : 0);
        return result;
    }

    public static class Theme implements Parcelable {
        @ColorInt
        private final int primaryColor;
        @ColorInt
        private final int tintColor;

        public Theme(@ColorInt final int primaryColor, @ColorInt final int tintColor) {
            this.primaryColor = primaryColor;
            this.tintColor = tintColor;
        }

        protected Theme(Parcel in) {
            primaryColor = in.readInt();
            tintColor = in.readInt();
        }

        /**
         * The default colours are hex strings run through ButtonUtil.safeColorValue, the same
         * conversion fromDTO applies to API values.
         */
        public static Theme getDefault() {
            return new Theme(
                    ButtonUtil.safeColorValue("#EFF6FF"),
                    ButtonUtil.safeColorValue("#0077FF"));
        }

        /**
         * The DTO's two colour values are converted one-to-one, primary then tint; the DTO itself
         * is dereferenced, so it must not be null.
         */
        public static Theme fromDTO(final BrowserOptionsDTO.ThemeDTO dto) {
            return new Theme(
                    ButtonUtil.safeColorValue(dto.primaryColor),
                    ButtonUtil.safeColorValue(dto.tintColor));
        }

        public static final Creator<Theme> CREATOR = new Creator<Theme>() {
            @Override
            public Theme createFromParcel(Parcel in) {
                return new Theme(in);
            }

            @Override
            public Theme[] newArray(int size) {
                return new Theme[size];
            }
        };

        @ColorInt
        public int getPrimaryColor() {
            return primaryColor;
        }

        @ColorInt
        public int getTintColor() {
            return tintColor;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Colours go out as plain ints, primary first, matching the read order of the Parcel
            // constructor.
            dest.writeInt(primaryColor);
            dest.writeInt(tintColor);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Theme theme = (Theme) o;

            if (primaryColor != theme.primaryColor) return false;
            return tintColor == theme.tintColor;
        }

        @Override
        public int hashCode() {
            // For example, primary 1 and tint 2 give 31 * 1 + 2 = 33.
            int result = primaryColor;
            result = 31 * result + tintColor;
            return result;
        }
    }

    /**
     * Title and optional subtitle; fromDTO only builds one when at least one of the two DTO texts
     * is present.
     */
    public static class Copy implements Parcelable {
        private final Text title;
        @Nullable
        private final Text subtitle;

        public Copy(final Text title, @Nullable final Text subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        protected Copy(Parcel in) {
            title = in.readParcelable(Text.class.getClassLoader());
            subtitle = in.readParcelable(Text.class.getClassLoader());
        }

        @Nullable
        public static Copy fromDTO(final BrowserOptionsDTO.CopyDTO dto) {
            // A DTO with neither title nor subtitle produces no Copy at all, so a null Copy covers
            // both a missing DTO and one without text.
            if (dto == null || (dto.title == null && dto.subtitle == null)) {
                return null;
            }

            return new Copy(Text.fromDTO(dto.title), Text.fromDTO(dto.subtitle));
        }

        public static final Creator<Copy> CREATOR = new Creator<Copy>() {
            @Override
            public Copy createFromParcel(Parcel in) {
                return new Copy(in);
            }

            @Override
            public Copy[] newArray(int size) {
                return new Copy[size];
            }
        };

        @Nullable
        public Text getSubtitle() {
            return subtitle;
        }

        public Text getTitle() {
            return title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Title then subtitle, the order the Parcel constructor reads them back; a null
            // subtitle is written and restored as null.
            dest.writeParcelable(title, flags);
            dest.writeParcelable(subtitle, flags);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Copy copy = (Copy) o;

            if (title != null ? !title.equals(copy.title) : copy.title != null) return false;
            return subtitle != null ? subtitle.equals(copy.subtitle) : copy.subtitle == null;
        }

        @Override
        public int hashCode() {
            int result = title != null ? title.hashCode() : 0;
            result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
            return result;
        }
    }
}
