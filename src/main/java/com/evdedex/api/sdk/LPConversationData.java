/*
 * Carries a conversation id and an optional close reason across Android Parcel boundaries. CREATOR
 * rebuilds instances through the Parcel constructor, which must read fields in the same order that
 * writeToParcel writes them.
 */
package com.evdedex.api.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdedex.api.response.types.CloseReason;

public class LPConversationData implements Parcelable {
    private String conversationId;
    private CloseReason closeReason;

    public LPConversationData(String conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * Reads in the same order writeToParcel writes: the id first, then the close reason's ordinal, or -1 when there is none.
     */
    protected LPConversationData(Parcel in) {
        conversationId = in.readString();
        int ordinal = in.readInt();
        // The reason travels as an ordinal, so CloseReason must keep its constant order between
        // writing and reading.
        closeReason = ordinal < 0 ? null : CloseReason.values()[ordinal];
    }

    public static final Creator<LPConversationData> CREATOR = new Creator<LPConversationData>() {
        @Override
        public LPConversationData createFromParcel(Parcel in) {
            return new LPConversationData(in);
        }

        @Override
        public LPConversationData[] newArray(int size) {
            return new LPConversationData[size];
        }
    };

    public CloseReason getCloseReason() {
        return closeReason;
    }

    public void setCloseReason(CloseReason closeReason) {
        this.closeReason = closeReason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationId);
        // Writes -1 so the reader can restore null. For example, AGENT is written as 1 and read
        // back as AGENT.
        dest.writeInt(closeReason == null ? -1 : closeReason.ordinal());
    }
}
