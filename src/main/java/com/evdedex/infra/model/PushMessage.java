package com.evdedex.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdedex.infra.CampaignInfo;
import com.evdedex.infra.utils.TimeUtils;

/**
 * This class represents the push notification data.
 */
public class PushMessage implements Parcelable {

    private String conversationId;
    private String brandId;
    private String from;
    private String message;
    private String messageId;

    // Optional
    private String backendService;
    private String collapseKey;
    /**
     * -1 means no type was set. Nothing shown here assigns another value.
     */
    private int type = -1;
    private String timestampText;
    /**
     * -1 means no TTL, and isExpired then always returns false.
     */
    private Long ttl = -1L;
    private Long timestamp;
    private String channel;
    private String category;

    private CampaignInfo campaign;

    // Optional
    private String data;

    /**
     * C'tor
     * @param brandId       the conversation brand id
     * @param from          the message from
     * @param body          the message body
     */
    public PushMessage(String brandId,
                       String from,
                       String body) {
        this.brandId = brandId;
        this.from = from;
        message = body;

        // Set timestamp
        timestamp = Long.valueOf(System.currentTimeMillis());
        // Both forms start from the same instant; the text holds the decimal millis.
        timestampText = String.valueOf(timestamp);
    }

    /**
     * Reads must follow the order used in writeToParcel. Only the fields written there survive;
     * the others keep their defaults after unparceling.
     */
    private PushMessage(Parcel in) {
        brandId = in.readString();
        from = in.readString();
        message = in.readString();
        messageId = in.readString();
        timestampText = in.readString();
        timestamp = in.readLong();
        ttl = in.readLong();
        campaign = in.readParcelable(CampaignInfo.class.getClassLoader());
        data = in.readString();
    }

    /**
     * @return the message campaign info. This property is optional.
     */
    public CampaignInfo getCampaign() {
        return campaign;
    }

    /**
     * @return the message type. This property is optional.
     */
    public int getType() {
        return type;
    }

    /**
     * @return the message from
     */
    public String getFrom() {
        return from;
    }

    /**
     * @return the message body
     */
    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return the message additional data. This property is optional.
     */
    public String getData() {
        return data;
    }

    /**
     * @return the message timestamp as a string.
     * This value can contain both a numeric or string value.
     */
    public String getTimestampText() {
        return timestampText;
    }

    /**
     * @return the message timestamp (in millis).
     */
    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * @return the push message category
     */
    public String getCategory() {
        return category;
    }

    /**
     * Returns whether the message is expired by calculation according to the TTL.
     * If the TTL was not set (value is -1) the message is reported as not expired.
     * @return true if message expired or false otherwise.
     */
    public boolean isExpired() {
        // ttl is unboxed here, so it must not be null.
        if(ttl == -1){
            // TTL not set for this message.
            return false;
        }
        // Expired only when the age is strictly greater than the TTL. With timestamp 1000, current
        // time 6000 and ttl 4000, the age is 5000 and the message is expired. With ttl 5000 it is
        // not expired.
        return TimeUtils.getCurrentTime() - timestamp.longValue() > ttl;
    }

    /**
     * Set the channel id. This value is optional.
     * @param channel the channel id
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Set the backend service.
     * This value is optional.
     * @param backendService the backend service.
     */
    public void setBackendService(String backendService) {
         this.backendService = backendService;
    }

    /**
     * Set the message campaign information. This value is optional.
     * @param campaign the campaign info for this message
     */
    public void setCampaign(CampaignInfo campaign) {
        this.campaign = campaign;
    }

    /**
     * Set the message collapse key
     * @param collapseKey the message collapse key
     */
    public void setCollapseKey(String collapseKey) {
        this.collapseKey = collapseKey;
    }

    /**
     * Set the message conversation id
     * @param conversationId the conversation id
     */
    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * Set the message TTL in milliseconds
     * @param ttl the message ttl
     */
    public void setTtl(Long ttl){
        // Pass -1 to disable expiry. Null is not accepted by isExpired or writeToParcel.
        this.ttl = ttl;
    }

    /**
     * Set the message data. This value is optional.
     * @param data the message additional data.
     */
    public void setData(String data) {
        this.data = data;
    }

    /**
     * Set the message timestamp as string
     * @param timestampText the timestamp as text.
     */
    public void setTimestampText(String timestampText) {
        // Independent of timestamp; setting one does not update the other.
        this.timestampText = timestampText;
    }

    /**
     * Set the message timestamp (in millis).
     * @param timestamp the timestamp in millis
     */
    public void setTimestamp(Long timestamp) {
        // Does not change timestampText. It must not be null when the message is parceled.
        this.timestamp = timestamp;
    }

    /**
     * Set the message id.
     * @param messageId the message id
     */
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Set the push message category
     * @param category push message category
     */
    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public String toString() {
        return "mBrandId: " + brandId +
                " from: " + from +
                " Message: " + message +
                " convId: " + conversationId +
                " mCollapseKey: " + collapseKey +
                " mBackendService: " + backendService;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // conversationId, collapseKey, backendService, type, channel and category are not written.
        // The read order in the parcel constructor must match this write order.
        dest.writeString(brandId);
        dest.writeString(from);
        dest.writeString(message);
        dest.writeString(messageId);
        dest.writeString(timestampText);
        // writeLong unboxes timestamp and ttl, so both must be non-null here.
        dest.writeLong(timestamp);
        dest.writeLong(ttl);
        dest.writeParcelable(campaign, flags);
        dest.writeString(data);
    }

    public static final Creator<PushMessage> CREATOR = new Creator<PushMessage>() {
        @Override
        public PushMessage createFromParcel(Parcel in) {
            return new PushMessage(in);
        }

        @Override
        public PushMessage[] newArray(int size) {
            return new PushMessage[size];
        }
    };
}
