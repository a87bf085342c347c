package com.calravex.newarch.data.network.model

/**
 * A network data model class representing a choice response returned from the API.
 * This class is used to map the raw JSON response from the server into a structured object.
 */
data class Choice(
    /**
     * The unique identifier of the choice.
     */
    private val id: String? = null,

    /**
     * The displayed text of the choice.
     */
    private val text: String? = null,

    /**
     * The timestamp when the choice was first created.
     */
    private val createDate: String? = null,

    /**
     * The timestamp when the choice was last updated.
     */
    private val updateDate: String? = null
) {
    /**
     * Converts a network-layer [Choice] object into a domain model object.
     *
     * Null values from the original DTO are replaced with empty strings.
     *
     * @return A [com.calravex.sdk.model.Choice] object with a complete set of data.
     */
    fun toDomainChoice(): com.calravex.sdk.model.Choice {
        // Inside apply, an unqualified name refers to the receiver's own property, so this@Choice
        // is required. Otherwise each assignment would copy the field onto itself.
        return com.calravex.sdk.model.Choice().apply {
            // Every null becomes an empty string, so this mapping never hands null to the domain
            // Choice.
            this.createDate = this@Choice.createDate.orEmpty()
            this.updateDate = this@Choice.updateDate.orEmpty()
            this.id = this@Choice.id.orEmpty()
            this.text = this@Choice.text.orEmpty()
        }
    }
}
