/*
 * Gson matches a "type" string to an entry by its @SerializedName value, so "contactPhone" selects
 * MULTI_PHONE and then MultiPhoneField. A string with no entry gives null, and
 * FieldJsonDeserializer then returns a null field.
 */
package com.calravex.creditbase.data.hostedapplication

import com.google.gson.annotations.SerializedName
import fields.CheckBoxField
import fields.CountryListField
import fields.CurrencyField
import fields.DividerField
import fields.LinkButtonField
import fields.ListField
import fields.MultiPhoneField
import fields.PhoneField
import fields.RadioField
import fields.RequiredTextField
import fields.SsnField
import fields.StateListField
import fields.StringField
import fields.SubmitButtonField

/**
 * Binds each server-side `type` discriminator to the class used to decode the field JSON.
 */
enum class FieldType(val clazz: Class<*>) {
    /**
     * Each string must match the server spelling exactly; "separator", not "divider", selects
     * DividerField.
     */
    @SerializedName(value = "separator") DIVIDER(DividerField::class.java),
    @SerializedName(value = "listString") LIST(ListField::class.java),
    @SerializedName(value = "phone") PHONE(PhoneField::class.java),
    @SerializedName(value = "contactPhone") MULTI_PHONE(MultiPhoneField::class.java),

    @SerializedName(value = "radio") RADIO(RadioField::class.java),
    @SerializedName(value = "currency") CURRENCY(CurrencyField::class.java),
    @SerializedName(value = "checkbox") CHECK_BOX(CheckBoxField::class.java),
    @SerializedName(value = "countryList") COUNTRY_LIST(CountryListField::class.java),
    @SerializedName(value = "stateList") STATE_LIST(StateListField::class.java),
    /**
     * The wire name "requiredTextArea" differs from the entry name REQUIRED_TEXT.
     */
    @SerializedName(value = "requiredTextArea") REQUIRED_TEXT(RequiredTextField::class.java),
    @SerializedName(value = "linkButton") LINK_BUTTON(LinkButtonField::class.java),
    /**
     * Renaming an entry leaves decoding unchanged, but changing a SerializedName value stops that
     * server type from matching.
     */
    @SerializedName(value = "string") STRING(StringField::class.java),
    @SerializedName(value = "submitButton") SUBMIT_BUTTON(SubmitButtonField::class.java),
    @SerializedName(value = "ssn") SSN(SsnField::class.java)
}
