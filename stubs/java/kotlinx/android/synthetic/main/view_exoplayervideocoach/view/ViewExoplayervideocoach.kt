// Stand-in for the Kotlin Android Extensions' synthetic view properties (the plugin is served by no
// registry here) of layout view_exoplayervideocoach: each view of the layout, looked up by its id
// under the view that holds it. Called members only.
package kotlinx.android.synthetic.main.view_exoplayervideocoach.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.calravex.R
import com.calravex.ui.views.SesamePotentialRingView
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Gives each view of the view_exoplayervideocoach layout as a property of the view that holds it,
 * found by its id with findViewById on every read, with nothing kept between reads.
 */
val View.exoPlayerView: PlayerView get() = findViewById(R.id.exoPlayerView)
val View.pbLoading: ProgressBar get() = findViewById(R.id.pbLoading)
val View.videoModulesLayoutContainer: FrameLayout get() = findViewById(R.id.videoModulesLayoutContainer)
val View.scoreLayout: LinearLayout get() = findViewById(R.id.scoreLayout)
val View.currentRingLayout: FrameLayout get() = findViewById(R.id.currentRingLayout)
val View.creditRingView: SesamePotentialRingView get() = findViewById(R.id.creditRingView)
val View.currentScoreTextView: TextView get() = findViewById(R.id.currentScoreTextView)
val View.scoreNameTextView: TextView get() = findViewById(R.id.scoreNameTextView)
val View.creditRankTextView: TextView get() = findViewById(R.id.creditRankTextView)
val View.factorCurrentLayout: LinearLayout get() = findViewById(R.id.factorCurrentLayout)
val View.factorCurrentTextView: TextView get() = findViewById(R.id.factorCurrentTextView)
val View.ivGCurrentrade: ImageView get() = findViewById(R.id.ivGCurrentrade)
val View.factorPercent: TextView get() = findViewById(R.id.factorPercent)
val View.factorGoalLayout: LinearLayout get() = findViewById(R.id.factorGoalLayout)
val View.factorGoalTextView: TextView get() = findViewById(R.id.factorGoalTextView)
val View.strategyLayout: LinearLayout get() = findViewById(R.id.strategyLayout)
val View.strategyModule: TextView get() = findViewById(R.id.strategyModule)
val View.lexingtonLawLayout: LinearLayout get() = findViewById(R.id.lexingtonLawLayout)
val View.lexingtonLawInnerLayout: LinearLayout get() = findViewById(R.id.lexingtonLawInnerLayout)
val View.btnLexingtonLaw: Button get() = findViewById(R.id.btnLexingtonLaw)
val View.firstAoopCardLayout: LinearLayout get() = findViewById(R.id.firstAoopCardLayout)
val View.ccImage: ImageView get() = findViewById(R.id.ccImage)
val View.btnCreditCard: Button get() = findViewById(R.id.btnCreditCard)
val View.bestPLLayout: LinearLayout get() = findViewById(R.id.bestPLLayout)
val View.plImage: ImageView get() = findViewById(R.id.plImage)
val View.btnPersonalLoan: Button get() = findViewById(R.id.btnPersonalLoan)
val View.premiumLayout: LinearLayout get() = findViewById(R.id.premiumLayout)
val View.premiumTextView: TextView get() = findViewById(R.id.premiumTextView)
val View.contactSupportImage: ImageView get() = findViewById(R.id.contactSupportImage)
val View.btnPremium: Button get() = findViewById(R.id.btnPremium)
