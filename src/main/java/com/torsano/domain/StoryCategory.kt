/*
 * Holds a story category and passes it between components as a Parcelable, alongside kotlinx
 * serialization. Parceling writes the scalar fields, then a count followed by each nested
 * StoryCategoryExternalId written in place. The CREATOR reads them back in exactly that order, so
 * both sides must change together. publishAtTime re-parses the publish string into epoch
 * milliseconds on every read.
 */
package com.torsano.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class StoryCategory(
  /**
   * name of category as static string
   */
  val name: String,
  val externalId: String?,
  val externalIds: List<StoryCategoryExternalId>,
  val isCurrentlyActive: Boolean,

  val publishAt: String? = ""
) : Parcelable {
  /**
   * [publishAt] in milliseconds, or the current time if it cannot be parsed.
   */
  val publishAtTime: Long?
    get() {
      // The pattern has no zone, so the text is read in the default time zone. A new formatter is
      // built per call because SimpleDateFormat is not thread-safe.
      val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT)
      return try {
        // A null publishAt becomes an empty string, which fails to parse and so also falls back to
        // the current time.
        val date = sdf.parse(publishAt ?: "")
        date?.time
      } catch(ex: ParseException) {
        System.currentTimeMillis()
      }
    }

  internal companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StoryCategory> =
      object : Parcelable.Creator<StoryCategory> {
        override fun createFromParcel(parcel: Parcel): StoryCategory =
          StoryCategory(
            parcel.readString()!!,
            parcel.readString(),
            (0 until parcel.readInt()).map { StoryCategoryExternalId.CREATOR.createFromParcel(parcel) },
            parcel.readInt() != 0,
            parcel.readString()
          )
        override fun newArray(size: Int): Array<StoryCategory?> = arrayOfNulls(size)
      }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(name)
    out.writeString(externalId)
    out.writeInt(externalIds.size)
    externalIds.forEach {
      it.writeToParcel(out, flags)
    }
    // The Boolean is stored as 1 or 0; reading treats any nonzero value as true.
    out.writeInt(if (isCurrentlyActive) 1 else 0)
    out.writeString(publishAt)
  }
}
