/*
 * Represents one page of a story, either regular content or an ad, and builds it from transfer
 * objects through several constructors that differ in how they set duration, share method and
 * engagement data. Instances pass between Android components through hand-written Parcelable code,
 * where writeToParcel and CREATOR.createFromParcel must handle every field in exactly the same
 * order and encoding. Any field added, removed or reordered on one side must be mirrored on the
 * other, or reading will misalign and fail or produce wrong values.
 */
package com.torsano.domain

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.torsano.engagement.Poll
import com.torsano.util.uriFromString
import kotlinx.parcelize.parcelableCreator

@Keep
data class Page constructor(
    val id: String,
    val storyId: String,
    val type: PageType,
    val uri: Uri,
    val playCardUri: Uri,
    val swipeUpUrl: String,
    val swipeUpText: String,
    val swipeUpType: SwipeUpType = SwipeUpType.WEB,
    val playStoreId: String,
    val showSwipeUpUi: Boolean,
    val duration: Int,
    val readStatus: ReadStatus,
    val isSkippable: Boolean,
    val isAd: Boolean = false,
    val deepLink: String = "",
    val shareMethod: ShareMethod? = ShareMethod.MEDIA,
    val trackingPixels: List<TrackingPixel> = emptyList(),
    val engagementData: EngagementData = EngagementData()
) : Parcelable {

    /**
     * Uses the play card image when the poll has no image of its own, so callers always get a Uri
     * to show.
     */
    val pollImageUri: Uri get() =
        if (engagementData.poll.isMissingImage) playCardUri else engagementData.poll.imageUri

    /**
     * Builds an ad page, using the ad id as its storyId as well. A null swipeUpText becomes an
     * empty string. Duration is kept only for IMAGE pages, so a VIDEO ad with duration 15 ends up
     * with 0. The page is always skippable and marked as an ad, while deepLink, shareMethod and
     * engagementData keep their defaults.
     */
    @Suppress("LongParameterList")
    constructor(adDto: AdDto) : this(
        id = adDto.id,
        storyId = adDto.id,
        type = adDto.type,
        uri = adDto.url.uriFromString,
        playCardUri = adDto.playcardUrl.uriFromString,
        swipeUpUrl = adDto.swipeUpUrl,
        swipeUpText = adDto.swipeUpText ?: "",
        swipeUpType = adDto.swipeUpType,
        playStoreId = adDto.playStoreBundleId,
        showSwipeUpUi = adDto.showSwipeUpUi,
        duration = if (adDto.type == PageType.IMAGE) adDto.duration else 0,
        readStatus = ReadStatus.UNREAD,
        isSkippable = true,
        isAd = true,
        trackingPixels = adDto.trackingPixels,
    )

    /**
     * A share method set on the DTO wins over the argument, which only fills in when the DTO's
     * value is null. Like the ad constructor, it keeps duration only for IMAGE pages.
     */
    constructor(pageDto: PageDto, storyId: String, shareMethod: ShareMethod)
        : this(
        id = pageDto.id,
        storyId = storyId,
        type = pageDto.type,
        uri = pageDto.url.uriFromString,
        playCardUri = pageDto.playcardUrl.uriFromString,
        swipeUpUrl = pageDto.swipeUpUrl,
        swipeUpText = pageDto.swipeUpText,
        swipeUpType = pageDto.swipeUpType,
        playStoreId = pageDto.playStoreBundleId,
        showSwipeUpUi = pageDto.showSwipeUpUi,
        duration = if (pageDto.type == PageType.IMAGE) pageDto.duration else 0,
        readStatus = ReadStatus.UNREAD,
        isSkippable = pageDto.skippable,
        deepLink = pageDto.deepLink,
        shareMethod = pageDto.shareMethod ?: shareMethod
    )

    /**
     * Unlike the plain content constructor, this passes the DTO's duration through for every page
     * type. The engagement data carries only the quiz, and the poll keeps its default.
     */
    constructor(pageDto: PageDto, storyId: String, shareMethod: ShareMethod, quizData: Quiz)
        : this(
        id = pageDto.id,
        storyId = storyId,
        type = pageDto.type,
        uri = pageDto.url.uriFromString,
        playCardUri = pageDto.playcardUrl.uriFromString,
        swipeUpUrl = pageDto.swipeUpUrl,
        swipeUpText = pageDto.swipeUpText,
        swipeUpType = pageDto.swipeUpType,
        playStoreId = pageDto.playStoreBundleId,
        showSwipeUpUi = pageDto.showSwipeUpUi,
        duration = pageDto.duration,
        readStatus = ReadStatus.UNREAD,
        isSkippable = pageDto.skippable,
        deepLink = pageDto.deepLink,
        shareMethod = pageDto.shareMethod ?: shareMethod,
        engagementData = EngagementData(quiz = quizData)
    )

    /**
     * Same mapping as the quiz constructor, with duration passed through for every type, but the
     * engagement data carries only the poll.
     */
    constructor(pageDto: PageDto, storyId: String, shareMethod: ShareMethod, pollData: Poll)
        : this(
        id = pageDto.id,
        storyId = storyId,
        type = pageDto.type,
        uri = pageDto.url.uriFromString,
        playCardUri = pageDto.playcardUrl.uriFromString,
        swipeUpUrl = pageDto.swipeUpUrl,
        swipeUpText = pageDto.swipeUpText,
        swipeUpType = pageDto.swipeUpType,
        playStoreId = pageDto.playStoreBundleId,
        showSwipeUpUi = pageDto.showSwipeUpUi,
        duration = pageDto.duration,
        readStatus = ReadStatus.UNREAD,
        isSkippable = pageDto.skippable,
        deepLink = pageDto.deepLink,
        shareMethod = pageDto.shareMethod ?: shareMethod,
        engagementData = EngagementData(poll = pollData)
    )

    @Keep
    companion object {
        // @JvmField exposes CREATOR as a static field, which is where the Android Parcelable
        // mechanism looks it up.
        @JvmField
        @Suppress("StringLiteralDuplication")
        val CREATOR = object : Parcelable.Creator<Page> {
            // Reads fields in the exact order writeToParcel writes them. Each !! throws if a
            // string or Uri read back as null. valueOf throws IllegalArgumentException if a
            // written enum name no longer exists.
            override fun createFromParcel(parcel: Parcel): Page {
                val id = parcel.readString()!!
                val storyId = parcel.readString()!!
                val type = PageType.valueOf(parcel.readString()!!)
                // writeParcelable stores the Uri's class name, so a class loader is needed here to
                // rebuild it.
                val uri: Uri = parcel.readParcelable(Page::class.java.classLoader)!!
                val playCardUri: Uri = parcel.readParcelable(Page::class.java.classLoader)!!
                val swipeUpUrl = parcel.readString()!!
                val swipeUpText = parcel.readString()!!
                val swipeUpType = SwipeUpType.valueOf(parcel.readString()!!)
                val playStoreId = parcel.readString()!!
                val showSwipeUpUi = parcel.readInt() != 0
                val duration = parcel.readInt()
                val readStatus = ReadStatus.valueOf(parcel.readString()!!)
                val isSkippable = parcel.readInt() != 0
                val isAd = parcel.readInt() != 0
                val deeplink = parcel.readString()!!
                // An int flag comes first: 0 means shareMethod was null and no name follows,
                // otherwise the enum name follows.
                val shareMethod = if (parcel.readInt() == 0) null else {
                    ShareMethod.valueOf(parcel.readString()!!)
                }
                // Reads the count written before the pixels, then that many pixels in order. A
                // count of 0 gives an empty list.
                val trackingPixelsCount = parcel.readInt()
                val trackingPixels =
                    (0 until trackingPixelsCount).map { TrackingPixel.CREATOR.createFromParcel(parcel) }.toList()
                // Engagement data is written last, so it must be read last.
                val engagementData = parcelableCreator<EngagementData>().createFromParcel(parcel)

                return Page(
                    id = id,
                    storyId = storyId,
                    type = type,
                    uri = uri,
                    playCardUri = playCardUri,
                    swipeUpUrl = swipeUpUrl,
                    swipeUpText = swipeUpText,
                    swipeUpType = swipeUpType,
                    playStoreId = playStoreId,
                    showSwipeUpUi = showSwipeUpUi,
                    duration = duration,
                    readStatus = readStatus,
                    isSkippable = isSkippable,
                    isAd = isAd,
                    deepLink = deeplink,
                    shareMethod = shareMethod,
                    trackingPixels = trackingPixels,
                    engagementData = engagementData,
                )
            }

            override fun newArray(size: Int): Array<Page?> {
                return arrayOfNulls(size)
            }
        }

        // A placeholder page with PageType.EMPTY, empty Uris, a duration of -1, UNREAD status and
        // the constructor defaults for every omitted field.
        internal val EMPTY = Page(
            id = "",
            storyId = "",
            type = PageType.EMPTY,
            uri = Uri.EMPTY,
            playCardUri = Uri.EMPTY,
            swipeUpUrl = "",
            swipeUpText = "",
            swipeUpType = SwipeUpType.WEB,
            playStoreId = "",
            showSwipeUpUi = false,
            duration = -1,
            readStatus = ReadStatus.UNREAD,
            isSkippable = true
        )
    }

    /**
     * Returns 0 because the Parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    @Suppress("StringLiteralDuplication")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(storyId)
        parcel.writeString(type.name)
        parcel.writeParcelable(uri, flags)
        parcel.writeParcelable(playCardUri, flags)
        parcel.writeString(swipeUpUrl)
        parcel.writeString(swipeUpText)
        parcel.writeString(swipeUpType.name)
        parcel.writeString(playStoreId)
        parcel.writeInt(if (showSwipeUpUi) 1 else 0)
        parcel.writeInt(duration)
        parcel.writeString(readStatus.name)
        parcel.writeInt(if (isSkippable) 1 else 0)
        parcel.writeInt(if (isAd) 1 else 0)
        parcel.writeString(deepLink)
        // Writes the presence flag that createFromParcel checks before reading the name.
        if (shareMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(shareMethod.name)
        }

        // The size goes before the items so the reader knows how many pixels to read.
        parcel.writeInt(trackingPixels.size)
        trackingPixels.forEach { it.writeToParcel(parcel, flags) }

        engagementData.writeToParcel(parcel, flags)
    }

    /**
     * Collapses IMAGE, VIDEO and PLAY_CARD into one category. Because this when is an exhaustive
     * expression over the enum, a new PageType value will not compile until it is mapped here.
     */
    val multimediaPageType: MultimediaPageType
        get() = when (type) {
            PageType.IMAGE,
            PageType.VIDEO,
            PageType.PLAY_CARD -> MultimediaPageType.IMAGE_OR_VIDEO

            PageType.POLL -> MultimediaPageType.POLL
            PageType.QUIZ -> MultimediaPageType.QUIZ
            PageType.EMPTY -> MultimediaPageType.EMPTY
        }
}
