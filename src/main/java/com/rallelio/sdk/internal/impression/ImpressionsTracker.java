package com.rallelio.sdk.internal.impression;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.rallelio.sdk.internal.ButtonRepository;
import com.rallelio.sdk.internal.events.SyncManager;
import com.rallelio.sdk.internal.util.ButtonLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Class used to help flush impressions from client x {@link com.rallelio.sdk.impression.ImpressionView}
 */
public class ImpressionsTracker {

    private static final String TAG = ImpressionsTracker.class.getSimpleName();

    //data for tracking
    private final Map<String, List<UUID>> uuidMap;
    private final SyncManager syncManager;

    private int startedTrackingCount = 0;
    private int finishedTrackingCount = 0;

    private final ButtonRepository repository;

    public ImpressionsTracker(final SyncManager syncManager, final ButtonRepository buttonRepository) {
        this.syncManager = syncManager;
        this.repository = buttonRepository;
        this.uuidMap = new HashMap<>();
    }


    @VisibleForTesting
    ImpressionsTracker(final Map<String, List<UUID>> uuidMap, final SyncManager syncManager, final ButtonRepository buttonRepository) {
        this.uuidMap = uuidMap;
        this.syncManager = syncManager;
        this.repository = buttonRepository;
    }

    private void evaluateEventFlushing() {

        ButtonLog.verboseFormat(TAG, "ITracker| Evaluating event flushing.\n" +
                        "Track Start Count [%s]\n Track End Count [%d]",
                startedTrackingCount, finishedTrackingCount);

        // Flushes only once every started tracking has finished or been withdrawn. With 3 started
        // and 2 finished nothing syncs; the third finish triggers the sync.
        if (startedTrackingCount == finishedTrackingCount) {
            ButtonLog.infoFormat(TAG, "ITracker| Flushing events now");
            syncManager.syncEventsNow();
        }
    }

    /**
     * Increments the number of finished tracking impression view events
     */
    public void addFinishedTracking() {
        finishedTrackingCount++;

        evaluateEventFlushing();
    }

    /**
     * Add to {@code uuidMap} impressionID to given url. The list per url is kept as a rolling queue,
     * capped by the configured impression ID limit
     */
    public void addImpressionIdToURL(@NonNull final String url, @NonNull final UUID impressionId) {
        if (uuidMap.containsKey(url)) {
            uuidMap.get(url).add(impressionId);
        } else {
            ArrayList<UUID> idList = new ArrayList<>();
            idList.add(impressionId);

            uuidMap.put(url, idList);
        }

        // Now we know the impression UUID was actually added, we should enforce
        // a queue limit
        int impressionIdLimit = this.repository.getConfiguration().getParameters().getImpressionIdLimit();
        List<UUID> list = uuidMap.get(url);
        // At most one entry is removed per add, from index 0 (the oldest). With limit 3, a fourth
        // ID drops the first. A list already several over a lowered limit shrinks by only one per
        // call.
        if (list != null && list.size() > impressionIdLimit) {
            list.remove(0);
        }
    }

    /**
     * increments count of number of started tracking event
     */
    public void addStartedTracking() {
        startedTrackingCount++;
    }

    /**
     * Clear UUID map, reset tracking variables
     */
    public void clearAll() {
        // Counters restart from zero, so a finish for tracking begun before the clear counts
        // against the new totals.
        uuidMap.clear();

        startedTrackingCount = 0;
        finishedTrackingCount = 0;
    }

    /**
     * Called when a started tracking event did not finish; decrements the started count
     * and re-evaluates event flushing.
     */
    public void didNotFinishTracking() {
        // Lowering the started count lets a flush happen without waiting for a finish that will
        // never arrive.
        startedTrackingCount--;

        evaluateEventFlushing();
    }

    @VisibleForTesting
    int getFinishedTrackingCount() {
        return finishedTrackingCount;
    }


    @VisibleForTesting
    int getStartedTrackingCount() {
        return startedTrackingCount;
    }

    /**
     * Resolves impressionIds data for the given URL.  NOTE!: This is not thread safe.
     */
    @Nullable
    public List<UUID> getImpressionIdsForURL(@NonNull String url) {
        // Returns the stored list itself, so caller changes alter the map. Returns null for a URL
        // never added.
        return uuidMap.get(url);
    }
}
