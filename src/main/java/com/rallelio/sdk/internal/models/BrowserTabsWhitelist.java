/*
 * Maps screen names to a bottom margin and answers whether a screen is listed and which margin it
 * gets, with an unlisted screen getting 0. fromDTO takes the DTO's map or an empty one. The Parcel
 * path sends the map as a count plus key/value pairs and rebuilds them into a HashMap.
 */
package com.rallelio.sdk.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.rallelio.sdk.internal.api.models.BrowserTabsWhitelistDTO;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BrowserTabsWhitelist implements Parcelable {

    private final Map<String, Integer> whitelist;

    public BrowserTabsWhitelist(Map<String, Integer> whitelist){
        this.whitelist = whitelist;
    }

    protected BrowserTabsWhitelist(Parcel in) {
        whitelist = new HashMap<>();
        int elementCount = in.readInt();
        for (int i=0; i < elementCount; i++) {
            whitelist.put(in.readString(), in.readInt());
        }
    }

    /**
     * A missing DTO or map gives an empty whitelist, so lookups still work and every screen
     * reports unlisted with margin 0.
     */
    public static BrowserTabsWhitelist fromDTO(@Nullable final BrowserTabsWhitelistDTO dto) {
        if (dto == null || dto.whitelist == null) {
            return new BrowserTabsWhitelist(Collections.<String, Integer>emptyMap());
        }

        return new BrowserTabsWhitelist(dto.whitelist);
    }

    public static final Creator<BrowserTabsWhitelist> CREATOR = new Creator<BrowserTabsWhitelist>() {
        @Override
        public BrowserTabsWhitelist createFromParcel(Parcel in) {
            return new BrowserTabsWhitelist(in);
        }

        @Override
        public BrowserTabsWhitelist[] newArray(int size) {
            return new BrowserTabsWhitelist[size];
        }
    };

    public int getBottomMarginForScreen(final String screen) {
        Integer bottomMargin = whitelist.get(screen);
        // Covers both an absent key and a key mapped to null; for example {"home"=48} gives 48 for
        // "home" and 0 for "cart".
        return bottomMargin != null ? bottomMargin : 0;
    }

    /**
     * Uses containsKey, so a screen mapped to a null margin still counts as listed even though its
     * margin reads as 0.
     */
    public boolean isScreenInWhitelist(final String screen) {
        return whitelist.containsKey(screen);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as a count followed by key/value pairs, read back by the Parcel constructor
        dest.writeInt(whitelist.size());
        Iterator<Map.Entry<String, Integer>> iterator = whitelist.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Integer> item = iterator.next();
            dest.writeString(item.getKey());

            Integer value = item.getValue();
            // writeInt takes a primitive, so a null margin is sent as 0 and reads back as 0 rather
            // than null after a round trip.
            dest.writeInt(value != null ? value : 0);
        }
    }

    @Override
    public String toString() {
        return whitelist.toString();
    }
}
