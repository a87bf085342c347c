/*
 * Holds the JSON reply to an institution lookup: a nested institution record plus a request id,
 * each mapped from its snake_case key by Gson through @SerializedName. Equality, hashing and the
 * text dump all use the same two fields, so replies with equal contents compare and hash alike.
 */
package com.stack.api.swagger.plaid.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class InstitutionByIdResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("institution")
    private InstitutionResponse institution = null;

    @SerializedName("request_id")
    private String requestId = null;

    public InstitutionResponse getInstitution() {
        return institution;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals
        // this one, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InstitutionByIdResponse institutionByIdResponse = (InstitutionByIdResponse) o;
        return Objects.equals(this.institution, institutionByIdResponse.institution) &&
                Objects.equals(this.requestId, institutionByIdResponse.requestId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(institution, requestId);
    }


    @Override
    public String toString() {

        String sb = "class InstitutionByIdResponse {\n" +
                "    institution: " + toIndentedString(institution) + "\n" +
                "    requestId: " + toIndentedString(requestId) + "\n" +
                "}";
        return sb;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indenting inner newlines pushes a nested InstitutionResponse dump four spaces deeper, so
        // its closing brace line becomes "    }" under this object's entry.
        return o.toString().replace("\n", "\n    ");
    }
}
