/*
 * Pairs a name with an optional value and parcels it as two strings that its CREATOR reads back in
 * the same order. StoryCategory writes and reads these entries inline within its own parcel.
 */
package com.torsano.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class StoryCategoryExternalId(
  val name: String = "",
  val value: String?

) : Parcelable {

  internal companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StoryCategoryExternalId> =
      object : Parcelable.Creator<StoryCategoryExternalId> {
        override fun createFromParcel(parcel: Parcel): StoryCategoryExternalId =
          StoryCategoryExternalId(
            parcel.readString()!!,
            parcel.readString(),
          )
        override fun newArray(size: Int): Array<StoryCategoryExternalId?> = arrayOfNulls(size)
      }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(name)
    out.writeString(value)
  }
}
