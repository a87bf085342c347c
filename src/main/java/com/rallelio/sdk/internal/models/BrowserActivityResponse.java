/*
 * Holds a URL, a page-view match type and an optional script taken from a
 * BrowserActivityResponseDTO, in a form that can travel in an Android Parcel. fromDTO turns the
 * raw match-type string into a MatchType with getType. The Parcel path writes the three fields as
 * strings and reads them back in the same order, parsing the match type again with getType.
 */
package com.rallelio.sdk.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.rallelio.sdk.internal.api.models.BrowserActivityResponseDTO;
import com.rallelio.sdk.internal.purchasepath.PageViewDTO;

public final class BrowserActivityResponse implements Parcelable {

    private final String url;

    private final PageViewDTO.MatchType matchType;

    @Nullable
    private final String script;

    private BrowserActivityResponse(final String url,
                                    final PageViewDTO.MatchType matchType,
                                    @Nullable final String script) {
        this.url = url;
        this.matchType = matchType;
        this.script = script;
    }

    /**
     * Reads url, match type and script in the order writeToParcel writes them; reordering either
     * side would swap values between fields.
     */
    protected BrowserActivityResponse(Parcel in) {
        url = in.readString();
        matchType = PageViewDTO.MatchType.getType(in.readString());
        script = in.readString();
    }

    /**
     * A missing DTO gives null rather than an empty instance, so callers must check the result.
     */
    @Nullable
    public static BrowserActivityResponse fromDTO(@Nullable final BrowserActivityResponseDTO dto) {
        if (dto == null) {
            return null;
        }
        return new BrowserActivityResponse(
            dto.url,
            PageViewDTO.MatchType.getType(dto.matchType),
            dto.script
        );
    }

    public static final Creator<BrowserActivityResponse> CREATOR = new Creator<BrowserActivityResponse>() {
        @Override
        public BrowserActivityResponse createFromParcel(Parcel in) {
            return new BrowserActivityResponse(in);
        }

        @Override
        public BrowserActivityResponse[] newArray(int size) {
            return new BrowserActivityResponse[size];
        }
    };

    public PageViewDTO.MatchType getMatchType() {
        return matchType;
    }

    @Nullable
    public String getScript() {
        return script;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "BrowserActivityResponse{" +
                "url='" + url + '\'' +
                ", matchType=" + matchType +
                ", script=" + script +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // The match type is sent as its toString text, and the Parcel constructor turns it back
        // with getType, so that lookup has to accept this text.
        dest.writeString(matchType.toString());
        dest.writeString(script);
    }
}
