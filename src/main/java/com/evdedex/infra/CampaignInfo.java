/*
 * Parcelable holder for campaign and engagement ids, session, visitor, context and connector
 * strings, and an enabled flag. The public constructor sets only the two ids and the flag, leaving
 * the four strings null. writeToParcel and the Parcel constructor must list fields in the same
 * order, because a Parcel is read back sequentially.
 */
package com.evdedex.infra;

import android.os.Parcel;
import android.os.Parcelable;

public class CampaignInfo implements Parcelable {

    private Long campaignId;
    private Long engagementId;
    private String sessionId;
    private String visitorId;
    private String contextId;
    private String connectorId;
    private boolean enabled;

    public static final Creator<CampaignInfo> CREATOR = new Creator<CampaignInfo>() {
        @Override
        public CampaignInfo createFromParcel(Parcel in) {
            return new CampaignInfo(in);
        }

        @Override
        public CampaignInfo[] newArray(int size) {
            return new CampaignInfo[size];
        }
    };

    public CampaignInfo(Long campaignId, Long engagementId, boolean enabled) {
        this.campaignId = campaignId;
        this.engagementId = engagementId;
        this.enabled = enabled;
    }

    protected CampaignInfo(Parcel in) {
        // Each nullable Long is preceded by a presence byte. A 0 means null with no long after it;
        // otherwise the long follows.
        if (in.readByte() == 0) {
            campaignId = null;
        } else {
            campaignId = in.readLong();
        }
        if (in.readByte() == 0) {
            engagementId = null;
        } else {
            engagementId = in.readLong();
        }
        this.sessionId = in.readString();
        this.visitorId = in.readString();
        this.contextId = in.readString();
        this.connectorId = in.readString();
        // Only 1 reads as true, matching the 1/0 encoding in writeToParcel.
        this.enabled = in.readInt() == 1;
    }

    public Long getCampaignId() {
        return campaignId;
    }

    public String getContextId() {
        return contextId;
    }

    public Long getEngagementId() {
        return engagementId;
    }

    public String getSessionId() {
        return sessionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        // The enabled flag is not included in this text.
        return "CampaignInfo{" +
                "mCampaignId=" + campaignId +
                ", mEngagementId=" + engagementId +
                ", mSessionId=" + sessionId +
                ", mVisitorId=" + visitorId +
                ", mContextId=" + contextId +
                ", mConnectorId=" + connectorId +
                "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte comes first so the reader knows whether a long follows. Writing the
        // Long directly would unbox it and throw on null.
        if (campaignId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(campaignId);
        }
        if (engagementId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(engagementId);
        }
        dest.writeString(this.sessionId);
        dest.writeString(this.visitorId);
        dest.writeString(this.contextId);
        dest.writeString(this.connectorId);
        dest.writeInt(enabled ? 1 : 0);
    }
}
