package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Model of a device registration result. All four fields start as null, so an unset value stays
 * distinct from false or an empty string. The getters hand back that null unchanged.
 */
public class DeviceRegisterResponse implements Serializable {

    /**
     * Held at 1 so serialized instances stay readable after edits. Changing it makes older
     * serialized forms fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;


    /**
     * The key string and the field name are written separately, so renaming the field does not
     * change the key.
     */
    @SerializedName("userAlreadySuccessfullyRegistered")
    private Boolean userAlreadySuccessfullyRegistered = null;

    @SerializedName("deviceUpdateRequired")
    private Boolean deviceUpdateRequired = null;

    @SerializedName("accountIdentifier")
    private String accountIdentifier = null;

    @SerializedName("activationCode")
    private String activationCode = null;


    /**
     * Indents each continuation line of a nested value by four spaces to match the toString
     * layout. For example, "a\nb" becomes "a\n    b". Null prints as the word "null".
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    /**
     * Returns the accountIdentifier field or the default if not set.
     *
     * @return the accountIdentifier field
     */
    
    public String getAccountIdentifier() {

        return accountIdentifier;
    }

    /**
     * Returns the activationCode field or the default if not set.
     *
     * @return the activationCode field
     */
    
    public String getActivationCode() {

        return activationCode;
    }

    /**
     * Returns the deviceUpdateRequired field or the default if not set.
     *
     * @return the deviceUpdateRequired field
     */
    
    public Boolean isDeviceUpdateRequired() {

        // Same as above: this may return null, so unboxing it directly can throw.
        return deviceUpdateRequired;
    }

    /**
     * Returns the userAlreadySuccessfullyRegistered field or the default if not
     * set.
     *
     * @return the userAlreadySuccessfullyRegistered field
     */
    
    public Boolean isUserAlreadySuccessfullyRegistered() {

        return userAlreadySuccessfullyRegistered;
    }

    /**
     * Sets the accountIdentifier field.
     *
     * @param accountIdentifier the accountIdentifier to set
     */
    public void setAccountIdentifier(String accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
    }

    /**
     * Sets the activationCode field.
     *
     * @param activationCode the activationCode to set
     */
    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    /**
     * Sets the deviceUpdateRequired field.
     *
     * @param deviceUpdateRequired the deviceUpdateRequired to set
     */
    public void setDeviceUpdateRequired(Boolean deviceUpdateRequired) {
        this.deviceUpdateRequired = deviceUpdateRequired;
    }

    /**
     * Sets the userAlreadySuccessfullyRegistered field.
     *
     * @param userAlreadySuccessfullyRegistered the
     * userAlreadySuccessfullyRegistered to set
     */
    public void setUserAlreadySuccessfullyRegistered(Boolean userAlreadySuccessfullyRegistered) {
        this.userAlreadySuccessfullyRegistered = userAlreadySuccessfullyRegistered;
    }

    /**
     * Sets the userAlreadySuccessfullyRegistered field and returns this
     * instance.
     *
     * @param userAlreadySuccessfullyRegistered the
     * userAlreadySuccessfullyRegistered to set
     * @return DeviceRegisterResponse
     */
    public DeviceRegisterResponse userAlreadySuccessfullyRegistered(Boolean userAlreadySuccessfullyRegistered) {
        // Fluent setters return this so calls chain, for example new
        // DeviceRegisterResponse().deviceUpdateRequired(true).activationCode(code).
        this.userAlreadySuccessfullyRegistered = userAlreadySuccessfullyRegistered;
        return this;
    }

    /**
     * Sets the deviceUpdateRequired field and returns this instance.
     *
     * @param deviceUpdateRequired the deviceUpdateRequired to set
     * @return DeviceRegisterResponse
     */
    public DeviceRegisterResponse deviceUpdateRequired(Boolean deviceUpdateRequired) {
        this.deviceUpdateRequired = deviceUpdateRequired;
        return this;
    }

    /**
     * Sets the accountIdentifier field and returns this instance.
     *
     * @param accountIdentifier the accountIdentifier to set
     * @return DeviceRegisterResponse
     */
    public DeviceRegisterResponse accountIdentifier(String accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
        return this;
    }

    /**
     * Sets the activationCode field and returns this instance.
     *
     * @param activationCode the activationCode to set
     * @return DeviceRegisterResponse
     */
    public DeviceRegisterResponse activationCode(String activationCode) {
        this.activationCode = activationCode;
        return this;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, with nested values indented through
        // toIndentedString.
        return "class DeviceRegisterResponse {\n" + "    userAlreadySuccessfullyRegistered: " + toIndentedString(userAlreadySuccessfullyRegistered) + "\n" + "    deviceUpdateRequired: " + toIndentedString(deviceUpdateRequired) + "\n" + "    accountIdentifier: " + toIndentedString(accountIdentifier) + "\n" + "    activationCode: " + toIndentedString(activationCode) + "\n" + "}";
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Compares getClass rather than using instanceof, so a subclass instance never equals a
        // base instance and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeviceRegisterResponse _deviceRegisterResponse = (DeviceRegisterResponse) o;
        // Objects.equals counts two nulls as equal, so two freshly built instances compare equal.
        return Objects.equals(userAlreadySuccessfullyRegistered, _deviceRegisterResponse.userAlreadySuccessfullyRegistered) && Objects.equals(deviceUpdateRequired, _deviceRegisterResponse.deviceUpdateRequired) && Objects.equals(accountIdentifier, _deviceRegisterResponse.accountIdentifier) && Objects.equals(activationCode, _deviceRegisterResponse.activationCode);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares. Any field added to one must be added to
        // the other.
        return Objects.hash(userAlreadySuccessfullyRegistered, deviceUpdateRequired, accountIdentifier, activationCode);
    }

}
