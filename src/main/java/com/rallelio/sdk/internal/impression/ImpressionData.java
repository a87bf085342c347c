/*
 * Holds one view's impression state: a random UUID made with each instance, plus enter and viewed
 * timestamps that stay null until set from this package.
 */
package com.rallelio.sdk.internal.impression;

import androidx.annotation.Nullable;

import java.util.UUID;

public class ImpressionData {

    @Nullable
    private Long enterTime;
    private UUID impressionId = UUID.randomUUID();
    @Nullable
    private Long viewedTime;

    @Nullable
    Long getEnterTime() {
        return enterTime;
    }

    public UUID getImpressionId() {
        return impressionId;
    }

    @Nullable
    Long getViewedTime() {
        return viewedTime;
    }

    /**
     * Gives a fresh UUID for a new impression; the timestamps are left unchanged.
     */
    public void regenerateUUID() {
        impressionId = UUID.randomUUID();
    }

    void setEnterTime(@Nullable Long enterTime) {
        this.enterTime = enterTime;
    }

    void setViewedTime(@Nullable Long viewedTime) {
        this.viewedTime = viewedTime;
    }
}
