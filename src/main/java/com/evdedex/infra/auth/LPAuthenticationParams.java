package com.evdedex.infra.auth;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * How a brand's consumer authenticates: the session type, the auth code or the host app's JWT,
 * the redirect URI, and the certificate pinning keys, each kept as "host;key".
 */
public class LPAuthenticationParams {

    private final LPAuthenticationType authType;
    private String authKey;
    private String hostAppJWT;
    private String hostAppRedirectUri;
    private final List<String> certificatePinningKeys = new ArrayList<>();

    /**
     * A null type is a sign-up session, the type that is assumed when none was stored.
     */
    public LPAuthenticationParams(LPAuthenticationType authType) {
        this.authType = authType == null ? LPAuthenticationType.SIGN_UP : authType;
    }

    public LPAuthenticationType getAuthType() {
        return authType;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getAuthCode() {
        return authKey;
    }

    public String getHostAppJWT() {
        return hostAppJWT;
    }

    public void setHostAppJWT(String hostAppJWT) {
        this.hostAppJWT = hostAppJWT;
    }

    public String getJwt() {
        return hostAppJWT;
    }

    public String getHostAppRedirectUri() {
        return hostAppRedirectUri;
    }

    public void setHostAppRedirectUri(String hostAppRedirectUri) {
        this.hostAppRedirectUri = hostAppRedirectUri;
    }

    public void addCertificatePinningKey(String host, String key) {
        certificatePinningKeys.add(host + ";" + key);
    }

    public List<String> getCertificatePinningKeys() {
        return certificatePinningKeys;
    }

    /**
     * The extra parameters sent with event-manager logs: the session's auth type only (keys, codes
     * and tokens stay out of logs).
     */
    public List<JSONObject> toExtraParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("authType", authType.name());
        } catch (JSONException ignored) {
        }
        return Collections.singletonList(params);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LPAuthenticationParams)) return false;
        LPAuthenticationParams that = (LPAuthenticationParams) o;
        return authType == that.authType && Objects.equals(authKey, that.authKey)
                && Objects.equals(hostAppJWT, that.hostAppJWT)
                && Objects.equals(hostAppRedirectUri, that.hostAppRedirectUri)
                && certificatePinningKeys.equals(that.certificatePinningKeys);
    }

    @Override
    public int hashCode() {
        return Objects.hash(authType, authKey, hostAppJWT, hostAppRedirectUri, certificatePinningKeys);
    }
}
