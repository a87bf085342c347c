/*
 * Models a story shown in the player, built either from a story DTO with its pages or from an ad
 * DTO as a one-page ad story. Query helpers look up pages by id, filter them by content group and
 * report read, placeholder and ad states. writeToParcel and CREATOR.createFromParcel must stay in
 * step, because fields, counts and nested pages and categories are written and read in one fixed
 * order. The companion also supplies one shared EMPTY story and a new SPACER story on every
 * access.
 */
package com.torsano.domain

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.torsano.content.ContentGroup
import com.torsano.domain.theme.builders.UiTheme
import com.torsano.util.uriFromString
import java.util.UUID

@Keep
data class Story(
    val id: String,
    val title: String,
    val profilePictureUri: Uri,
    val readStatus: ReadStatus,
    val pageCount: Int,
    val initialPageId: String,
    val isAd: Boolean = false,
    private val timestamp: String = "",
    val thumbnailUri: Uri = Uri.EMPTY,
    val pages: List<Page>,
    val categories: List<StoryCategory>,
    val adId: String? = null,
) : Parcelable {

    /**
     * pageCount comes from the DTO's page list, not from the pages argument, so the two can
     * differ. initialPageId is the first page's id, or empty when pages is empty.
     */
    internal constructor(storyDto: StoryDto, pages: List<Page>) : this(
        id = storyDto.id,
        title = storyDto.title,
        profilePictureUri = storyDto.profilePictureUrl.uriFromString,
        readStatus = ReadStatus.UNREAD,
        pageCount = storyDto.pageDtos.size,
        initialPageId = pages.firstOrNull()?.id.orEmpty(),
        pages = pages,
        categories = storyDto.categories,
        timestamp = storyDto.timestamp,
        thumbnailUri = storyDto.thumbnailUrl.uriFromString,
    )

    /**
     * Builds a one-page story whose single page comes from the ad, so initialPageId is the ad's
     * own id.
     */
    internal constructor(adDto: AdDto, showStoryIcon: Boolean) : this(
        id = adDto.id,
        title = adDto.title,
        profilePictureUri = adDto.profilePictureUrl.uriFromString,
        readStatus = ReadStatus.UNREAD,
        pageCount = 1,
        initialPageId = adDto.id,
        isAd = true,
        pages = listOf(Page(adDto)),
        categories = emptyList(),
        adId = adDto.adId,
    )

    fun isRead() = readStatus == ReadStatus.READ

    /**
     * The match ignores case, so an id such as "PlaceHolder-3" counts as a placeholder.
     */
    fun isPlaceholder() = id.startsWith(prefix = "placeholder", ignoreCase = true)

    fun isNonRenderingAd() = id == AdDto.nonRenderingAd.id

    fun getCategoryNames() = categories.map { it.name }

    internal fun getPage(id: String) = pages.firstOrNull { it.id == id }

    fun getPageIds() = pages.map { it.id }

    /**
     * Pages are matched by id rather than by equality, and the result is -1 when no page matches.
     */
    fun getPageIndex(page: Page) =
        pages.indexOfFirst { it.id == page.id }

    /**
     * The result keeps the story's page order, not the group's index order. The group's page-id
     * list is rebuilt for each page checked.
     */
    fun getPagesForContentGroup(contentGroup: ContentGroup) =
        pages.filter { page ->
            contentGroup.contentIndices.map { it.pageId }.contains(page.id)
        }

    /**
     * The stored timestamp is only exposed when the player theme enables it; otherwise callers get
     * an empty string.
     */
    fun getTimestamp(playerTheme: UiTheme.Theme.Player): String {
        return if (playerTheme.showTimestamp) timestamp else ""
    }

    override fun describeContents(): Int = 0

    /**
     * Every write here must match a read in createFromParcel at the same position. Adding,
     * removing or reordering a field without changing both sides shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeParcelable(profilePictureUri, flags)
        parcel.writeString(readStatus.name)
        parcel.writeInt(pageCount)
        parcel.writeString(initialPageId)
        parcel.writeInt(if (isAd) 1 else 0)
        parcel.writeString(timestamp)
        parcel.writeParcelable(thumbnailUri, flags)

        // Each list is written as its size followed by its items, with no type tag, so the reader
        // calls the matching CREATOR directly.
        parcel.writeInt(pages.size)
        pages.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
        // adId is written last and may be null.
        parcel.writeString(adId)
    }

    @Keep
    companion object {

        /**
         * Created once with a random id, so every use of EMPTY shares that same id.
         */
        val EMPTY =
            Story(
                id = UUID.randomUUID().toString(),
                title = "",
                profilePictureUri = Uri.EMPTY,
                readStatus = ReadStatus.UNREAD,
                pageCount = 0,
                initialPageId = "",
                isAd = false,
                pages = emptyList(),
                categories = emptyList(),
            )

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Story> {
                override fun createFromParcel(parcel: Parcel): Story {
                    val id = parcel.readString()
                    val title = parcel.readString()
                    val profilePictureUri = parcel.readParcelable<Uri>(Story::class.java.classLoader)
                    // valueOf throws if the stored name is not a current ReadStatus constant.
                    val readStatus = ReadStatus.valueOf(parcel.readString()!!)
                    val pageCount = parcel.readInt()
                    val initialPageId = parcel.readString()
                    val isAd = parcel.readInt() != 0
                    val timestamp = parcel.readString()
                    val thumbnailUri = parcel.readParcelable<Uri>(Story::class.java.classLoader)

                    // The size read here drives how many Page items are parsed. A mismatch with
                    // the writer would misalign the category and adId reads that follow.
                    val pagesSize = parcel.readInt()
                    val pages = ArrayList<Page>(pagesSize)
                    repeat(pagesSize) {
                        pages.add(Page.CREATOR.createFromParcel(parcel))
                    }

                    val categoriesSize = parcel.readInt()
                    val categories = ArrayList<StoryCategory>(categoriesSize)
                    repeat(categoriesSize) {
                        categories.add(StoryCategory.CREATOR.createFromParcel(parcel))
                    }

                    val adId = parcel.readString()

                    // The non-null assertions throw if the parcel holds null for a field the class
                    // declares non-null.
                    return Story(
                        id = id!!,
                        title = title!!,
                        profilePictureUri = profilePictureUri!!,
                        readStatus = readStatus,
                        pageCount = pageCount,
                        initialPageId = initialPageId!!,
                        isAd = isAd,
                        timestamp = timestamp!!,
                        thumbnailUri = thumbnailUri!!,
                        pages = pages,
                        categories = categories,
                        adId = adId,
                    )
                }

                override fun newArray(size: Int): Array<Story?> = arrayOfNulls(size)
            }

        /**
         * This is a getter, so each access returns a new spacer with a unique prefixed id, unlike
         * EMPTY.
         */
        val SPACER: Story
            get() = Story(
                id = "STORY_SPACER_${UUID.randomUUID()}",
                title = "",
                profilePictureUri = Uri.EMPTY,
                readStatus = ReadStatus.UNREAD,
                pageCount = 0,
                initialPageId = "",
                isAd = false,
                pages = emptyList(),
                categories = emptyList(),
            )
    }
}
