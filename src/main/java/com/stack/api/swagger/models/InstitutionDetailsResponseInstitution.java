/*
 * Holds an institution's name and logo strings, each with a getter, a setter and a chainable
 * method returning this. Equality and hashing use both strings.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Name and base64 logo of a financial institution.
 */
public class InstitutionDetailsResponseInstitution implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("name")
    private String name = null;

    /**
     * Kept as text; nothing in this class decodes it into image bytes.
     */
    @SerializedName("logo")
    private String logo = null;

    /**
     * Chainable setters such as name(n).logo(l) fill both fields in one expression.
     */
    public InstitutionDetailsResponseInstitution name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public InstitutionDetailsResponseInstitution logo(String logo) {
        this.logo = logo;
        return this;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InstitutionDetailsResponseInstitution other = (InstitutionDetailsResponseInstitution) obj;
        // Both strings must match, so two institutions with the same name but different logo text
        // are unequal.
        return Objects.equals(name, other.name)
                && Objects.equals(logo, other.logo);
    }

    @Override
    public int hashCode() {
        // Combines both fields in order as 31 × (31 + hash(name)) + hash(logo), where a null field
        // contributes 0.
        return Objects.hash(name, logo);
    }

    @Override
    public String toString() {
        // Prints the whole logo string, so a large image makes very long output.
        return "class InstitutionDetailsResponseInstitution {\n"
                + "    name: " + name + "\n"
                + "    logo: " + logo + "\n"
                + "}";
    }
}
