/*
 * Holds score details read from JSON through Gson, whose keys are given by the annotations, and is
 * Java-serializable. The eight factor strings start empty and the three integer fields start null,
 * so a key missing from the JSON leaves that default.
 */
package com.calravex.sdk.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TUAdditionalInformation : Serializable {

    companion object {
        /**
         * Pins the serialization version so compatible field changes don't make stored instances
         * unreadable.
         */
        private const val serialVersionUID = -8151274085717706428L
    }

    @SerializedName("ArtifactType")
    var artifactType: String = ""

    @SerializedName("PositiveScoreFactor1")
    var positiveScoreFactor1: String = ""

    @SerializedName("PositiveScoreFactor2")
    var positiveScoreFactor2: String = ""

    @SerializedName("PositiveScoreFactor3")
    var positiveScoreFactor3: String = ""

    @SerializedName("PositiveScoreFactor4")
    var positiveScoreFactor4: String = ""

    @SerializedName("NegativeScoreFactor1")
    var negativeScoreFactor1: String = ""

    @SerializedName("NegativeScoreFactor2")
    var negativeScoreFactor2: String = ""

    @SerializedName("NegativeScoreFactor3")
    var negativeScoreFactor3: String = ""

    @SerializedName("NegativeScoreFactor4")
    var negativeScoreFactor4: String = ""

    @SerializedName("ChangedBy")
    var changedBy: Int? = null

    @SerializedName("OldScore")
    var oldScore: Int? = null

    @SerializedName("Score")
    var score: Int? = null
}
