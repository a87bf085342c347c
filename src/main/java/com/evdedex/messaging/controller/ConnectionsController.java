/*
 * Holds one AmsConnection per brand id and forwards per-brand calls to it. When the brand has no
 * connection, these calls do nothing or return false, 0 or null. A second map links target ids to
 * brand ids; setTimeByBrand and isConnectionReady look their argument up there first and act on
 * the brand it maps to. Once initConnectionReceiver has run, a CONNECTION_CONNECTED broadcast
 * connects every stored connection, and a CONNECTION_DISCONNECTED broadcast disconnects each one
 * and then notifies HttpClient. addConnection adds or resets connections, and nothing here removes
 * them from the map.
 */
package com.evdedex.messaging.controller;

import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.LocalBroadcastReceiver;
import com.evdedex.messaging.LpError;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import connection.AmsConnection;

import app.logging.AppLogger;

import http.HttpClient;

import preferences.PreferenceStore;

import core.Messaging;

public class ConnectionsController {

    protected Messaging host;
    /**
     * Raw map from brand id to AmsConnection, read through getConnection with a cast.
     */
    private Map connections;
    /**
     * Each brand id appears as a value at most once, because mapTargetToBrand removes older
     * targets for the same brand before adding the new one.
     */
    private Map targetBrands;//TargetId<->BrandId
    private LocalBroadcastReceiver connectionReceiver = null;

    public ConnectionsController(Messaging host) {
        this.host = host;
        this.connections= new HashMap<String, AmsConnection>();
        this.targetBrands = new HashMap<String, String>();
    }

    private void onConnectionBroadcast(Context context, Intent intent) {
        AppLogger.INSTANCE.debug("ConnectionsController", "-----Broadcast----- " + intent.getAction());

        // A null action, or any action other than the two below, does nothing.
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "CONNECTION_CONNECTED":
                    connectAll();
                    break;
                case "CONNECTION_DISCONNECTED":
                    Iterator it = connections.keySet().iterator();
                    while (it.hasNext()) {
                        disconnectAmsConnection((String) it.next());
                    }
                    // Runs only after every stored connection has been told to disconnect.
                    HttpClient.onDisconnected();
                    break;
            }
        }
    }

    private void connectAmsConnection(String brandId) {
        AmsConnection amsConnection = getConnection(brandId);
        // The if has an empty body, so a missing connection is skipped; only the else branch calls
        // connect.
        if(amsConnection == null);
        else
            amsConnection.connect();
    }

    private void disconnectAmsConnection(String brandId) {
        AmsConnection amsConnection = getConnection(brandId);
        if(amsConnection == null);
        else
            amsConnection.disconnect();
    }

    private void connectAll() {

        Iterator it = connections.keySet().iterator();
        while (it.hasNext()) {
            connectAmsConnection((String) it.next());
        }
    }

    public void setConnectionTime(String brandId, long connectionTime) {

        AmsConnection amsConnection = getConnection(brandId);
        if(amsConnection != null )
            amsConnection.setConnectionTime(connectionTime);
    }

    public void setConnectionFlag(String brandId, boolean connectionFlag) {

        AmsConnection amsConnection = getConnection(brandId);
        if(amsConnection == null);
        else
            amsConnection.setConnectionFlag(connectionFlag);
    }

    /**
     * The argument is looked up as a target id in targetBrands, and the time goes to the
     * connection of the brand it maps to. An unmapped id leads to a lookup with a null brand.
     */
    public void setTimeByBrand (String brandId, long time){

        String bId = (String) targetBrands.get(brandId);
        AmsConnection amsConnection = getConnection(bId);
        if(amsConnection == null);
        else
            amsConnection.setTime(time);
    }

    /**
     * Example: with {t1→b} stored, mapping b to t2 removes t1 and leaves {t2→b}, so a later lookup
     * of t1 returns null.
     */
    public void mapTargetToBrand (String brandId, String targetId){
        Iterator it = targetBrands.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String,String> pair = (Map.Entry) it.next();
            if(pair.getValue().equals(brandId))
                it.remove(); //avoids a ConcurrentModificationException
        }
        targetBrands.put(targetId,brandId);
    }

    /**
     * An existing connection is reset in place rather than replaced, so the same AmsConnection
     * object stays in the map.
     */
    public void addConnection(String brandId) {
        if(getConnection(brandId)==null) {
            AppLogger.INSTANCE.info("ConnectionsController", "Adding new AmsConnection: " + brandId);
            connections.put(brandId, new AmsConnection(host, brandId));
        } else {
            getConnection(brandId).reset();
        }
    }

    /**
     * Stores the current wall-clock time in milliseconds, using the brand id as the preference
     * group; the connection itself is not touched.
     */
    public void saveLastUpdateTime(String brandId){
        final long now = System.currentTimeMillis();
        PreferenceStore.getInstance().setLongValue("KEY_PREF_LAST_UPDATE_TIME", brandId, now);
    }

    public void disableConnection(String brandId) { setConnectionEnabled(brandId,false); }

    public void setConnectionEnabled(String brandId, boolean enabled) {

        AmsConnection amsConnection = getConnection(brandId);
        if(amsConnection == null);
        else
            amsConnection.setEnabled(enabled);
    }

    public String getMappedBrandId(String targetId){
        return (String) targetBrands.get(targetId);

    }

    public long getConnectionTime(String brandId) {
        AmsConnection amsConnection = getConnection(brandId);
        if(amsConnection!=null)
            return amsConnection.getConnectionTime();
        else
            return 0;
    }

    public AmsConnection getConnection(String brandId) {
        return (AmsConnection) connections.get(brandId);
    }

    public long getConnectionValue(String brandId){
        AmsConnection amsConnection = getConnection(brandId);
        if(amsConnection==null)
            return 0;
        else
            return amsConnection.getConnectionValue();
    }

    /**
     * Further calls are ignored once the receiver exists, so this class creates only one receiver
     * for the two actions.
     */
    public void initConnectionReceiver() {
        if (connectionReceiver == null) {
            AppLogger.INSTANCE.debug("ConnectionsController", "Registering Connection Receiver");
            connectionReceiver = (new LocalBroadcastReceiver.Builder())
                    .addAction("CONNECTION_CONNECTED")
                    .addAction("CONNECTION_DISCONNECTED")
                    .build(this::onConnectionBroadcast);
        }
    }

    public boolean isConnectionActive(String brandId){
        AmsConnection amsConnection = getConnection(brandId);
        if(amsConnection!=null)
            return amsConnection.isActive();
        else
            return false;
    }

    public boolean isConnectionPaused(String brandId) {
        AmsConnection amsConnection = getConnection(brandId);
        if(amsConnection == null)
            return false;
        else
            return amsConnection.isPaused();
    }

    /**
     * As in setTimeByBrand, the argument is treated as a target id. Returns true when the mapped
     * brand's connection exists and either it is ready or host.dialogs reports that brand offline.
     * With no connection the result is false, even when offline.
     */
    public boolean isConnectionReady(String brandId){
        String bId = (String) targetBrands.get(brandId);
        AmsConnection amsConnection = getConnection(bId);
        boolean noInternet = host.dialogs.isOffline(bId);
        return (amsConnection!=null && (amsConnection.isReady()
                || noInternet));
    }

    public boolean isConnectionStarted(String brandId) {

        AmsConnection amsConnection = getConnection(brandId);
        if (amsConnection!=null)
            return amsConnection.isStarted();
        else
            return false;
    }

    public boolean isConnectionBusy(String brandId){
        AmsConnection amsConnection = getConnection(brandId);
        if(amsConnection!=null)
            return amsConnection.isBusy();
        else
            return false;
    }

    public boolean isConnectionClosed(String brandId){
        AmsConnection amsConnection = getConnection(brandId);
        if(amsConnection!=null)
            return amsConnection.isClosed();
        else
            return false;
    }

    public void setConnectionLong(String brandId, long connConAfter){
        AmsConnection amsConnection = getConnection(brandId);
        if(amsConnection!=null)
            amsConnection.setConnectAfter(connConAfter);
    }

    public void stopConnection(String brandId) {
        AmsConnection amsConnection = getConnection(brandId);
        if(amsConnection!=null)
            amsConnection.stop();
    }

    public void reportConnectionError(String brandId, LpError error, Throwable throwable) {
        AmsConnection amsConnection = getConnection(brandId);
        if(amsConnection == null);
        else
            amsConnection.reportError(error, throwable);
    }

    /**
     * Returns null for an unknown brand, so callers must check for null before switching on the
     * state.
     */
    public AmsConnection.ConnectionState getConnectionState(String brandId) {

        AmsConnection amsConnection = getConnection(brandId);
        if(amsConnection == null)
            return null;
        else
            return amsConnection.getConnectionState();
    }

    public void startConnection(String brandId) {

        AmsConnection amsConnection = getConnection(brandId);
        if(amsConnection!=null)
            amsConnection.start();
    }

    public void refreshConnection(String brandId) {
        AmsConnection amsConnection = getConnection(brandId);
        if(amsConnection!=null)
            amsConnection.refresh();
    }

}
