package com.rallelio.sdk.internal.api.models;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * {@code InjectableScriptDTO} represents a JavaScript file to be injected, identified by its URL
 * and an optional namespace.
 */
public class InjectableScriptDTO {

    public final String bridgeUrl;
    @Nullable public final String namespace;

    /**
     * Constructs an {@code InjectableScriptDTO} by parsing inbound JSON
     *
     * @param json The {@code JSONObject} representation
     * @return A single {@code InjectableScriptDTO}, or null if no non-empty URL is present
     */
    @Nullable
    public static InjectableScriptDTO fromJson(@Nullable JSONObject json) {
        // Without a "url" key there is nothing to inject, so no script is built.
        if (json == null || !json.has(Keys.URL)) {
            return null;
        }

        // An absent namespace key leaves the namespace null.
        String namespace = json.optString(Keys.NAMESPACE, null);
        String url = json.optString(Keys.URL);

        // A "url" key that is present but empty is rejected the same way as a missing one.
        if (url.isEmpty()) {
            return null;
        }

        return new InjectableScriptDTO(url, namespace);
    }

    /**
     * Constructs a {@code Set<InjectableScriptDTO>} of unique injectable scripts from
     * inbound JSON
     *
     * @param json The {@code JSONArray} representation
     * @return A set of {@code InjectableScriptDTO} objects
     */
    public static Set<InjectableScriptDTO> fromJson(@Nullable JSONArray json) {
        if (json == null || json.length() < 1) {
            return Collections.emptySet();
        }

        // Entries are deduplicated by URL alone, because of equals and hashCode below.
        Set<InjectableScriptDTO> scripts = new HashSet<>();
        for (int i = 0; i < json.length(); i++) {
            InjectableScriptDTO script = InjectableScriptDTO.fromJson(json.optJSONObject(i));
            if (script != null) {
                scripts.add(script);
            }
        }
        return scripts;
    }

    @VisibleForTesting
    public InjectableScriptDTO(String bridgeUrl, @Nullable String namespace) {
        this.bridgeUrl = bridgeUrl;
        this.namespace = namespace;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        InjectableScriptDTO that = (InjectableScriptDTO) o;

        // Only bridgeUrl takes part in equality, and hashCode matches it. Two scripts with the
        // same URL but different namespaces are equal, so the set keeps whichever was added first.
        return bridgeUrl != null ? bridgeUrl.equals(that.bridgeUrl) : that.bridgeUrl == null;
    }

    @Override
    public int hashCode() {
        return bridgeUrl != null ? bridgeUrl.hashCode() : 0;
    }

    private static class Keys {
        static final String URL = "url";
        static final String NAMESPACE = "namespace";
    }

}
