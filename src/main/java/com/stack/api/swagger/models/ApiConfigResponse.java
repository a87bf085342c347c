/*
 * Gson fills the three fields from the JSON keys config, enabledFeatures and uiFlags, and plain
 * getters and setters expose them. The two lists start empty, so a fresh instance returns empty
 * lists rather than null, though a setter or a JSON null can still put null there. Equality and
 * hashing both use all three fields, so two responses with the same config and the same lists in
 * the same order are equal.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable value holder for the API config: its properties (server time, support texts), the
 * features enabled for the user and the UI flags set for them.
 */
public class ApiConfigResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts null, so getConfig returns null until a setter or deserialization fills it.
     */
    @SerializedName("config")
    private ConfigProperty config = null;

    @SerializedName("enabledFeatures")
    private List<ConfigFeature> enabledFeatures = new ArrayList<>();

    @SerializedName("uiFlags")
    private List<UiState> uiFlags = new ArrayList<>();

    public ConfigProperty getConfig() {
        return config;
    }

    public void setConfig(ConfigProperty config) {
        this.config = config;
    }

    /**
     * Returns the held list itself, not a copy, so a caller that adds to it changes this response.
     */
    public List<ConfigFeature> getEnabledFeatures() {
        return enabledFeatures;
    }

    public void setEnabledFeatures(List<ConfigFeature> enabledFeatures) {
        this.enabledFeatures = enabledFeatures;
    }

    public List<UiState> getUiFlags() {
        return uiFlags;
    }

    public void setUiFlags(List<UiState> uiFlags) {
        this.uiFlags = uiFlags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ApiConfigResponse other = (ApiConfigResponse) obj;
        // Objects.equals lets a null field match only another null, and list equality is element
        // by element and depends on order.
        return Objects.equals(config, other.config) && Objects.equals(enabledFeatures,
                other.enabledFeatures) && Objects.equals(uiFlags, other.uiFlags);
    }

    @Override
    public int hashCode() {
        return Objects.hash(config, enabledFeatures, uiFlags);
    }

    @Override
    public String toString() {
        return "class ApiConfigResponse {\n"
                + "    config: " + config + "\n"
                + "    enabledFeatures: " + enabledFeatures + "\n"
                + "    uiFlags: " + uiFlags + "\n"
                + "}";
    }
}
