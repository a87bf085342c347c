package com.calravex.ui.credit.premium

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calravex.ui.items.sesamescore.SesameScoreItem
import com.calravex.ui.views.PremiumLockedView
import com.calravex.ui.views.SesameScoreLayout

/**
 * The overview's three bureau tabs for a user without the premium scores, in the order of the tab
 * views: 0 TransUnion shows the score, 1 Equifax and 2 Experian are locked. [onCtaClick] is every
 * page's call to action (the score page's refresh banner, a tap on a locked page). With
 * [onTakeAction] and a fragment that is a [SesameScoreLayout.Callback], the score page shows the
 * potential score too. [lastUpdateText] is kept for the pages; none of their views shows it.
 */
class PremiumTabsAdapter(
    private val fragment: Fragment,
    private val scoreItem: SesameScoreItem,
    val lastUpdateText: String,
    private val onCtaClick: () -> Unit,
    private val onTakeAction: (() -> Unit)? = null,
) : RecyclerView.Adapter<PremiumTabsAdapter.PageHolder>() {

    class PageHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = 3

    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val page: View = if (viewType == 0) SesameScoreLayout(parent.context) else PremiumLockedView(parent.context)
        // ViewPager2 pages must fill the pager.
        page.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return PageHolder(page)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        when (val page = holder.itemView) {
            is SesameScoreLayout -> {
                val callback = fragment as? SesameScoreLayout.Callback
                val takeAction = onTakeAction
                if (callback != null && takeAction != null) {
                    page.bindScore(scoreItem, callback, takeAction)
                } else {
                    page.bind(scoreItem, object : SesameScoreLayout.Listener {
                        override fun onUpdateScoreClick() = onCtaClick()
                    }, onTakeAction)
                }
            }
            is PremiumLockedView -> page.setInfo(onCtaClick)
        }
    }
}
