/*
 * Keeps one BoosterStep per brand id in a map and exposes that brand's settings (service urls,
 * token, authentication parameters, certificate pinning keys and flags). Each lookup logs an error
 * and returns an empty or neutral value when the brand was never added, so addAccount must run
 * before any other per-brand call for that brand. setCsdsMap stores a new service-domain map and
 * then pushes the loggos and eventManager domains out to the Infra services.
 * setLPAuthenticationParams compares the new parameters with the stored ones and resets the stored
 * auth state when they differ, before replacing them. The ClientProperties given at construction
 * is held and handed back unchanged.
 */
package com.evdedex.messaging.controller;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evdedex.infra.Infra;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.auth.LPAuthenticationType;
import com.evdedex.infra.errors.ErrorCode;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.logging.AppLogger;

import connection.BoosterStep;

import cache.ConnectionParamsCache;

public class AccountsController {

    /**
     * Raw map from brand id to its BoosterStep; values are cast back on read in getAccount, and
     * entries are only ever added by addAccount, never removed or replaced.
     */
    private Map accounts;
    private ClientProperties clientProperties;

    public AccountsController(ClientProperties clientProperties) {
        this.accounts = new HashMap<String, BoosterStep>();
        this.clientProperties = clientProperties;
    }

    /**
     * A second call for a brand already present keeps the existing BoosterStep and its state
     * rather than replacing it with a fresh one.
     */
    public void addAccount(@NonNull final String brandId) {
        if(getAccount(brandId) == null) {
            AppLogger.INSTANCE.info("AccountsController", "Adding new account: " + brandId);
            accounts.put(brandId, new BoosterStep(brandId));
        }
    }

    /**
     * Returns null for a brand that was never added; every other per-brand method here checks for
     * that case.
     */
    public BoosterStep getAccount(@NonNull final String brandId) {
        return (BoosterStep) accounts.get(brandId);
    }

    /**
     * A missing brand yields an empty list rather than null, so refreshServices can pass the
     * result straight to the loggos initializer.
     */
    public List<String> getCertificatePinningKeys(@NonNull final String brandId) {
        BoosterStep boosterStep = getAccount(brandId);
        if (boosterStep == null) {
            AppLogger.INSTANCE.errorWithCode("AccountsController", ErrorCode.ERR_00000162,
                    "getCertificatePinningKeys: getAccount returns null for brand with id: " + brandId);
            return Collections.emptyList();
        }
        return boosterStep.getCertificatePinningKeys();
    }

    public ClientProperties getClientProperties() {
        return clientProperties;
    }

    public ConnectionParamsCache getConnectionParamsCache(@NonNull final String brandId) {
        BoosterStep boosterStep = getAccount(brandId);
        if (boosterStep == null) {
            AppLogger.INSTANCE.errorWithCode("AccountsController", ErrorCode.ERR_00000162,
                    "getConnectionParamsCache: getAccount returns null for brand with id: " + brandId);
            return null;
        }
        return boosterStep.getConnectionParamsCache();
    }

    public String getConnectionUrl(@NonNull final String brandId) {
        BoosterStep boosterStep = getAccount(brandId);
        if (boosterStep == null) {
            AppLogger.INSTANCE.errorWithCode("AccountsController", ErrorCode.ERR_00000162,
                    "getConnectionUrl: getAccount returns null for brand with id: " + brandId);
            return null;
        }
        
        String amsDomain = boosterStep.getServiceUrl("asyncMessagingEnt");
        String token = boosterStep.getToken();

        if (TextUtils.isEmpty(amsDomain) || TextUtils.isEmpty(token)) {
            return null;
        } else {
            return Uri.parse(String.format("wss://%1$s/ws_api/account/%2$s/messaging/consumer",
                    amsDomain, brandId)).buildUpon()
                    .appendQueryParameter("v", String.valueOf(3))
                    .build()
                    .toString();
        }
    }

    /**
     * Makes the same checks and uses the same path as getConnectionUrl, but builds the string with
     * plain formatting and no version query parameter.
     */
    public String getConnectionUrlForLogs(@NonNull final String brandId) {
        BoosterStep boosterStep = getAccount(brandId);
        if (boosterStep == null) {
            AppLogger.INSTANCE.errorWithCode("AccountsController", ErrorCode.ERR_00000162,
                    "getConnectionUrlForLogs: getAccount returns null for brand with id: " + brandId);
            return null;
        }

        String amsDomain = boosterStep.getServiceUrl("asyncMessagingEnt");
        String token = boosterStep.getToken();

        if (TextUtils.isEmpty(amsDomain) || TextUtils.isEmpty(token)) {
            return null;
        } else {
            return String.format("wss://%1$s/ws_api/account/%2$s/messaging/consumer", amsDomain, brandId);
        }
    }

    public LPAuthenticationParams getLPAuthenticationParams(@NonNull final String brandId) {
        BoosterStep boosterStep = getAccount(brandId);
        if (boosterStep == null) {
            AppLogger.INSTANCE.errorWithCode("AccountsController", ErrorCode.ERR_00000162,
                    "getLPAuthenticationParams: getAccount returns null for brand with id: " + brandId);
            return null;
        }
        return boosterStep.getLPAuthenticationParams();
    }

    public String getServiceUrl(@NonNull final String brandId, @NonNull final String serviceName) {
        BoosterStep boosterStep = getAccount(brandId);
        if (boosterStep == null) {
            AppLogger.INSTANCE.errorWithCode("AccountsController", ErrorCode.ERR_00000162,
                    "getServiceUrl: getAccount returns null for brand with id: " + brandId);
            return null;
        }
        return boosterStep.getServiceUrl(serviceName);
    }

    public String getToken(@NonNull final String brandId) {
        BoosterStep boosterStep = getAccount(brandId);
        if (boosterStep == null) {
            AppLogger.INSTANCE.errorWithCode("AccountsController", ErrorCode.ERR_00000162,
                    "getToken: getAccount returns null for brand with id: " + brandId);
            return null;
        }

        return boosterStep.getToken();
    }

    /**
     * Returns the "tokenizer" entry of the brand's service map, or null for an unknown brand.
     */
    public String getTokenizerUrl(@NonNull final String brandId) {
        BoosterStep boosterStep = getAccount(brandId);
        if (boosterStep == null) {
            AppLogger.INSTANCE.errorWithCode("AccountsController", ErrorCode.ERR_00000162,
                    "getTokenizerUrl: getAccount returns null for brand with id: " + brandId);
            return null;
        }
        return boosterStep.getServiceUrl("tokenizer");
    }

    /**
     * This method and the two flag methods below report false for an unknown brand, so callers
     * can't tell an unknown brand from a known one whose flag is off.
     */
    public boolean isAutoMessagesEnabled(@NonNull final String brandId) {
        BoosterStep boosterStep = getAccount(brandId);
        if (boosterStep == null) {
            AppLogger.INSTANCE.errorWithCode("AccountsController", ErrorCode.ERR_00000162,
                    "isAutoMessagesEnabled: getAccount returns null for brand with id: " + brandId);
            return false;
        }
        return boosterStep.isAutoMessagesEnabled();
    }

    public boolean isCsdsDataMissing(@NonNull final String brandId) {
        BoosterStep boosterStep = getAccount(brandId);
        if (boosterStep == null) {
            AppLogger.INSTANCE.errorWithCode("AccountsController", ErrorCode.ERR_00000162,
                    "isCsdsDataMissing: getAccount returns null for brand with id: " + brandId);
            return false;
        }
        return boosterStep.isCsdsDataMissing();
    }

    public boolean isInUnAuthMode(@NonNull final String brandId) {
        BoosterStep boosterStep = getAccount(brandId);
        if (boosterStep == null) {
            AppLogger.INSTANCE.errorWithCode("AccountsController", ErrorCode.ERR_00000162,
                    "isInUnAuthMode: getAccount returns null for brand with id: " + brandId);
            return false;
        }
        return boosterStep.isInUnAuthMode();
    }

    /**
     * For a known brand, returns what BoosterStep.setCsdsMap reports (held as csdsDataExpired);
     * for an unknown brand, returns false and touches no service.
     */
    public boolean setCsdsMap(@NonNull final String brandId, HashMap serviceDomainsMap) {
        BoosterStep boosterStep = getAccount(brandId);
        if (boosterStep == null) {
            AppLogger.INSTANCE.errorWithCode("AccountsController", ErrorCode.ERR_00000162,
                    "setCSDSMap: getAccount returns null for brand with id: " + brandId);
            return false;
        }

        final boolean csdsDataExpired = boosterStep.setCsdsMap(serviceDomainsMap);
        // Must come after setCsdsMap, because refreshServices reads service urls back from the
        // BoosterStep that was just updated.
        refreshServices(brandId);
        return csdsDataExpired;
    }

    /**
     * Reinitializes the loggos service for this brand with the current loggos domain and pinning
     * keys, then points the event manager service at the current eventManager domain.
     */
    private void refreshServices(@NonNull final String brandId) {
        final String loggosDomain = getServiceUrl(brandId, "loggos");
        final List<String> certificatePinningKeys = getCertificatePinningKeys(brandId);
        // A null loggos domain is passed on as an empty string, while the event manager domain
        // below is passed as is, even when null.
        Infra.instance.getLoggos().initialize(brandId, loggosDomain != null ? loggosDomain : "", certificatePinningKeys);

        final String evengManagerDomain = getServiceUrl(brandId, "eventManager");
        Infra.instance.getEventManagerService().setDomain(evengManagerDomain);
    }

    public void setLPAuthenticationParams(@NonNull final String brandId, final LPAuthenticationParams authParams) {
        BoosterStep boosterStep = getAccount(brandId);
        if (boosterStep == null) {
            AppLogger.INSTANCE.errorWithCode("AccountsController", ErrorCode.ERR_00000162,
                    "setLPAuthenticationParams: getAccount returns null for brand with id: " + brandId);
            return;
        }

        // The comparison must run before the new params are stored, because
        // resetAuthStateIfChanged reads the current ones from the BoosterStep.
        resetAuthStateIfChanged(boosterStep, authParams);
        boosterStep.setLPAuthenticationParams(authParams);
    }

    /**
     * Resets at most once, checking in order: a non-empty new auth code that differs from the
     * current one, ignoring case; otherwise a non-empty new JWT that differs the same way;
     * otherwise a non-AUTH type whose params are not equal to the current ones; otherwise the
     * unauthenticated case below. Example: current code "abc" and new code "ABC" count as
     * unchanged, so the JWT check is tried next.
     */
    private void resetAuthStateIfChanged(@NonNull final BoosterStep boosterStep, final LPAuthenticationParams newAuthParams) {
        LPAuthenticationParams currentAuthParams = boosterStep.getLPAuthenticationParams();

        // Nothing is reset on the first set, when no params are stored yet, or when the new value
        // is null.
        if (newAuthParams == null || currentAuthParams == null) {
            return; // no states to compare
        }

        if(!TextUtils.isEmpty(newAuthParams.getAuthCode()) && !newAuthParams.getAuthCode().equalsIgnoreCase(currentAuthParams.getAuthCode())) {
            AppLogger.INSTANCE.debug("AccountsController", "Resetting auth state for code flow.");
            boosterStep.resetAuthState();
        }
        else if (!TextUtils.isEmpty(newAuthParams.getJwt()) && !newAuthParams.getJwt().equalsIgnoreCase(currentAuthParams.getJwt())) {
            AppLogger.INSTANCE.debug("AccountsController", "Resetting auth state for implicit flow.");
            boosterStep.resetAuthState();
        }
        else if ((newAuthParams).getAuthType() != LPAuthenticationType.AUTH
                && !newAuthParams.equals(currentAuthParams)) {
            AppLogger.INSTANCE.debug("AccountsController", "Resetting auth state for " +
                    newAuthParams.getAuthType().name() + " flow.");
            boosterStep.resetAuthState();
        }
        // Reset when the account is active in unauthenticated mode and both params are unauthenticated
        else if (boosterStep.isUnAuthModeActive() &&
                currentAuthParams.getAuthType() == LPAuthenticationType.UN_AUTH &&
                newAuthParams.getAuthType() == LPAuthenticationType.UN_AUTH) {
            boosterStep.resetAuthState();
        }
    }
}
