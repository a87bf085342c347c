/*
 * Models a pre-approval credit card response and the Gson deserializer that builds it. The
 * deserializer first parses the whole object with the Gson from HTTPRestClient.getDefaultGson().
 * It then reads the "offers" array and picks one of two card formats for the whole array, based
 * only on its first element. It stores the result in either offersCCFormat or
 * offersJaldelinFormat. Parsing never copies the response's partner into the jaldelin cards, so
 * callers must call setPartnerToJaldelinCards afterwards when they need it.
 */
package com.calravex.sdk.model.API;

import com.calravex.sdk.model.CreditCard;
import com.calravex.sdk.model.JaldelinCreditCard;
import com.calravex.sdk.util.HTTPRestClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PreApprovalCCResponse implements Serializable {
    private static final long serialVersionUID = -1745812609080724189L;
    public static final String STATUS_SUCCESS = "SUCCESS";

    /**
     * Boxed, so it stays null when the response gives no value, unlike status, which defaults to
     * 0.
     */
    private Boolean success;
    private int status;
    private String code;
    private String message;
    private String preApprovalStatus;
    /**
     * The deserializer sets at most one of this list and offersJaldelinFormat from the "offers"
     * array, never both.
     */
    private List<CreditCard> offersCCFormat;
    private List<JaldelinCreditCard> offersJaldelinFormat;
    private String partner;
    private PreApprovalGenericData genericData;

    private List<CreditCard> otherOffersOtherIssuer;

    private List<CreditCard> otherOffersSameIssuer;

    public Boolean getSuccess() {
        return success;
    }

    public int getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PreApprovalGenericData getGenericData() {
        return genericData;
    }

    public List<CreditCard> getOffersCCFormat() {
        return offersCCFormat;
    }

    public List<JaldelinCreditCard> getOffersJaldelinFormat() {
        return offersJaldelinFormat;
    }

    public String getPreApprovalStatus() {
        return preApprovalStatus;
    }

    public List<CreditCard> getOtherOffersOtherIssuer() {
        return otherOffersOtherIssuer;
    }

    public List<CreditCard> getOtherOffersSameIssuer() {
        return otherOffersSameIssuer;
    }

    public String getPartner() {
        return partner;
    }

    public void setSuccess(final Boolean success) {
        this.success = success;
    }

    public void setStatus(final int status) {
        this.status = status;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setPreApprovalStatus(final String preApprovalStatus) { this.preApprovalStatus = preApprovalStatus; }

    public void setOffersCCFormat(List<CreditCard> creditCardList) {
        this.offersCCFormat = creditCardList;
    }

    public void setGenericData(PreApprovalGenericData genericData) {
        this.genericData = genericData;
    }

    public void setOffersJaldelinFormat(List<JaldelinCreditCard> offersList) {
        this.offersJaldelinFormat = offersList;
    }

    public void setOtherOffersOtherIssuer(List<CreditCard> otherOffersList) {
        this.otherOffersOtherIssuer = otherOffersList;
    }

    public void setOtherOffersSameIssuer(List<CreditCard> otherOffersList) {
        this.otherOffersSameIssuer = otherOffersList;
    }

    public void setPartner(final String partner) {
        this.partner = partner;
    }

    /**
     * The deserializer does not do this. Call it after parsing to copy the response-level partner
     * onto every jaldelin card, overwriting each card's own value, even with null.
     */
    public void setPartnerToJaldelinCards() {
        // Does nothing when no jaldelin offers were parsed, which includes every response whose
        // offers were in the credit card format.
        if (offersJaldelinFormat != null)
            for (int i = 0; i < offersJaldelinFormat.size(); i++)
                offersJaldelinFormat.get(i).setPartner(partner);
    }

    /**
     * Inner, non-static class holding only the prequalification flag; getPrequalified returns null
     * until a value is set.
     */
    public class PreApprovalGenericData implements Serializable {
        private static final long serialVersionUID = -3613188321710784722L;
        private Boolean isPrequalified;

        public Boolean getPrequalified() {
            return isPrequalified;
        }

        public void setPrequalified(Boolean isPrequalified) {
            this.isPrequalified = isPrequalified;
        }
    }

    /**
     * Register this for PreApprovalCCResponse so the "offers" array is typed by its content rather
     * than by a fixed field.
     */
    public static class PreApprovalCCResponseDeserializer implements
            JsonDeserializer<PreApprovalCCResponse> {
        @Override
        public PreApprovalCCResponse deserialize(final JsonElement json,
                                                 final Type typeOfT, final JsonDeserializationContext context)
                throws JsonParseException {

            // Parses the scalar fields; the offers lists set below replace whatever this step put
            // in them.
            PreApprovalCCResponse response = HTTPRestClient.getDefaultGson().fromJson(json, PreApprovalCCResponse.class);

            // Yields null when the key is absent; the input must be a JSON object, and a non-array
            // "offers" value makes the cast inside getAsJsonArray fail.
            JsonArray offersJsonArray = json.getAsJsonObject().getAsJsonArray("offers");
            // An empty or missing array sets neither offers list.
            if (offersJsonArray != null && offersJsonArray.size() > 0) {
                // Offers carrying an "imageLink" are in the credit card format
                if (offersJsonArray.get(0).getAsJsonObject().get("imageLink") != null) {
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds CreditCard objects rather than untyped maps.
                    Type listType = new TypeToken<ArrayList<CreditCard>>() {
                    }.getType();
                    List<CreditCard> creditCards = HTTPRestClient.getDefaultGson().fromJson(offersJsonArray, listType);
                    response.setOffersCCFormat(creditCards);
                } else {
                    Type listType = new TypeToken<ArrayList<JaldelinCreditCard>>() {
                    }.getType();
                    // Each card's partner comes only from its own JSON here;
                    // setPartnerToJaldelinCards replaces it later.
                    List<JaldelinCreditCard> jaldelinCCs = HTTPRestClient.getDefaultGson().fromJson(offersJsonArray, listType);
                    response.setOffersJaldelinFormat(jaldelinCCs);
                }
            }
            return response;
        }
    }
}
