/*
 * Parcelable options for showing conversation history: an enabled flag, optional campaign info,
 * which states to show, a day limit with the date it is measured from, and a welcome message.
 * Defaults are disabled, all states, start-of-conversation dates and no day limit. The fields are
 * package-private, so classes in this package set them directly.
 */
package com.evdedex.infra;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdedex.infra.model.LPWelcomeMessage;

public class ConversationViewParams implements Parcelable {

    boolean enabled = false;
    CampaignInfo campaignInfo;
    LPConversationsHistoryStateToDisplay stateToDisplay = LPConversationsHistoryStateToDisplay.ALL;
    LPConversationHistoryMaxDaysDateType maxDaysType = LPConversationHistoryMaxDaysDateType.startConversationDate;
    int maxDays = -1; // Default for fetching all available days

    private LPWelcomeMessage welcomeMessage;

    public ConversationViewParams() {
        // A default-built instance holds a welcome message object rather than null.
        welcomeMessage = new LPWelcomeMessage(null);
    }

    protected ConversationViewParams(Parcel in) {
        enabled = in.readByte() != 0;
        campaignInfo = in.readParcelable(CampaignInfo.class.getClassLoader());
        maxDays = in.readInt();
        // Both enums travel as ordinals, so their constant order must stay fixed between writing
        // and reading. The read order mirrors writeToParcel exactly.
        maxDaysType = LPConversationHistoryMaxDaysDateType.values()[in.readInt()];
        stateToDisplay = LPConversationsHistoryStateToDisplay.values()[in.readInt()];
        welcomeMessage = in.readParcelable(ConversationViewParams.class.getClassLoader());
    }

    public CampaignInfo getCampaignInfo() {
        return campaignInfo;
    }


    public LPConversationHistoryMaxDaysDateType getMaxDaysType() {
        return maxDaysType;
    }

    public int getMaxDays() {
        return maxDays;
    }

    public LPConversationsHistoryStateToDisplay getStateToDisplay() {
        return stateToDisplay;
    }

    public static final Creator<ConversationViewParams> CREATOR = new Creator<ConversationViewParams>() {
        @Override
        public ConversationViewParams createFromParcel(Parcel in) {
            return new ConversationViewParams(in);
        }

        @Override
        public ConversationViewParams[] newArray(int size) {
            return new ConversationViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public LPWelcomeMessage getWelcomeMessage() {
        return welcomeMessage;
    }

    public boolean hasDisplayFilter() {
        // True when any filter differs from its default. For example, ALL with maxDays 30 gives
        // true, and ALL with -1 gives false.
        return stateToDisplay != LPConversationsHistoryStateToDisplay.ALL || maxDays != -1;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        return "State To Display = " + stateToDisplay.name() + ", Max Days = " + maxDays +
                ", Max Days Type = " + maxDaysType.name();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeParcelable(campaignInfo, flags);
        dest.writeInt(maxDays);
        dest.writeInt(maxDaysType.ordinal());
        dest.writeInt(stateToDisplay.ordinal());
        dest.writeParcelable(welcomeMessage, flags);
    }
}
