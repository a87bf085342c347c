package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Response holding orderId and html. Both stay null until set.
 */
public class PaymentInteracResponse implements Serializable {

    private static final long serialVersionUID = 1L;


    @SerializedName("orderId")
    private String orderId = null;

    @SerializedName("html")
    private String html = null;


    /**
     * Pushes each continuation line four spaces in. A multi-line html value prints with every line
     * after the first under its label; null prints as "null".
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    /**
     * Returns the html field or the default if not set.
     *
     * @return the html field
     */
    
    public String getHtml() {

        return html;
    }

    /**
     * Returns the orderId field or the default if not set.
     *
     * @return the orderId field
     */
    
    public String getOrderId() {

        return orderId;
    }

    /**
     * Sets the html field.
     *
     * @param html the html to set
     */
    public void setHtml(String html) {
        this.html = html;
    }

    /**
     * Sets the orderId field.
     *
     * @param orderId the orderId to set
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Sets the html field and returns this instance.
     *
     * @param html the html to set
     * @return PaymentInteracResponse
     */
    public PaymentInteracResponse html(String html) {
        this.html = html;
        return this;
    }

    /**
     * Sets the orderId field and returns this instance.
     *
     * @param orderId the orderId to set
     * @return PaymentInteracResponse
     */
    public PaymentInteracResponse orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    @Override
    public String toString() {
        // html is printed in full, so the output grows with the size of the response body.
        return "class PaymentInteracResponse {\n" + "    orderId: " + toIndentedString(orderId) + "\n" + "    html: " + toIndentedString(html) + "\n" + "}";
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses the getClass check so that equality stays symmetric with any subclass.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PaymentInteracResponse _paymentInteracResponse = (PaymentInteracResponse) o;
        // Two nulls compare equal, so two fresh instances are equal.
        return Objects.equals(orderId, _paymentInteracResponse.orderId) && Objects.equals(html, _paymentInteracResponse.html);
    }

    @Override
    public int hashCode() {
        // Keep this in step with equals: both cover orderId and html only.
        return Objects.hash(orderId, html);
    }

}
