/*
 * Wraps the nested JSON object found under the key "institution". equals, hashCode and toString
 * all delegate to that object's own methods, so a wrapper holding a null institution equals only
 * another wrapper with null.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Details of one financial institution: its name and logo.
 */
public class InstitutionDetailsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Gson builds this from the JSON object under this key; a missing key leaves it null.
     */
    @SerializedName("institution")
    private InstitutionDetailsResponseInstitution institution = null;

    public InstitutionDetailsResponse institution(InstitutionDetailsResponseInstitution institution) {
        this.institution = institution;
        return this;
    }

    public InstitutionDetailsResponseInstitution getInstitution() {
        return institution;
    }

    public void setInstitution(InstitutionDetailsResponseInstitution institution) {
        this.institution = institution;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InstitutionDetailsResponse other = (InstitutionDetailsResponse) obj;
        // Delegates to InstitutionDetailsResponseInstitution.equals, so two wrappers match when
        // their institutions have the same name and logo.
        return Objects.equals(institution, other.institution);
    }

    @Override
    public int hashCode() {
        return Objects.hash(institution);
    }

    @Override
    public String toString() {
        // Embeds the nested object's multi-line toString, so the output includes the full logo
        // text.
        return "class InstitutionDetailsResponse {\n"
                + "    institution: " + institution + "\n"
                + "}";
    }
}
