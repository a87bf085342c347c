package com.calravex.util

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calravex.R
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.views.PremiumAOOPScoreRefreshView

/**
 * The premium overview's notice after a score refresh: the refreshed score and its change since the
 * last report (the credit profile's score trend), with an arrow up for a rise and down otherwise.
 */
fun PremiumAOOPScoreRefreshView.showPremiumAOOPScoreRefreshView(fragment: Fragment, creditScore: Int) {
    val difference = HTTPRestClient.getInstance(fragment.context).dorbeRaTrends?.creditScoreTrend ?: 0
    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    findViewById<TextView>(R.id.titleTextView).text = fragment.getString(R.string.score_refreshed_message)
    findViewById<TextView>(R.id.bodyTextView).text =
        fragment.getString(R.string.overview_premium_score_refresh_body, creditScore)
    findViewById<TextView>(R.id.differenceTextView).text =
        if (difference > 0) "+$difference" else difference.toString()
    findViewById<ImageView>(R.id.arrowImageView)
        .setImageResource(if (difference > 0) R.drawable.greenarrow_up else R.drawable.redarrow_down)
    visibility = View.VISIBLE
}
