/*
 * Caches each target's current conversation in memory, mirrors conversation records in the
 * "conversations" table, and broadcasts changes to listeners. Public mutators first change the
 * cached Conversation on the calling thread. They then run the row write on Scheduler, or return a
 * DataBaseCommand whose body writes when it is executed. Closing goes through
 * createCloseConversationTask, which picks a CSAT status from the close reason and a configured
 * expiry window, and then through handleClosedConversationUpdate, which writes the row and may
 * start a closed-conversation fetch. Requests are first represented by a conversation under the
 * fixed id "TEMP_CONVERSATION" until resolveTempConversation gives it the server's id. Preferences
 * hold the encrypted latest open conversation id, a per-brand set of UMS conversation ids and a
 * first-fetch failure flag.
 */
package app.conversation;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import com.evdedex.api.response.types.CSAT;
import com.evdedex.api.response.types.CloseReason;
import com.evdedex.api.response.types.ConversationState;
import com.evdedex.api.response.types.TTRType;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.infra.utils.BroadcastHelper;
import com.evdedex.infra.utils.TimeUtils;
import com.evdedex.messaging.commands.tasks.FetchConversationManager;


import cache.ConversationListener;
import config.ConfigManager;
import database.BaseManager;
import core.DataBaseCommand;
import concurrency.Scheduler;
import app.events.ConversationEvent;
import app.logging.AppLogger;
import core.Messaging;
import contracts.ConversationRepository;
import preferences.PreferenceStore;
import com.calravex.R;
import app.socket.EventBus;
import encryption.Encryption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the conversations of each target in two in-memory maps, one keyed by target id and one by
 * conversation id, next to the "conversations" table. Most public mutators change the cached
 * object at once and defer the table change to Scheduler or to a returned DataBaseCommand. The maps are raw
 * types, so every read casts to Conversation.
 */
public class ConversationManager extends BaseManager implements ConversationListener {
    /**
     * Log tag passed to the AppLogger calls in this class.
     */
    private static final String TAG = "AmsConversations";
    /**
     * Broadcast action names; receivers read the Bundle extras put in by the matching
     * send*Broadcast helper below.
     */
    private static final String BROADCAST_UPDATE_CONVERSATION = "BROADCAST_UPDATE_CONVERSATION";
    private static final String BROADCAST_UPDATE_NEW_CONVERSATION_MSG = "BROADCAST_UPDATE_NEW_CONVERSATION_MSG";
    private static final String BROADCAST_UPDATE_UNREAD_MSG = "BROADCAST_UPDATE_UNREAD_MSG";
    private static final String BROADCAST_UPDATE_CONVERSATION_CLOSED = "BROADCAST_UPDATE_CONVERSATION_CLOSED";
    private static final String BROADCAST_UPDATE_CSAT_CONVERSATION = "BROADCAST_UPDATE_CSAT_CONVERSATION";

    /**
     * Built in the constructor with this manager as its ConversationListener, and handed out by
     * getOfflineHandler.
     */
    private final ConversationRepository offlineHandler;
    /**
     * Conversation ids whose closed-conversation fetch was started by refreshClosedConversation.
     * decrementRequestCounter removes entries, and isRefreshingClosed reads them.
     */
    private HashSet<String> refreshingClosedIds = new HashSet<>();
    private FetchConversationManager fetchManager;
    /**
     * Last request id given to setLastRequestId; it holds null until the first set. The
     * AtomicReference keeps each get and set atomic across threads.
     */
    private AtomicReference<Long> requestIdHolder;
    private final PreferenceStore preferences;
    /**
     * One conversation per target key. putConversationInMaps replaces any earlier entry for the
     * same key.
     */
    private Map conversationsByTarget = new HashMap<>();
    /**
     * Index by conversation id. It can miss conversations that the target map holds, so the
     * lookups below add missing entries as they find them.
     */
    private Map conversationsById = new HashMap<>();
    protected final Messaging rootAccount;

    public ConversationManager(Messaging rootAccount) {
        // The string given to BaseManager matches the table name used in the raw SQL further down.
        super("conversations");
        this.rootAccount = rootAccount;
        this.requestIdHolder = new AtomicReference<>();
        this.fetchManager = new FetchConversationManager(rootAccount);
        this.preferences = PreferenceStore.getInstance();
        this.offlineHandler = new com.evdedex.messaging.offline.OfflineConversationRepositoryImpl(this);
    }

    /**
     * Builds a full row image. Enums are stored by ordinal, so reordering ConversationState,
     * TTRType or CloseReason constants would misread existing rows. A null enum is stored as -1.
     * getCsatStatus() is dereferenced without a check, so every conversation written here must
     * carry a CSAT status.
     */
    private static ContentValues toContentValues(Conversation conversation) {
        ContentValues cv = new ContentValues();
        cv.put("conversation_id", conversation.getConversationId());
        cv.put("brand_id", conversation.getBrandId());
        cv.put("target_id", conversation.getTargetId());
        cv.put("state", conversation.getState() != null ? conversation.getState().ordinal() : -1);
        cv.put("ttr_type", conversation.getTtrType() != null ? conversation.getTtrType().ordinal() : -1);
        cv.put("request_id", conversation.getRequestId());
        cv.put("close_reason", conversation.getCloseReason() != null ? conversation.getCloseReason().ordinal() : -1);
        cv.put("start_timestamp", conversation.getStartTimestamp());
        cv.put("end_timestamp", conversation.getEndTimestamp());
        cv.put("csat_status", conversation.getCsatStatus().getValue());
        cv.put("unread_msg_count", conversation.getUnreadMessagesCount());
        return cv;
    }

    /**
     * Agent id may be an empty string when no dialog is found (see
     * notifyClosedConversationFromDb).
     */
    private static void sendAutoClosedBroadcast(Conversation conversation, String agentId) {
        Bundle data = new Bundle();
        data.putString("CONVERSATION_TARGET_ID", conversation.getTargetId());
        data.putString("CONVERSATION_ID", conversation.getConversationId());
        data.putString("CONVERSATION_ASSIGNED_AGENT", agentId);
        AppLogger.instance.debug(TAG, "Sending Conversation autoClosed update with : " + data);
        BroadcastHelper.sendBroadcast(BROADCAST_UPDATE_CONVERSATION_CLOSED, data);
    }

    /**
     * getState() and getCsatStatus() are dereferenced, so both must be set before this is called.
     */
    private static void sendCsatUpdateBroadcast(Conversation conversation, String agentId) {
        Bundle data = new Bundle();
        data.putString("CONVERSATION_TARGET_ID", conversation.getTargetId());
        data.putString("CONVERSATION_ID", conversation.getConversationId());
        data.putInt("CONVERSATION_STATE", conversation.getState().ordinal());
        data.putString("CONVERSATION_ASSIGNED_AGENT", agentId);
        data.putInt("CONVERSATION_SHOWED_CSAT", conversation.getCsatStatus().getValue());
        AppLogger.instance.debug(TAG, "Sending Conversation CSAT update with : " + data);
        BroadcastHelper.sendBroadcast(BROADCAST_UPDATE_CSAT_CONVERSATION, data);
    }

    /**
     * Looks up by target key and, when the conversation has an id missing from the id index, adds
     * it there. Its result is the same as getConversationById's.
     */
    private Conversation getConversationByTargetId(String targetId) {
        Conversation conversation = (Conversation) conversationsByTarget.get(targetId);
        if (null != conversation) {
            String conversationId = conversation.getConversationId();
            if ((null != conversationId) && (conversationsById.get(conversationId) == null)) {
                conversationsById.put(conversationId, conversation);
            }
        }

        return conversation;
    }

    private static void sendNewMessageBroadcast(Conversation conversation) {
        Bundle data = new Bundle();
        data.putString("CONVERSATION_TARGET_ID", conversation.getTargetId());
        data.putString("CONVERSATION_ID", conversation.getConversationId());
        AppLogger.instance.debug(TAG, "Sending Conversation update with : " + data);
        BroadcastHelper.sendBroadcast(BROADCAST_UPDATE_NEW_CONVERSATION_MSG, data);
    }

    /**
     * Tries the id index first and, on a miss, scans the target map values linearly, caching the
     * first match under cId. cId must not be null because cId.equals is called on it. The result
     * is null when no cached conversation has that id.
     */
    private Conversation findConversationByConversationId(String cId) {
        Conversation conversation = (Conversation) conversationsById.get(cId);

        if (null == conversation) {
            for (Map.Entry<String, Conversation> entry : ((Map<String, Conversation>) conversationsByTarget).entrySet()) {
                Conversation conv = entry.getValue();
                if (cId.equals(conv.getConversationId())) {
                    conversationsById.put(cId, conv);
                    conversation = conv;
                    break;
                }
            }
        }

        return conversation;
    }

    /**
     * getState() is dereferenced, so callers must pass a conversation with a state.
     */
    private static void sendConversationUpdateBroadcast(Conversation conversation) {
        Bundle data = new Bundle();
        data.putString("CONVERSATION_TARGET_ID", conversation.getTargetId());
        data.putString("CONVERSATION_ID", conversation.getConversationId());
        data.putInt("CONVERSATION_STATE", conversation.getState().ordinal());
        AppLogger.instance.debug(TAG, "Sending Conversation update with : " + data);
        BroadcastHelper.sendBroadcast(BROADCAST_UPDATE_CONVERSATION, data);
    }

    /**
     * Carries only the target id; receivers must look up the new unread count themselves.
     */
    private static void sendUnreadUpdateBroadcast(Conversation conversation) {
        Bundle data = new Bundle();
        data.putString("CONVERSATION_TARGET_ID", conversation.getTargetId());
        AppLogger.instance.debug(TAG, "Sending Conversation update with : " + data);
        BroadcastHelper.sendBroadcast(BROADCAST_UPDATE_UNREAD_MSG, data);
    }

    /**
     * Puts the conversation in both maps under brandId and announces it. Its only caller,
     * setOpenConversationForTarget, passes a non-null conversation.
     */
    private void setCurrentConversation(String brandId, Conversation conversation) {

        if (null != getConversationById(brandId) || null != conversation) {
            putConversationInMaps(brandId, conversation);
            sendConversationUpdateBroadcast(conversation);
        }
    }

    /**
     * Replaces the whole stored set for the brand. Callers build a new HashSet from the current
     * set, change it, and pass it here.
     */
    private void saveUmsConversationIds(String brandId, Set<String> conversationIds) {
        AppLogger.instance.debug(TAG, "setUMSConversationIdSet size: " + conversationIds.size());
        PreferenceStore.getInstance().setStringSet("KEY_UMS_CONVERSATION_SET", brandId, conversationIds);
    }

    /**
     * A false input stays false. A system close reason turns it false. Any other reason keeps it
     * true only while the CSAT window is open. Example: with a 60-minute expiry and an end time 90
     * minutes ago, isWithinCsatWindow returns false, so this returns false.
     */
    private boolean shouldNotifyClosed(
            CloseReason closeReason,
            String brandId,
            long endTime,
            boolean shouldNotify) {

        if (shouldNotify) {
            if (ActiveDialog.isClosedBySystem(closeReason)) {
                AppLogger.instance.debug(TAG, "Updating closed conversation. Close Reason = System. do not update UI.");
                shouldNotify = false;
            } else {
                shouldNotify = isWithinCsatWindow(brandId, endTime, true);
            }
        }

        return shouldNotify;
    }

    /**
     * Falls back to a new empty set when nothing is stored for the brand.
     */
    private Set<String> getUmsConversationIds(String brandId) {
        return PreferenceStore.getInstance().getStringSet("KEY_UMS_CONVERSATION_SET", brandId, new HashSet<>());
    }

    /**
     * The query runs only when the returned command is executed, not when it is built here.
     */
    private DataBaseCommand createClosedConversationsTask(String brandId, Collection<String> conversationIds) {
        return new DataBaseCommand(() ->
                queryClosedConversations(conversationIds, brandId));
    }

    /**
     * Only open conversations are recorded. The id is encrypted with VERSION_1, the same version
     * getLatestOpenConversationId decrypts with.
     */
    private void updateConversationIdInPreferences(Conversation conversation) {
        if ((null != conversation) && conversation.isOpen()) {
            AppLogger.instance.debug(TAG, "updateConversationIdInPreferences: conversationId: " + conversation.getConversationId());
            PreferenceStore.getInstance().setStringValue("latest_open_conversation_id", conversation.getBrandId(), Encryption.encrypt(EncryptionVersion.VERSION_1, conversation.getConversationId()));
        }
    }

    /**
     * Runs on Scheduler from createTempConversation, which sets state and TTR type, the two enums
     * dereferenced here. Unread count is stored as -1, and start time is the moment of insertion,
     * not the moment the conversation was created.
     */
    private void insertPendingConversation(Conversation conversation) {
        ContentValues cv = new ContentValues();
        cv.put("brand_id", conversation.getBrandId());
        cv.put("target_id", conversation.getTargetId());
        cv.put("conversation_id", conversation.getConversationId());
        cv.put("state", conversation.getState().ordinal());
        cv.put("ttr_type", conversation.getTtrType().ordinal());
        cv.put("request_id", conversation.getRequestId());
        cv.put("unread_msg_count", -1);
        cv.put("start_timestamp", System.currentTimeMillis());

        getDatabase().insert(cv);
        AppLogger.instance.debug(TAG, "create New Pending Conversation - tempID = " + conversation.getConversationId());
        sendConversationUpdateBroadcast(conversation);
    }

    /**
     * Writes a LOCKED row with request_id -1 that uses targetId as both brand and target. It is
     * not put in the in-memory maps.
     */
    private void insertDummyConversation(String targetId, String tempId, long startTime) {
        ContentValues cv = new ContentValues();
        cv.put("brand_id", targetId);
        cv.put("target_id", targetId);
        cv.put("conversation_id", tempId);
        cv.put("state", ConversationState.LOCKED.ordinal());
        cv.put("ttr_type", TTRType.NORMAL.ordinal());
        cv.put("request_id", -1);
        cv.put("unread_msg_count", -1);
        cv.put("start_timestamp", startTime);

        getDatabase().insert(cv);
        AppLogger.instance.debug(TAG, "created dummy conversation for first message- startTime = " + startTime);
    }

    /**
     * Applies the delta to the stored counter off the calling thread (see
     * updateRequestCounterInDb).
     */
    private void scheduleRequestCounterUpdate(String conversationId, int toAdd) {
        Scheduler.execute(() -> updateRequestCounterInDb(conversationId, toAdd));
    }

    /**
     * Runs on Scheduler from createNewConversation after the conversation is already cached, so
     * the broadcasts follow the row insert.
     */
    private void insertNewCurrentConversation(Conversation conversation, ConversationData data) {
        ContentValues cv = toContentValues(conversation);
        getDatabase().insert(cv);
        AppLogger.instance.info(TAG, "Create new current conversation - conversation Id = " + data.conversationId);
        sendConversationUpdateBroadcast(conversation);
        sendNewMessageBroadcast(conversation);
    }

    /**
     * Returns Void so it can serve as a DataBaseCommand body through a method reference.
     */
    private Void removeTempConversation() {
        // Deletes every row with the temp id, whatever its target.
        getDatabase().delete("conversation_id=?", new String[]{"TEMP_CONVERSATION"});

        AppLogger.instance.debug(TAG, "Finished removing temp conversation");
        return null;
    }

    /**
     * A cached entry decides alone. If the cached conversation is neither OPEN nor PENDING, this
     * returns null without reading the table. Only when nothing is cached does it take the newest
     * row (highest _id) in OPEN or PENDING state.
     */
    private Conversation findOpenOrPendingConversation(String brandId) {
        Conversation conversation = (Conversation) conversationsByTarget.get(brandId);
        if (conversation != null) {
            return ((conversation.getState() != ConversationState.OPEN) && (conversation.getState() != ConversationState.PENDING)) ? null : conversation;
        }
        return readConversation(
                getDatabase().query(null, "target_id=? and state in (?, ?) order by _id desc limit 1", new String[]{brandId,
                                String.valueOf(ConversationState.OPEN.ordinal()),
                                String.valueOf(ConversationState.PENDING.ordinal())}
                        , null, null, null)
        );
    }

    /**
     * A hit in the id index is returned without checking its target; only a miss queries by both
     * target and id.
     */
    private Conversation findConversationByTargetAndId(String conversationId, String brandId) {
        Conversation conversation = (Conversation) conversationsById.get(conversationId);
        if (conversation != null) {
            return conversation;
        }

        Cursor readConversationCursor = getDatabase().query(null, "target_id=? and conversation_id=? "
                        , new String[]{brandId, conversationId}, null, null, null);

        return readConversation(readConversationCursor);
    }

    /**
     * Filters on brand_id, not target_id. Returns an empty list when no row has a positive
     * counter, and null only when the cursor itself is null.
     */
    private List<Conversation> queryConversationsWithPendingRequests(String brandId) {
        String[] params = {brandId};
        String sql = "select * from conversations where brand_id = ? and concurrent_requests_counter > 0 ";
        try (Cursor cursor = getDatabase().rawQuery(sql, params)) {
            if (cursor != null) {
                List<Conversation> conversationList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    conversationList.add(new Conversation(cursor));
                }

                return conversationList;
            }
        }

        return null;
    }

    /**
     * Builds one "?" per id. Example: three ids give "?, ?, ?" and a params array of length four,
     * with brandId at index 0 and the ids after it. The CLOSE ordinal is concatenated into the SQL
     * as a number. The only caller returns early on an empty set.
     */
    private List<Conversation> queryClosedConversations(Collection<String> conversationIds, String brandId) {
        String placeholders = TextUtils.join(", ", Collections.nCopies(conversationIds.size(), "?"));
        String sql = "SELECT * FROM conversations WHERE brand_id = ? "
                + " AND state = " + ConversationState.CLOSE.ordinal()
                + " AND conversation_id IN (" + placeholders + ")";

        String[] params = new String[conversationIds.size() + 1];
        params[0] = brandId;
        int index = 1;
        for (String conversationId : conversationIds) {
            params[index++] = conversationId;
        }
        try (Cursor cursor = getDatabase().rawQuery(sql, params)) {
            if (cursor != null) {
                List<Conversation> conversationList = new ArrayList<>(cursor.getCount());

                while (cursor.moveToNext()) {
                    Conversation conversation = new Conversation(cursor);
                    conversationList.add(conversation);
                }

                return conversationList;
            }
        }

        return null;
    }

    /**
     * Uses the same newest-OPEN-or-PENDING query as findOpenOrPendingConversation, but always
     * reads the table and then caches and broadcasts the result. It does nothing when no row
     * matches.
     */
    private void setOpenConversationForTarget(String brandId) {
        Conversation conversation = readConversation(
                getDatabase().query(null, "target_id=? and state in (?, ?) order by _id desc limit 1", new String[]{brandId,
                                String.valueOf(ConversationState.OPEN.ordinal()),
                                String.valueOf(ConversationState.PENDING.ordinal())}
                        , null, null, null)
        );

        if (null != conversation) {
            AppLogger.instance.debug(TAG, "Setting current conversation for " + brandId + ". conversation id = " + conversation.getConversationId());
            setCurrentConversation(brandId, conversation);
        }
    }

    /**
     * Only the state column changes. end_timestamp is left as stored, and rows in QUEUED state are
     * not matched by this WHERE clause.
     */
    private void closePendingConversationsInDb(String brandId) {
        ContentValues cv = new ContentValues();
        cv.put("state", ConversationState.CLOSE.ordinal());
        int rows = getDatabase()
                .update(cv, "state =? AND brand_id = ?",
                        new String[]{String.valueOf(ConversationState.PENDING.ordinal()), brandId});
        AppLogger.instance.debug(TAG, String.format(Locale.ENGLISH, "Updated %d pending conversation as Closed on DB", rows));

    }

    public void notifyClosedConversationsAsync(String brandId) {
        // Returns at once; the table read and any broadcasts happen on Scheduler.
        Scheduler.execute(() -> notifyClosedConversationFromDb(brandId));
    }

    private void notifyClosedConversationFromDb(final String brandId) {
        AppLogger.instance.debug(TAG, "notifyClosedConversationFromDB");

        // The subquery finds the latest end_timestamp among the brand's CLOSE rows. The outer
        // query returns any row with that timestamp, and readConversation keeps the first.
        try (Cursor cursor = getDatabase()
                .rawQuery("select * from conversations where end_timestamp = ( SELECT MAX ( end_timestamp ) " +
                                "from  conversations where brand_id = ? and state = ? )"
                        , brandId, ConversationState.CLOSE.ordinal())) {

            if (cursor != null) {
                Conversation last = readConversation(cursor);

                if (null != last) {
                    AppLogger.instance.debug(TAG, "notifyClosedConversationFromDB : " + last.getConversationId());
                    AppLogger.instance.debug(TAG, "notifyClosedConversationFromDB conversation.isShowedCSAT(): " + last.getCsatStatus());

                    String agentId = "";

                    // The agent id comes from the controller's active dialog, else from the first
                    // dialog of that conversation, else it stays an empty string.
                    ActiveDialog activeDialog = rootAccount.dialogsController.getActiveDialog();
                    if (null == activeDialog) {
                        final ArrayList<ActiveDialog> activeDialogs = rootAccount.dialogsController.getDialogsForConversation(last.getConversationId());

                        if (activeDialogs.size() != 0) {
                            activeDialog = activeDialogs.get(0);
                        }
                    }

                    if (null != activeDialog) {
                        agentId = activeDialog.getAgentId();
                    }

                    // Runs the lookup synchronously on this thread, which is already a Scheduler
                    // task.
                    Conversation activeConversation = (Conversation) findOpenOrPendingConversationTask(brandId).executeSync();

                    String mCName = null;
                    if ((null != activeConversation) && activeConversation.isOpen()) {
                        mCName = activeConversation.getConversationId();
                    }
                    // Broadcasts only when no open conversation is active, or when the open one is
                    // this same closed conversation. This keeps a newer open conversation from
                    // being reported as closed.
                    if ((null == mCName) || (mCName.equals(last.getConversationId()))) {
                        // The CSAT broadcast is sent only if CSAT was never shown and the close
                        // passes shouldNotifyClosed. The auto-closed broadcast below is sent
                        // either way.
                        if (last.getCsatStatus() == CSAT.CSAT_SHOW_STATUS.NOT_SHOWN) {
                            AppLogger.instance.debug(TAG, "notifyClosedConversationFromDB : " + last.getConversationId());
                            boolean shouldNotifyUser = shouldNotifyClosed(last.getCloseReason(), brandId, last.getEndTimestamp(), true);
                            if (shouldNotifyUser) {
                                sendCsatUpdateBroadcast(last, agentId);
                            }
                        }
                        sendAutoClosedBroadcast(last, agentId);
                    }
                }
            }
        }
    }

    /**
     * Matches on conversation id alone, without a target filter; the first matching row wins.
     */
    private Conversation getConversationFromDb(String conversationId) {
        try (Cursor cursor = getDatabase()
                .rawQuery("select * from conversations where conversation_id = ?", conversationId)) {
            return cursor != null ? readConversation(cursor) : null;
        }
    }

    /**
     * Writes an absolute counter value, unlike updateRequestCounterInDb, which adds a delta.
     */
    private void updateConcurrentRequestsInDb(String conversationId, int requestCounter) {
        AppLogger.instance.debug(TAG, "update request for conversation in DB: " + conversationId + ", numUpdateInProgress: " + requestCounter);
        ContentValues cv = new ContentValues();
        cv.put("concurrent_requests_counter", requestCounter);
        getDatabase().update(cv, "conversation_id=?", new String[]{String.valueOf(conversationId)});
    }

    private void updateCsatShownInDb(String conversationId) {
        ContentValues cv = new ContentValues();
        cv.put("csat_status", CSAT.CSAT_SHOW_STATUS.SHOWN.getValue());
        getDatabase().update(cv, "conversation_id=?", new String[]{String.valueOf(conversationId)});
    }

    /**
     * Has three paths. If there is no row, it builds a CLOSE conversation from the data, inserts
     * it without broadcasting, and refreshes it only for UMS-sourced data. If the row is already
     * CLOSE, it syncs only the CSAT status, broadcasts, and returns null. Otherwise it closes the
     * row, broadcasts, and refreshes. It returns the conversation in the first and third paths.
     */
    private Conversation handleClosedConversationUpdate(ConversationData closedConversationData, CSAT.CSAT_SHOW_STATUS csatShowStatus, boolean sendCsatBroadcast) {
        Conversation currentConversation = readConversation(getDatabase().query(null, "conversation_id=?", new String[]{closedConversationData.conversationId}, null, null, null));
        if (null == currentConversation) {
            AppLogger.instance.info(TAG, "Old conversation " + closedConversationData.conversationId
                    + " does not exist in DB. creating new one"
                    + " closed conversation, close reason:" + closedConversationData.closeReason
                    + ", close ts:" + closedConversationData.endTimestamp);
            currentConversation = new Conversation(closedConversationData);
            // These setters set the closing fields, CLOSE state and CSAT status explicitly on the
            // new object before it is written.
            currentConversation.setConversationId(closedConversationData.conversationId);
            currentConversation.setTtrType(closedConversationData.ttrType);
            currentConversation.setCloseReason(closedConversationData.closeReason);
            currentConversation.setEndTimestamp(closedConversationData.endTimestamp);
            currentConversation.setState(ConversationState.CLOSE);
            currentConversation.setCsatStatus(csatShowStatus);
            ContentValues cv = toContentValues(currentConversation);
            getDatabase().insert(cv);

            // refreshClosedConversation still fetches only when getDataSource picks INCA for this
            // end time.
            if (closedConversationData.dataSource == FetchConversationManager.DATA_SOURCE.UMS) {
                refreshClosedConversation(currentConversation);
            }
        } else {
            String agentId = closedConversationData.getAssignedAgentId();
            if (currentConversation.getState() == ConversationState.CLOSE) {
                // Writes only when the CSAT status differs, so a repeated close message causes no
                // row update.
                if (currentConversation.getCsatStatus() != csatShowStatus) {
                    currentConversation.setCsatStatus(csatShowStatus);
                    ContentValues cv = toContentValues(currentConversation);
                    getDatabase().update(cv, "conversation_id=?", new String[]{String.valueOf(currentConversation.getConversationId())});
                }

                if (sendCsatBroadcast) {
                    sendCsatUpdateBroadcast(currentConversation, agentId);
                }
                sendAutoClosedBroadcast(currentConversation, agentId);
                return null;
            }

            AppLogger.instance.debug(TAG, "Closing current conversation.. ");
            // State, reason, end time and CSAT are all set before toContentValues, so the row gets
            // them in one update.
            currentConversation.setState(ConversationState.CLOSE);
            currentConversation.setCloseReason(closedConversationData.closeReason);
            currentConversation.setEndTimestamp(closedConversationData.endTimestamp);
            currentConversation.setCsatStatus(csatShowStatus);
            ContentValues cv = toContentValues(currentConversation);
            getDatabase().update(cv, "conversation_id=?", new String[]{String.valueOf(currentConversation.getConversationId())});

            if (sendCsatBroadcast) {
                sendCsatUpdateBroadcast(currentConversation, agentId);
            }

            sendAutoClosedBroadcast(currentConversation, agentId);
            refreshClosedConversation(currentConversation);
        }
        return currentConversation;
    }

    private void updateConversationStateInDb(String conversationId, ConversationState state) {
        AppLogger.instance.debug(TAG, "update new state for conversation in DB: " + conversationId + ", state: " + state);
        ContentValues cv = new ContentValues();
        cv.put("state", state.ordinal());
        getDatabase().update(cv, "conversation_id=?", new String[]{String.valueOf(conversationId)});
    }

    /**
     * Replaces the target entry. An earlier conversation under the same target keeps its id-index
     * entry unless it is removed elsewhere.
     */
    private void putConversationInMaps(String brandId, Conversation conversation) {
        conversationsByTarget.put(brandId, conversation);
        conversationsById.put(conversation.getConversationId(), conversation);
        AppLogger.instance.debug(TAG, "Putting conversation in ConversationMap. Conversation Id: " + conversation.getConversationId() + " targetId: " + conversation.getTargetId());
    }

    /**
     * The WHERE clause uses the id as it was before any change, so a renamed conversation still
     * updates its old row.
     */
    private void updateConversationInDb(ContentValues data, String conversationId, Conversation conversation) {
        getDatabase().update(data, "conversation_id=?", new String[]{String.valueOf(conversationId)});
        sendConversationUpdateBroadcast(conversation);
    }

    /**
     * Inserts a new row under the server id; the row under the temp id is left for
     * removeTempConversation to delete.
     */
    private Conversation updateConversationWithServerId(Conversation conversation) {
        getDatabase().insert(toContentValues(conversation));
        sendConversationUpdateBroadcast(conversation);
        AppLogger.instance.debug(TAG, "Finished updating conversation with server id");
        return conversation;
    }

    /**
     * Read-modify-write: the stored counter (0 when no row is found) plus the delta. Example:
     * stored 2 with delta -1 writes 1. When no row exists, the update matches nothing.
     */
    private void updateRequestCounterInDb(String conversationId, int addValueToRequestCounter) {

        try (Cursor cursor = getDatabase().query(new String[]{"concurrent_requests_counter"}, "conversation_id = ? ", new String[]{conversationId}, null, null, null)) {
            int requestCounter = 0;

            if ((cursor != null) && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex("concurrent_requests_counter");
                requestCounter = cursor.getInt(columnIndex);
            }

            AppLogger.instance.debug(TAG, "update request for conversation in DB: " + conversationId + ", requests in progress: " + requestCounter + " added value = " + addValueToRequestCounter);
            ContentValues cv = new ContentValues();
            cv.put("concurrent_requests_counter", requestCounter + addValueToRequestCounter);
            getDatabase().update(cv, "conversation_id=?", new String[]{String.valueOf(conversationId)});
        }
    }

    private void updateTtrTypeInDb(TTRType ttrType, Conversation conversation) {
        ContentValues cv = new ContentValues();
        cv.put("ttr_type", ttrType.ordinal());
        getDatabase().update(cv, "conversation_id=?", new String[]{String.valueOf(conversation.getConversationId())});
    }

    /**
     * Returns NO_NEED_TO_SHOW when closeDialog is false. When it is true, returns the data's CSAT
     * show status, or NOT_SHOWN if the data carries no CSAT.
     */
    public static CSAT.CSAT_SHOW_STATUS getCsatStatus(ConversationData conversationData, boolean closeDialog) {
        CSAT.CSAT_SHOW_STATUS csatOpenStatus = CSAT.CSAT_SHOW_STATUS.NOT_SHOWN;
        if (closeDialog) {
            if (conversationData.csat != null) {
                csatOpenStatus = conversationData.csat.getShowStatus();
            }
        } else {
            csatOpenStatus = CSAT.CSAT_SHOW_STATUS.NO_NEED_TO_SHOW;
        }
        return csatOpenStatus;
    }

    /**
     * Null or empty lists are ignored and null entries are skipped.
     */
    private void refreshClosedConversations(List<Conversation> closedConversations) {
        if ((null != closedConversations) && (closedConversations.size() != 0)) {
            for (Conversation conversation : closedConversations) {
                if (conversation != null) {
                    refreshClosedConversation(conversation);
                }
            }
        }
    }

    /**
     * An expiry of 0 turns the check off and returns closeDialog unchanged. Otherwise elapsed time
     * is compared with the expiry in milliseconds. Example: expiry 30 minutes and an end time 45
     * minutes ago give 2,700,000 > 1,800,000, so it returns false. An elapsed time exactly equal
     * to the expiry still counts as within the window. brandId does not affect the result.
     */
    private boolean isWithinCsatWindow(String brandId, long conversationEndTime, boolean closeDialog) {
        final int expirationInMinutes = ConfigManager.getInt(R.integer.csatSurveyExpirationInMinutes);
        if (expirationInMinutes != 0) {
            long currentTime = System.currentTimeMillis();

            long endTime = conversationEndTime;
            if (currentTime - endTime > TimeUnit.MINUTES.toMillis(expirationInMinutes)) {
                AppLogger.instance.debug(TAG, "Closing conversation- time expired for CSAT. endTime = " + endTime + " expirationInMinutes = " + expirationInMinutes);
                closeDialog = false;
            }
        }
        return closeDialog;
    }

    /**
     * The conversation is cached at once so lookups see it before the row exists; the insert
     * follows on Scheduler. All temp conversations share one id, so a second one replaces the
     * first in the id index.
     */
    private void createTempConversation(String brandId, String targetId, ConversationState conversationState, long requestId) {
        Conversation conversation = new Conversation(brandId, targetId);
        conversation.setConversationId("TEMP_CONVERSATION");
        conversation.setState(conversationState);
        conversation.setTtrType(TTRType.NORMAL);
        conversation.setRequestId(requestId);

        putConversationInMaps(brandId, conversation);

        Scheduler.execute(() -> insertPendingConversation(conversation));
    }

    /**
     * Always closes the cursor and reads only its first row. Returns null for a null or empty
     * cursor.
     */
    private static Conversation readConversation(Cursor cursor) {
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return new Conversation(cursor);
                }
            } finally {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * Leaves the maps alone while the target's cached conversation is OPEN. Otherwise it removes
     * the target entry and that conversation's id entry. Other id-index entries for the same
     * target, such as ones added through cacheConversation, stay.
     */
    private void removeConversationsFromMaps(String brandId) {
        if (isOpenConversation(brandId)) {
            AppLogger.instance.warn(TAG, "removeAllConversationsFromMaps: current conversation from brand " + brandId + " is active. Did not remove");
            return;
        }

        Conversation conversation = (Conversation) conversationsByTarget.get(brandId);
        if (null != conversation) {
            String id = conversation.getConversationId();
            conversationsById.remove(id);
            AppLogger.instance.debug(TAG, "removeAllConversationsFromMaps: Removing conversation ID" + id);
            conversationsByTarget.remove(brandId);
            AppLogger.instance.debug(TAG, "Removed conversations of targetId: " + brandId);
        }
    }

    /**
     * The target entry is removed only when it holds the temp conversation, but the temp id entry
     * is always removed. The cached conversation's id must not be null because equals is called on
     * it.
     */
    private void removeTempConversationFromMaps(String brandId) {
        Conversation conversation = (Conversation) conversationsByTarget.get(brandId);
        if ((null != conversation) && conversation.getConversationId().equals("TEMP_CONVERSATION")) {
            conversationsByTarget.remove(brandId);
        }

        conversationsById.remove("TEMP_CONVERSATION");
        AppLogger.instance.debug(TAG, "Removing temp conversation Id: " + "TEMP_CONVERSATION" + " targetId: " + brandId);
    }

    /**
     * The argument is used as a target key, the same key getConversationById takes.
     */
    public Conversation getConversation(String accountBrandID) {
        return getConversationById(accountBrandID);
    }

    public void publishConversationEvent(String brandId) {
        // Posts the brand's current client configuration wrapped in a ConversationEvent.
        EventBus
                .getInstance()
                .post(new ConversationEvent(rootAccount.clientConfigurationManager.getConfiguration(brandId)));
    }

    /**
     * The argument order of findConversationByTargetAndId is the reverse of this method's.
     */
    public DataBaseCommand createFindByTargetTask(String brandId, String conversationId) {
        return new DataBaseCommand(() -> findConversationByTargetAndId(conversationId, brandId));
    }

    /**
     * Despite the name, the key is the target id. On a hit, it adds the conversation to the id
     * index when its id is missing there.
     */
    public Conversation getConversationById(String targetId) {
        Conversation conversation = (Conversation) conversationsByTarget.get(targetId);

        if (null != conversation) {
            String conversationId = conversation.getConversationId();
            if ((null != conversationId) && (conversationsById.get(conversationId) == null)) {
                conversationsById.put(conversationId, conversation);
            }
        }

        return conversation;
    }

    /**
     * Reverses updateConversationIdInPreferences with the same encryption version.
     */
    public String getLatestOpenConversationId(String accountID) {
        String encryptedLatestConversation = PreferenceStore.getInstance().getStringValue("latest_open_conversation_id", accountID, "");
        return Encryption.decrypt(EncryptionVersion.VERSION_1, encryptedLatestConversation);
    }

    /**
     * Returns -1 when the app-level preference was never stored; getDataSource reads 0 and -1 as
     * special values.
     */
    public int getDataMaskingPreference() {
        return PreferenceStore.getInstance().getIntValue("SITE_SETTING_DATA_MASKING_PREFERENCE_KEY", "appLevelPreferences", -1);
    }

    /**
     * Synchronized on this manager, like isFirstTimeFetchFailed.
     */
    public synchronized void setFirstTimeFetchFailed(String brandId, boolean isFailed) {
        preferences.setBooleanValue("FAILED_TO_FETCH_CONVERSATION_FIRST_TIME", brandId, isFailed);
    }

    /**
     * A preference of 0 always gives INCA and -1 always gives UMS. Any other value is read as
     * minutes and compared with now minus the argument, which callers pass as a timestamp in
     * milliseconds. Example: preference 10 gives 600,000 ms. A conversation that ended 15 minutes
     * ago (900,000 ms) gets INCA; one that ended 5 minutes ago gets UMS.
     */
    public FetchConversationManager.DATA_SOURCE getDataSource(long minutesSinceLastTimeSynced) {

        final int dataMaskingMin = getDataMaskingPreference();
        if (dataMaskingMin == 0) {
            return FetchConversationManager.DATA_SOURCE.INCA;
        } else if (dataMaskingMin == -1) {
            return FetchConversationManager.DATA_SOURCE.UMS;
        } else {
            long dataMaskingMillis = dataMaskingMin * 60000L;
            if (TimeUtils.getCurrentTime() - minutesSinceLastTimeSynced >= dataMaskingMillis) {
                return FetchConversationManager.DATA_SOURCE.INCA;
            } else {
                return FetchConversationManager.DATA_SOURCE.UMS;
            }
        }
    }

    /**
     * Picks the target's CLOSE row with the latest end_timestamp; LIMIT 1 means the count check
     * passes whenever a row exists.
     */
    public Conversation getLastClosedConversation(String brandId) {
        try (Cursor cursor = getDatabase()
                .rawQuery("select * from conversations " +
                                "where target_id = ? and state = ? " +
                                "order by end_timestamp DESC limit 1",
                        brandId,
                        ConversationState.CLOSE.ordinal())) {

            if ((cursor != null) && cursor.moveToFirst() && (cursor.getCount() == 1)) {
                return new Conversation(cursor);
            } else {
                return null;
            }
        }
    }

    /**
     * Sets the counter to addedValue rather than adding it, both in the cache and in the row. The
     * same string serves as the target key for getConversation and as conversation_id in the row
     * update.
     */
    public void addRequestInProgress(String conversationId, int addedValue) {
        Conversation currentConv = getConversation(conversationId);
        if (null != currentConv) {
            AppLogger.instance.debug(TAG, "adding update request in progress for conversation: " + conversationId + ", requests in progress: " + addedValue);
            currentConv.setRequestsInProgress(addedValue);
        }

        Scheduler.execute(() -> updateConcurrentRequestsInDb(conversationId, addedValue));
    }

    /**
     * Pending requests mean rows whose concurrent_requests_counter is above zero.
     */
    public DataBaseCommand createConversationsQueryTask(String brandId) {
        return new DataBaseCommand(() -> queryConversationsWithPendingRequests(brandId));
    }

    public ConversationRepository getOfflineHandler() {
        return offlineHandler;
    }

    public void stopConversationPolling(String accountId) {
        Conversation conversation = getConversationById(accountId);
        if (conversation != null) {
            // Only the target's cached conversation is paused; nothing is stored.
            conversation.getTimer().pause(accountId);
        }
    }

    public void resumeAllConversations() {
        // Only conversations reachable by target key are resumed; entries that exist only in the
        // id index are not.
        for (Conversation conversation : (Collection<Conversation>) conversationsByTarget.values()) {
            conversation.getTimer().resume();
        }
    }

    /**
     * The cache changes only if the target's conversation has this id, but the row is marked SHOWN
     * in any case.
     */
    public void markCsatShown(String brandId, String conversationId) {
        Conversation conversation = getConversationById(brandId);
        if ((null != conversation) && (conversationId.equals(conversation.getConversationId()))) {
            conversation.setCsatStatus(CSAT.CSAT_SHOW_STATUS.SHOWN);
        }
        Scheduler.execute(() -> updateCsatShownInDb(conversationId));
    }

    /**
     * Reads only the cache; a row that is OPEN in the table does not count when nothing is cached.
     */
    public boolean isOpenConversation(String brandId) {
        Conversation conversation = getConversationById(brandId);
        return (null != conversation) && (conversation.getState() == ConversationState.OPEN);
    }

    /**
     * Decides notification and CSAT status now, updates the cached conversation now, and defers
     * the row work to the returned command. The cached state, timer and close fields change only
     * on the first close; the CSAT status is set again on every call.
     * conversationData.conversationId must not be null when a conversation is cached for the
     * target.
     */
    public DataBaseCommand createCloseConversationTask(ConversationData conversationData, boolean notifyClosedConversation) {
        Conversation currentConversation = getConversationById(conversationData.targetId);

        notifyClosedConversation = shouldNotifyClosed(conversationData.closeReason
                , conversationData.brandId
                , conversationData.endTimestamp
                , notifyClosedConversation);

        CSAT.CSAT_SHOW_STATUS csatShowStatus = getCsatStatus(conversationData, notifyClosedConversation);

        // if the current conversationId is the -same- as the closed one -> mark cache as closed.
        if (null != currentConversation && conversationData.conversationId.equals(currentConversation.getConversationId())) {
            if (currentConversation.getState() != ConversationState.CLOSE) {
                AppLogger.instance.info(TAG, "Closing conversation " + conversationData.conversationId + ", close reason:" + conversationData.closeReason + ", close ts:" + conversationData.endTimestamp);
                currentConversation.setState(ConversationState.CLOSE);

                // Tells the timer about the close once, on the first move to CLOSE.
                currentConversation.getTimer().onConversationClosed();

                currentConversation.setCloseReason(conversationData.closeReason);
                currentConversation.setEndTimestamp(conversationData.endTimestamp);
            }

            currentConversation.setCsatStatus(csatShowStatus);
        }
        // Copied into an effectively final local so the lambda can capture it.
        boolean finalNotifyClosedConversation = notifyClosedConversation;
        return new DataBaseCommand(() ->
                handleClosedConversationUpdate(conversationData, csatShowStatus, finalNotifyClosedConversation));
    }

    /**
     * Any exception, including one from a null cursor, gives false; so does a missing row or any
     * state other than OPEN.
     */
    public boolean isConversationOpenInDb(String conversationId) {
        try (Cursor cursor = getDatabase().rawQuery("SELECT state FROM conversations WHERE conversation_id = ?  LIMIT 1", new String[]{conversationId})) {
            return cursor.moveToFirst() && (cursor.getCount() == 1)
                    && ConversationState.parse(cursor.getInt(0)) == ConversationState.OPEN;
        } catch (Exception e) {
            return false;
        }
    }

    public synchronized boolean isFirstTimeFetchFailed(String brandId) {
        return preferences.getBooleanValue("FAILED_TO_FETCH_CONVERSATION_FIRST_TIME", brandId, false);
    }

    /**
     * The cache is looked up by brandId while the row is matched by mCName, so callers must pass
     * both keys.
     */
    public void updateConversationState(String brandId, String mCName, ConversationState state) {
        Conversation conversation = getConversation(brandId);
        if (null != conversation) {
            AppLogger.instance.debug(TAG, "update conversation state, new state = " + state);
            conversation.setState(state);
        }

        Scheduler.execute(() -> updateConversationStateInDb(mCName, state));
    }

    /**
     * Entries are conversation ids added by refreshClosedConversation, so the argument is compared
     * against those.
     */
    public boolean isRefreshingClosed(String brandId) {
        return refreshingClosedIds.contains(brandId);
    }

    /**
     * Compares each field with the target's cached conversation, updates the cache, and collects
     * only the changed columns. A conversation must be cached for the target because it is
     * dereferenced here. The row write runs only if something changed, and its broadcast follows
     * the write.
     */
    public void updateConversationFields(ConversationData conversationData) {
        Conversation conversation = getConversationById(conversationData.targetId);
        ContentValues conversationFieldsCV = new ContentValues();
        // Captured before the id may change below, so the row update still finds the old row.
        final String storedConversationId = conversation.getConversationId();

        if (conversation.getState() != conversationData.state) {
            conversation.setState(conversationData.state);
            conversationFieldsCV.put("state", (conversationData.state != null) ? conversationData.state.ordinal() : -1);
        }

        if (conversation.getTtrType() != conversationData.ttrType) {
            conversation.setTtrType(conversationData.ttrType);

            // A TTR change also notifies the UI: URGENT and NORMAL each call their own notifier,
            // and other types call none.
            switch (conversationData.ttrType) {
                case URGENT:
                    rootAccount
                            .uiNotifier
                            .onUrgentTtr();
                    break;
                case NORMAL:
                    rootAccount
                            .uiNotifier
                            .onNormalTtr();
                    break;

                default:
                    break;
            }

            conversationFieldsCV.put("ttr_type", conversationData.ttrType.ordinal());
        }

        if (conversation.getRequestId() != conversationData.requestId) {
            conversation.setRequestId(conversationData.requestId);
            conversationFieldsCV.put("request_id", conversationData.requestId);
        }

        if (!TextUtils.equals(conversation.getConversationId(), conversationData.conversationId)) {
            conversation.setConversationId(conversationData.conversationId);
            conversationFieldsCV.put("conversation_id", conversationData.conversationId);
        }

        if (conversation.getUnreadMessagesCount() != conversationData.unreadMessagesCount) {
            conversation.setUnreadMessagesCount(conversationData.unreadMessagesCount);
            conversationFieldsCV.put("unread_msg_count", conversationData.unreadMessagesCount);
            // The unread broadcast is sent now, before the row is written on Scheduler.
            sendUnreadUpdateBroadcast(conversation);
        }

        if (conversation.getStartTimestamp() != conversationData.startTimestamp) {
            conversation.setStartTimestamp(conversationData.startTimestamp);
            conversationFieldsCV.put("start_timestamp", conversationData.startTimestamp);
        }

        if (conversationFieldsCV.size() > 0) {
            Scheduler.execute(() -> updateConversationInDb(conversationFieldsCV, storedConversationId, conversation));
        }
    }

    /**
     * With offline messaging enabled, a cached OFFLINE_CONVERSATION is preferred over the temp
     * one. Returns null when neither is cached, so callers must check before executing. The temp
     * entries are removed from the maps before the id changes, because
     * removeTempConversationFromMaps checks for the temp id.
     */
    public DataBaseCommand resolveTempConversation(ConversationData conversationData) {
        Conversation conv;

        if (rootAccount.getOfflineMessagingManager().isEnabled()) {
            conv = findConversationByConversationId("OFFLINE_CONVERSATION");

            if (null == conv) {
                conv = findConversationByConversationId("TEMP_CONVERSATION");
            }
        } else {
            conv = findConversationByConversationId("TEMP_CONVERSATION");
        }

        if (null == conv) {
            return null;
        }

        removeTempConversationFromMaps(conversationData.targetId);
        conv.setState(conversationData.state);
        conv.setTtrType(conversationData.ttrType);
        conv.setRequestId(conversationData.requestId);
        conv.setConversationId(conversationData.conversationId);

        // Puts the renamed conversation back under its new id and the data's target.
        putConversationInMaps(conversationData.targetId, conv);

        updateConversationIdInPreferences(conv);

        Conversation finalConv = conv;
        // The row under the server id is inserted only when the returned command runs.
        return new DataBaseCommand(() -> updateConversationWithServerId(finalConv));
    }

    public void updateTtrType(String brandId, TTRType ttrType, long availability) {
        Conversation conversation = getConversationById(brandId);

        if (null != conversation) {
            // The timer is updated on every call; the TTR type and its row only when the type
            // changes.
            conversation.getTimer().update(brandId, availability);
            if (ttrType != conversation.getTtrType()) {
                conversation.setTtrType(ttrType);
                Scheduler.execute(() -> updateTtrTypeInDb(ttrType, conversation));
            }
        }
    }

    public void refreshUmsConversations(String brandId) {
        // Copied so the stored set is not changed; an empty set skips the query.
        Set<String> ids = new HashSet<>(getUmsConversationIds(brandId));
        if (ids.size() == 0) return;

        createClosedConversationsTask(brandId, ids)
                .setResultCallback(given -> {
                    // Runs after the async query completes; each closed conversation found may
                    // then be fetched again.
                    refreshClosedConversations((List<Conversation>) given);
                }).execute();
    }

    @Override
    public void cacheConversation(Conversation conversation) {
        // Adds to the id index only; the target map is left unchanged.
        conversationsById.put(conversation.getConversationId(), conversation);
    }

    public void addUmsConversationId(String mAccount, String mcs) {
        Set<String> ids = new HashSet<>(getUmsConversationIds(mAccount));
        // Saves only when the id was not already in the set.
        boolean result = ids.add(mcs);
        AppLogger.instance.debug(TAG, "addUMSConversationId - result = " + result + " - conversationId: " + mcs);
        if (result) {
            saveUmsConversationIds(mAccount, ids);
        }
    }

    public void incrementRequestCounter(String brandId) {
        // Adds one to the cached counter found by target key, and schedules a +1 on the row whose
        // conversation_id equals the same string.
        Conversation currentConv = getConversation(brandId);

        if (null != currentConv) {
            int requestCounter = currentConv.getRequestsInProgress();
            ++requestCounter;
            AppLogger.instance.debug(TAG, "adding update request in progress for conversation: " + brandId + ", requests in progress: " + requestCounter);
            currentConv.setRequestsInProgress(requestCounter);
        }

        scheduleRequestCounterUpdate(brandId, 1);
    }

    /**
     * Returns -1 when nothing is cached for the key; otherwise the conversation's timer makes the
     * estimate.
     */
    public long getEstimatedDuration(String conversationId, long sdkStartTime, long agentSpeakDuration, long agentTypingDuration, long visitorDuration) {
        Conversation conversation = getConversationById(conversationId);

        if (null == conversation) {
            return -1;
        }

        return
                conversation
                        .getTimer()
                        .estimateDuration(conversationId, sdkStartTime, agentSpeakDuration, agentTypingDuration, visitorDuration);
    }

    public void setOpenConversationAsync(String brandId) {
        Scheduler.execute(() -> setOpenConversationForTarget(brandId));
    }

    /**
     * Removes the id entry only when it belongs to this target; the target map is not changed.
     */
    @Override
    public void removeConversationFromCache(String brandId, String oldConversationId) {
        Conversation conversation = (Conversation) conversationsById.get(oldConversationId);
        if ((null != conversation) && conversation.getTargetId().equals(brandId)) {
            conversationsById.remove(oldConversationId);
            AppLogger.instance.debug(TAG, "Removed conversation from cache: " + oldConversationId);
        } else {
            AppLogger.instance.debug(TAG, "Conversation not found in cache: " + oldConversationId);
        }
    }

    /**
     * Clears the timers of conversations in both maps, so one held in both gets clear() twice.
     * Then it empties the maps; the table is untouched.
     */
    public void clearAllConversations() {
        for (Conversation conversation : (Collection<Conversation>) conversationsByTarget.values()) {
            conversation.getTimer().clear();
        }

        for (Conversation conversation : (Collection<Conversation>) conversationsById.values()) {
            conversation.getTimer().clear();
        }

        conversationsByTarget.clear();
        conversationsById.clear();
    }

    /**
     * Moves a cached PENDING or QUEUED conversation to CLOSE with the current time as end time.
     * The table update runs in any case and only matches PENDING rows.
     */
    public void closePendingConversation(String brandId) {
        Conversation conversation = getConversationById(brandId);

        if (null != conversation && (conversation.getState() == ConversationState.PENDING
                || conversation.getState() == ConversationState.QUEUED)) {
            conversation.setState(ConversationState.CLOSE);
            conversation.setEndTimestamp(System.currentTimeMillis());
        }

        Scheduler.execute(() -> closePendingConversationsInDb(brandId));
    }

    @Override
    public Conversation getCachedConversation(String conversationId) {
        return (Conversation) conversationsById.get(conversationId);
    }

    /**
     * Cleans the maps now (unless the target's conversation is OPEN) and deletes every row of the
     * target when the command runs. The result is the number of rows deleted. The rows are deleted
     * even when the maps are kept.
     */
    public DataBaseCommand deleteConversationsByTarget(String brandId) {
        removeConversationsFromMaps(brandId);
        return new DataBaseCommand(new DataBaseCommand.PromiseBody() {
            String where = "target_id=?";
            String[] whereArgs = {
                    brandId
            };

            @Override
            public Integer perform() {
                return getDatabase()
                        .delete(where, whereArgs);
            }
        });
    }

    /**
     * Works like deleteConversationsByTarget but deletes only CLOSE rows, while still cleaning the
     * maps for the target.
     */
    public DataBaseCommand deleteClosedConversationsByTarget(String brandId) {
        removeConversationsFromMaps(brandId);
        return new DataBaseCommand(new DataBaseCommand.PromiseBody() {
            String where = "target_id=? and state=?";
            String[] whereArgs = {
                    brandId,
                    String.valueOf(ConversationState.CLOSE.ordinal())
            };

            @Override
            public Integer perform() {
                return getDatabase()
                        .delete(where, whereArgs);
            }
        });
    }

    public void notifyConversationFragmentClosed() {
        // Sends the broadcast first and then tells the UI notifier.
        BroadcastHelper.sendBroadcast("BROADCAST_CONVERSATION_FRAGMENT_CLOSED");
        rootAccount
                .uiNotifier
                .onConversationFragmentClosed();
    }

    public void stopConversationTimer(String conversationId) {
        // The argument is used as the target key for the lookup and is then passed on to the
        // timer.
        Conversation conversation = getConversationByTargetId(conversationId);
        if (conversation != null) {
            conversation.getTimer().stop(conversationId);
        }
    }

    public void insertDummyConversationAsync(String accountId, String conversationId, long currentTime) {
        Scheduler.execute(() -> insertDummyConversation(accountId, conversationId, currentTime));
    }

    public DataBaseCommand readConversationTask(String conversationId) {
        return new DataBaseCommand(() -> getConversationFromDb(conversationId));
    }

    /**
     * The conversation is cached and its id recorded in preferences before this returns; the row
     * insert and broadcasts follow on Scheduler.
     */
    public Conversation createNewConversation(ConversationData conversationData) {
        Conversation conversation = new Conversation(conversationData);
        putConversationInMaps(conversationData.targetId, conversation);

        updateConversationIdInPreferences(conversation);

        Scheduler.execute(() -> insertNewCurrentConversation(conversation, conversationData));

        return conversation;
    }

    public void createPendingConversation(String brandId, String targetId, long requestId) {
        createTempConversation(brandId, targetId, ConversationState.PENDING, requestId);
    }

    /**
     * The end timestamp goes to getDataSource, so only conversations it routes to INCA are
     * fetched. Their ids are recorded in refreshingClosedIds before the fetch starts.
     */
    public void refreshClosedConversation(Conversation conversation) {
        FetchConversationManager.DATA_SOURCE dataSource = getDataSource(conversation.getEndTimestamp());
        if (dataSource == FetchConversationManager.DATA_SOURCE.INCA) {
            AppLogger.instance.debug(TAG, "refreshClosedConversation id: " + conversation.getConversationId());
            refreshingClosedIds.add(conversation.getConversationId());
            fetchManager.fetchClosedConversation(conversation);
        }
    }

    public void createQueuedConversation(String brandId, String targetId, long requestId) {
        createTempConversation(brandId, targetId, ConversationState.QUEUED, requestId);
    }

    public DataBaseCommand removeTempConversationTask() {
        // The method reference works because removeTempConversation returns Void.
        return new DataBaseCommand(this::removeTempConversation);
    }

    /**
     * Null until setLastRequestId is first called.
     */
    public Long getLastRequestId() {
        return requestIdHolder.get();
    }

    public void removeUmsConversationId(String mAccount, String mcs) {
        Set<String> ids = new HashSet<>(getUmsConversationIds(mAccount));
        // An empty stored set is left alone; the set is saved only when the id was actually
        // removed.
        if (ids.size() > 0) {
            boolean result = ids.remove(mcs);
            AppLogger.instance.debug(TAG, "removeUMSConversationId - result = " + result + " - conversationId: " + mcs);
            if (result) {
                saveUmsConversationIds(mAccount, ids);
            }
        }
    }

    public void setLastRequestId(Long requestId) {
        requestIdHolder.set(requestId);
    }

    public void decrementRequestCounter(String brandId) {

        // Clears the refreshing mark for this key before adjusting the counters.
        refreshingClosedIds.remove(brandId);
        Conversation currentConv = getConversation(brandId);

        // Subtracts one from the cached counter and schedules -1 on the row. Example: 2 becomes 1
        // in both.
        if (null != currentConv) {
            int requestCounter = currentConv.getRequestsInProgress();
            --requestCounter;
            AppLogger.instance.debug(TAG, "removing update request for conversation: " + brandId + ", requests in progress: " + requestCounter);
            currentConv.setRequestsInProgress(requestCounter);
        }

        scheduleRequestCounterUpdate(brandId, -1);
    }

    public DataBaseCommand findOpenOrPendingConversationTask(String brandId) {
        // Lets callers run the lookup async or through executeSync, as
        // notifyClosedConversationFromDb does.
        return new DataBaseCommand(() -> findOpenOrPendingConversation(brandId));
    }

    public void cancelConversationTimer(String conversationId) {
        // The key is the target, as in getConversationById; only the cached conversation's timer
        // is cancelled.
        Conversation conversation = getConversationById(conversationId);
        if (conversation != null) {
            conversation.getTimer().cancel();
        }
    }

    /**
     * Applies a conversation's request id (and its server id, when the data has one) to the cached
     * conversation found by that id, or else by the conversation key, and to its row.
     */
    public DataBaseCommand updateConversation(ConversationData conversationData, boolean notify) {
        return new DataBaseCommand(() -> {
            // A conversation id in the data selects by id, falling back to a scan of the target
            // map; otherwise the conversation key is used as the target key.
            Conversation conversation = (conversationData.conversationId != null)
                    ? findConversationByConversationId(conversationData.conversationId)
                    : getConversationByTargetId(conversationData.conversationKey);
            if (conversation == null) {
                return null;
            }
            // Kept so the row update below still matches the row under its previous id.
            String oldId = conversation.getConversationId();
            ContentValues cv = new ContentValues();
            conversation.setRequestId(conversationData.requestId);
            cv.put("request_id", conversationData.requestId);
            if (conversationData.conversationId != null) {
                conversation.setConversationId(conversationData.conversationId);
                cv.put("conversation_id", conversationData.conversationId);
                // Re-indexes under the new id; the target map needs no change because it holds the
                // same object.
                conversationsById.remove(oldId);
                conversationsById.put(conversationData.conversationId, conversation);
            }
            // request_id is always written; conversation_id is written only when the data carries
            // one.
            getDatabase().update(cv, "conversation_id=?", new String[]{String.valueOf(oldId)});
            if (notify) {
                sendConversationUpdateBroadcast(conversation);
            }
            return null;
        });
    }

    /**
     * Drops the temp conversation made for a request (see createTempConversation) from the maps and
     * the table.
     */
    public void deleteTempConversation(long requestId) {
        Conversation conversation = (Conversation) conversationsById.get("TEMP_CONVERSATION");
        // Only the temp conversation made for this request id is dropped, so a newer request's
        // temp conversation stays.
        if (conversation == null || conversation.getRequestId() != requestId) {
            return;
        }
        // Uses the temp conversation's own target, so the caller does not need to pass it.
        removeTempConversationFromMaps(conversation.getTargetId());
        Scheduler.execute(this::removeTempConversation);
    }

    /**
     * Tells the server that the consumer read the target's messages. There is no server connection
     * here (Messaging never opens one), so nothing is sent.
     */
    public void sendReadAck(String brandId, String targetId, String contentTopic) {
        AppLogger.instance.debug(TAG, "sendReadAck: not connected, nothing sent for brand " + brandId);
    }

    /**
     * Asks the server for the brand's conversation updates. There is no server connection here, so
     * none are requested and none come.
     */
    public void requestConversationUpdates(String brandId) {
        AppLogger.instance.debug(TAG, "requestConversationUpdates: not connected for brand " + brandId);
    }
}
