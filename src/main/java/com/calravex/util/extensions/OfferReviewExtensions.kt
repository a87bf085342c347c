/*
 * Turns a review's creation date into relative text, and maps a review into a display item that
 * carries that text. Depending on the age, the date is shown as yesterday, a count of days, a
 * count of months, or years with any leftover months.
 */
package com.calravex.util.extensions

import com.calravex.R
import com.calravex.sdk.model.OfferReview
import com.calravex.ui.items.review.ReviewItem
import com.calravex.util.monthsBetweenDates
import providers.StringProvider
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Returns an empty string when createDate is null.
 */
fun OfferReview.getReviewsDateAgoFromDate(stringProvider: StringProvider): String {
    val calendar = Calendar.getInstance()
    calendar.time = this.createDate ?: return ""
    val calendar2 = Calendar.getInstance()
    // The convert call truncates to whole days, so 47 hours counts as 1 day. The result is then
    // converted to float and rounded back to an Int.
    val short = Math.round(
            TimeUnit.DAYS.convert(
                    calendar2.time.time - (this.createDate?.time ?: return ""),
                    TimeUnit.MILLISECONDS
            ).toFloat()
    )
    // A review less than a day old gives 0 and falls through to the days_ago plural with 0.
    if (short == 1) return stringProvider.getString(R.string.yesterday)
    // Ages of 0 to 31 days are shown in days. From 32 days on, calendar months are counted.
    if (short < 32) return stringProvider.getQuantityString(R.plurals.days_ago, short, short)
    var months = monthsBetweenDates(this.createDate, calendar2.time)
    val years = months / 12
    if (years < 1) return stringProvider.getQuantityString(R.plurals.months_ago, months, months)
    // For example, 14 months gives years 1 and leftover months 2, so the years_full_amount text
    // for 1 is joined to the months_ago text for 2.
    months -= years * 12
    return if (months == 0) {
        stringProvider.getQuantityString(R.plurals.years_ago, years, years)
    } else {
        stringProvider.getQuantityString(
                R.plurals.years_full_amount,
                years,
                years
        ) + ", " + stringProvider.getQuantityString(R.plurals.months_ago, months, months)
    }
}


/**
 * Null title, detail and guest name become empty strings. The review counts as a parent comment
 * whenever parentCommentId is non-null.
 */
fun OfferReview.toReviewItem(stringProvider: StringProvider): ReviewItem {
    return ReviewItem(
            isParentComment = this.parentCommentId != null,
            titleHtml = this.title ?: "",
            detailsHtml = this.detail ?: "",
            guestName = this.guestName ?: "",
            rating = this.rating.toFloat(),
            dateString = this.getReviewsDateAgoFromDate(stringProvider)
    )
}
