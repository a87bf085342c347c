/*
 * Renders onboarding pages in a RecyclerView from a list of screen copies, skipping the list's
 * first entry so page n shows copyList[n + 1]. Each bound page sets its title, title color and
 * body, then shows either a fixed three-row content block or an illustration chosen by page
 * position, with a matching content description. View holders look up every child view once, when
 * they are created.
 */
package com.calravex.ui.credit.premium.onboarding

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calravex.R
import com.calravex.sdk.model.PlusOnboardingCopyScreenModel

class PlusOnboardingAdapter(private val copyList: List<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PlusOnboardingViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_plus_onboarding_item, parent, false)
        )

    /**
     * One fewer page than list entries because the first entry is never shown; four entries give
     * three pages.
     */
    override fun getItemCount(): Int = copyList.size - 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindScreen(holder as PlusOnboardingViewHolder, position)

    fun bindScreen(holder: PlusOnboardingViewHolder, position: Int) {
        // Shift by one to skip the list's first entry, so position 0 reads copyList[1]; the
        // unshifted position is still what picks the image below.
        val adjustedPosition = position + 1
        // The list is untyped, so an entry at this index that is not a
        // PlusOnboardingCopyScreenModel throws ClassCastException here.
        val screenCopy = copyList[adjustedPosition] as PlusOnboardingCopyScreenModel
        holder.title.text = screenCopy.title
        // titleTextColor is used as a color resource id and resolved against the item view's
        // context.
        holder.title.setTextColor(ColorStateList.valueOf(
            holder.itemView.context.getColor(screenCopy.titleTextColor)
        ))
        holder.body.text = screenCopy.body
        // With content, the image is hidden and exactly three rows are filled; content must hold
        // at least three entries, and any beyond the third are ignored.
        screenCopy.content?.let {
            holder.image.visibility = View.GONE
            holder.contentLayout.visibility = View.VISIBLE
            holder.contentTitle1.text = it[0].title
            holder.contentTitle2.text = it[1].title
            holder.contentTitle3.text = it[2].title
            holder.contentBody1.text = it[0].body
            holder.contentBody2.text = it[1].body
            holder.contentBody3.text = it[2].body
        } ?: run {
            // Both visibilities are set in each branch because a recycled holder may still show
            // the other branch's layout.
            holder.contentLayout.visibility = View.GONE
            holder.image.visibility = View.VISIBLE
            // The image and its description use the raw page position, not the shifted list index.
            holder.image.setImageDrawable(
                ContextCompat.getDrawable(holder.itemView.context, getImageRes(position))
            )
            holder.image.contentDescription =
                holder.itemView.context.getString(getContentDescriptionRes(position))
        }
    }

    /**
     * Page 0 gets the home illustration, page 1 the build one, and every later page the protect
     * one.
     */
    private fun getImageRes(position: Int) =
        when (position) {
            0 -> R.drawable.home_screen
            1 -> R.drawable.onboarding_build
            else -> R.drawable.onboarding_protect
        }

    /**
     * Uses the same position cases as getImageRes, so each illustration's description matches it.
     */
    private fun getContentDescriptionRes(position: Int) =
        when (position) {
            0 -> R.string.onboarding_home_content_desc
            1 -> R.string.onboarding_build_content_desc
            else -> R.string.onboarding_protect_content_desc
        }

    inner class PlusOnboardingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)
        val title: TextView = view.findViewById(R.id.title)
        val body: TextView = view.findViewById(R.id.body)
        val contentLayout: ConstraintLayout = view.findViewById(R.id.contentLayout)
        val contentTitle1: TextView = view.findViewById(R.id.contentTitle1)
        val contentTitle2: TextView = view.findViewById(R.id.contentTitle2)
        val contentTitle3: TextView = view.findViewById(R.id.contentTitle3)
        val contentBody1: TextView = view.findViewById(R.id.contentBody1)
        val contentBody2: TextView = view.findViewById(R.id.contentBody2)
        val contentBody3: TextView = view.findViewById(R.id.contentBody3)
    }
}
