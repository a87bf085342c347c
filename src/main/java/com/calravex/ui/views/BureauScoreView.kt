/*
 * A custom ConstraintLayout that shows one credit bureau's score dial, its logo and a caption line
 * beneath it, with a shimmer placeholder while loading. Callers set the public texts and
 * callbacks, then drive the view through setMode, which resets the dial's top margin and hands off
 * to one private show method per Mode subtype. Each show method sets the logo image and opacity,
 * swaps the shimmer for the caption, fills the caption, passes data to scoreDialView and rebuilds
 * the root's accessibility description from the caption. The bureau index read from XML picks the
 * logo, name and bureau constant, and score and currentScoreUpdateDate let showAnimation and
 * finishAnimation reuse the last current-score state.
 */
package com.calravex.ui.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.binding.BureauScoreImprovementBinding
import com.calravex.R
import com.calravex.util.Constants
import com.calravex.util.setMargins
import com.calravex.util.setTintToImageView
import kotlin.math.abs
import kotlinx.coroutines.launch

class BureauScoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's children become children of this view
     * itself.
     */
    private val binding =
        BureauScoreImprovementBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * In every when below, 0, 1 and 2 select TransUnion, Equifax and Experian, and any other value
     * falls to the TransUnion branch; it stays 0 when the view is built without attributes.
     */
    private var bureauIndex: Int = 0

    /**
     * Read each time the add-score state is shown, so a value set before setMode takes effect; it
     * is also the no-date caption for bureaus other than index 0.
     */
    var headingText: String = context.getString(R.string.overview_redesign_score_dials_add_score)
    var addScoreText: String = context.getString(R.string.score_dial_upgrade_text)
    /**
     * Read at click time by the caption's listener, but copied into the dial only when
     * showAddScore runs, so a later change reaches the dial on the next mode only.
     */
    var onAddScoreClick: (() -> Unit)? = null
    /**
     * Copied into the dial by showCurrentScore and showUpdatePrompt, so it must be set before
     * those modes are shown.
     */
    var onScoreDialClick: (() -> Unit)? = null
    var onUpdateScore: (() -> Unit)? = null
    /**
     * Written only by showCurrentScore; showAnimation replays this value, and the other score
     * modes leave it unchanged.
     */
    var score: Int = 0
    /**
     * When false and the bureau is not index 0, setBureauImage tints the logo; the plus parameter
     * of showAddScore is a separate value and does not change this field.
     */
    var plus: Boolean = false
    /**
     * Stored by showCurrentScore only for a non-zero score, so finishAnimation can restore the
     * "last update" caption.
     */
    var currentScoreUpdateDate : String? = null

    init {
        if (attrs != null) {
            val styledAttributes =
                context.obtainStyledAttributes(attrs, R.styleable.BureauScoreImprovementView)
            // Reads the first attribute of the styleable array by position, defaulting to 0.
            bureauIndex =
                styledAttributes.getInt(0, 0)
            // The logo's description is set only here, so a view built without attributes keeps
            // none.
            binding.bureauLogo.contentDescription = resources.getString(
                when (bureauIndex) {
                    0 -> R.string.logos_transunion
                    1 -> R.string.logos_equifax
                    2 -> R.string.logos_experian
                    else -> R.string.logos_transunion
                }
            )
            // Releases the TypedArray once the index has been read.
            styledAttributes.recycle()
        }
    }

    private fun showContent() {
        binding.shimmerLayout.apply {
            visibility = GONE
            stopShimmer()
        }
        binding.scoreImprovement.visibility = VISIBLE
    }

    /**
     * The caption goes INVISIBLE rather than GONE, so it keeps its space and the layout does not
     * shift under the shimmer.
     */
    private fun showLoading(isUpdateWhite: Boolean) {
        binding.scoreDialView.showPotentialRing(isUpdateWhite)
        binding.shimmerLayout.visibility = VISIBLE
        binding.shimmerLayout.startShimmer()
        binding.scoreImprovement.visibility = INVISIBLE
    }


    private fun getBureau() = when (bureauIndex) {
        0 -> Constants.Bureau.TRANS_UNION
        1 -> Constants.Bureau.EQUIFAX
        2 -> Constants.Bureau.EXPERIAN
        else -> Constants.Bureau.TRANS_UNION
    }

    /**
     * Fallback caption when no date is known: index 0 gets the "updated daily" text, the other
     * bureaus get headingText.
     */
    private fun getUpdateDailyText(): String {
        return if (bureauIndex == 0) {
            context.getString(R.string.overview_redesign_score_dials_updated_daily)
        } else {
            headingText
        }
    }

    /**
     * The logo is always dimmed here; with unableToRetrieve the dots animation stops and the
     * unable state replaces the add-score caption and button.
     */
    private fun showAddScore(plus: Boolean, unableToRetrieve: Boolean = false) {
        setBureauImage(false)
        showContent()
        if (unableToRetrieve) {
            binding.scoreDialView.hideDotsAnimation()
            showUnableToRetrieve()
            return
        }
        binding.scoreImprovement.apply {
            text = headingText
            setTextAppearance(R.style.Subtitle3)
            setTextColor(ContextCompat.getColor(context,R.color.text_link_default))
            // Turns the caption into a link-coloured tap target for the same callback as the
            // dial's add button.
            setOnClickListener {onAddScoreClick?.invoke()}
        }
        binding.scoreDialView.apply {
            this.onAddScoreClick = this@BureauScoreView.onAddScoreClick
            setAddButtonText(addScoreText)
            showPlusButton(plus)
            setMargins(top = resources.getDimensionPixelSize(R.dimen.spacing_xxs))
        }
    }

    private fun showCurrentScore(currentScore: Mode.CurrentScore) {
        // ALL or an exact match counts as selected, but the third showScore argument is true only
        // for an exact match, so ALL highlights every dial without marking one as chosen.
        val isSelected =
            currentScore.selectedBureau == Constants.Bureau.ALL || currentScore.selectedBureau == getBureau()
        setBureauImage(isSelected)
        showContent()
        // A score of 0 is treated as not retrieved: the caption shows the unable message and no
        // date is stored.
        if (currentScore.currentScore != 0)
        {
            setUpdateDateText(true, currentScore.updateDate)
            currentScoreUpdateDate = currentScore.updateDate
        }
        else
        {
            showUnableToRetrieve()
        }
        binding.scoreDialView.onScoreDialClick = onScoreDialClick
        binding.scoreDialView.showScore(currentScore.currentScore,
            isSelected,
            currentScore.selectedBureau == getBureau(),null)
        // Must run after the caption is filled, since the description quotes the caption's current
        // text.
        setContentDescription(currentScore.currentScore)
        binding.scoreDialView.setMargins(
            top = resources.getDimensionPixelSize(R.dimen.score_dial_small_text_margin_top)
        )
        score = currentScore.currentScore
    }


    /**
     * Uses the "next update" caption style and shows the score as a potential score without an
     * improvement figure.
     */
    private fun showScoreUpdated(updated: Mode.ScoreUpdated) {
        setBureauImage(true)
        showContent()
        setUpdateDateText(false,updated.updateDate)
        binding.scoreDialView.showPotentialScore(updated.score, null)
        setContentDescription(updated.score)
        binding.scoreDialView.setMargins(
            top = resources.getDimensionPixelSize(R.dimen.score_dial_small_text_margin_top)
        )
    }

    /**
     * The caption is filled before showContent and before the description, which again quotes the
     * caption text.
     */
    private fun showChangeInScore(changeInScore: Mode.ChangeInScore) {
        setBureauImage(true)
        binding.scoreImprovement.apply {
            setTextAppearance(R.style.Subtitle3)
            text = formatImprovement(changeInScore.improvement)
            setTextColor(ContextCompat.getColor(context,R.color.system_success_s300))
            setOnClickListener(null)
        }
        showContent()
        binding.scoreDialView.showPotentialScore(changeInScore.currentScore, changeInScore.improvement)
        // Only a positive change picks improvement_of; zero and negative changes use decline_of,
        // followed by the caption text.
        setImprovementDescription(changeInScore.currentScore, changeInScore.improvement)
        binding.scoreDialView.setMargins(top = resources.getDimensionPixelSize(R.dimen.spacing_xxs))
    }

    private fun showPotentialLoading(isUpdateWhite: Boolean) {
        setBureauImage(false)
        showLoading(isUpdateWhite)
    }

    /**
     * Called after setBureauImage in both callers, so the greyscale logo replaces the coloured one
     * while the opacity set there stays.
     */
    private fun showUnableToRetrieve() {
        binding.scoreDialView.hidePlusLayout()
        binding.scoreImprovement.apply {
            text = context.getString(R.string.overview_redesign_score_dials_unable_to_retrieve)
            setTextAppearance(R.style.ScLatoRg10)
            setTextColor(ContextCompat.getColor(context, R.color.new_n300_n200))
            setOnClickListener(null)
        }

        // Resets the dial to a zero, unselected score.
        binding.scoreDialView.showScore(0, false, false)
        when (bureauIndex) {
            1 -> binding.bureauLogo.setImageResource(R.drawable.equifax_padded_logo_greyscale)
            2 -> binding.bureauLogo.setImageResource(R.drawable.experian_padded_logo_greyscale)
            else -> binding.bureauLogo.setImageResource(R.drawable.transunion_padded_logo_greyscale)
        }
    }

    /**
     * With overrideText true the caption reads "last update" in Subtitle2; with false it reads
     * "next update" in ScLatoRg10; a null date falls back to getUpdateDailyText in either case.
     */
    private fun setUpdateDateText(overrideText: Boolean, updateDate: String?) {
        binding.scoreImprovement.apply {
            val bureauUpdateDateFormatted = updateDate?.let {
                if (overrideText) {
                    context.getString(
                        R.string.last_update,
                        it
                    )
                } else {
                    context.getString(
                        R.string.overview_redesign_score_dials_next_update,
                        it
                    )
                }
            }
            text = bureauUpdateDateFormatted ?: getUpdateDailyText()
            if (!overrideText) {
                setTextAppearance(R.style.ScLatoRg10)
            } else {
                setTextAppearance(R.style.Subtitle2)
            }
            setTextColor(ContextCompat.getColor(context,R.color.text_primary))
            setOnClickListener(null)
        }
    }

    /**
     * Same selection rules as showCurrentScore, but the caption becomes a link that calls
     * onUpdateScore.
     */
    private fun showUpdatePrompt(update: Mode.UpdateScore) {
        val isSelected =
            update.selectedBureau == Constants.Bureau.ALL || update.selectedBureau == getBureau()
        setBureauImage(isSelected)
        showContent()
        binding.scoreImprovement.apply {
            text = context.getString(R.string.dial_update_score_text)
            setTextAppearance(R.style.Subtitle3)
            setTextColor(ContextCompat.getColor(context,R.color.text_link_default))
            setOnClickListener{onUpdateScore?.invoke()}
        }
        binding.scoreDialView.onScoreDialClick = onScoreDialClick
        binding.scoreDialView.showScore(
            update.currentScore,
            isSelected,
            update.selectedBureau == getBureau()
        )
        setContentDescription(update.currentScore)
        binding.scoreDialView.setMargins(
            top = resources.getDimensionPixelSize(R.dimen.spacing_xxs)
        )
    }


    /**
     * For 15 the result is an up-arrow span over a placeholder space followed by "15"; for -7 it
     * is a down arrow followed by "7"; 0 gives plain "0" with no icon.
     */
    private fun formatImprovement(improvement: Int): CharSequence {
        return if (improvement == 0) {
            "0"
        } else {
            val iconRes =
                if (improvement < 0) R.drawable.ic_arrow_down_small else R.drawable.ic_arrow_up_small
            val oldDrawable = ContextCompat.getDrawable(context, iconRes)
            val drawable = oldDrawable?.let { currentDrawable ->
                currentDrawable.apply {
                    // mutate keeps the tint from spreading to other users of the same drawable
                    // resource.
                    mutate()
                    setTint(ContextCompat.getColor(context, R.color.system_info_i300))

                    // A fresh drawable has empty bounds, and ImageSpan sizes itself from them, so
                    // without this the arrow would not draw.
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
            }

            // The single space is the placeholder character covered by the span over range 0 to 1.
            SpannableStringBuilder(" ").apply {
                // If the drawable cannot be loaded, the caption is just a space and the absolute
                // number.
                drawable?.let {
                    setSpan(ImageSpan(it, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                append(abs(improvement).toString())
            }
        }
    }

    /**
     * The image is set again on every call because showUnableToRetrieve may have swapped in a
     * greyscale logo; unselected logos are drawn at half opacity.
     */
    private fun setBureauImage(isSelected: Boolean) {
        when (bureauIndex) {
            1 -> binding.bureauLogo.setImageResource(R.drawable.equifax_padded_logo)
            2 -> binding.bureauLogo.setImageResource(R.drawable.experian_padded_logo)
            else -> binding.bureauLogo.setImageResource(R.drawable.transunion_padded_logo)
        }
        binding.bureauLogo.alpha = if (isSelected) 1f else 0.5f
        // The tint is only ever applied here, never cleared.
        if (!plus && bureauIndex != 0) {
            binding.bureauLogo.setTintToImageView(R.color.system_neutral_n250)
        }
    }

    private fun setContentDescription(score: Int) {
        val bureauName = resources.getString(
            when (bureauIndex) {
                0 -> R.string.logos_transunion
                1 -> R.string.logos_equifax
                2 -> R.string.logos_experian
                else -> R.string.logos_transunion
            }
        )

        // Reads as bureau label, bureau name, current-score phrase, caption text, then the
        // double-tap hint.
        binding.rootLayout.contentDescription = "${
            resources.getString(
                R.string.bureau
            )
        } $bureauName, ${
            resources.getString(
                R.string.current_score_on, score.toString()
            )
        }, ${binding.scoreImprovement.text} ${resources.getString(R.string.double_tap)}"
    }

    private fun setImprovementDescription(score: Int, change: Int) {
        val bureauName = resources.getString(
            when (bureauIndex) {
                0 -> R.string.logos_transunion
                1 -> R.string.logos_equifax
                2 -> R.string.logos_experian
                else -> R.string.logos_transunion
            }
        )

        binding.rootLayout.contentDescription = "${
            resources.getString(
                R.string.bureau
            )
        } $bureauName, ${
            resources.getString(
                R.string.current_score_on, score.toString()
            )
        }, ${
            if (change > 0) resources.getString(R.string.improvement_of) else resources.getString(
                R.string.decline_of
            )
        }${binding.scoreImprovement.text} ${resources.getString(R.string.double_tap)}"
    }

    /**
     * The default top margin is reset first; most show methods then set their own margin, which
     * overrides it.
     */
    fun setMode(mode: Mode) {
        binding.scoreDialView.setMargins(top = resources.getDimensionPixelSize(R.dimen.score_dial_margin_top))
        when (mode) {
            is Mode.ChangeInScore -> showChangeInScore(mode)
            is Mode.PotentialAddScore -> showAddScore(true)
            is Mode.ScoreUpdated -> showScoreUpdated(mode)
            is Mode.PotentialLoading -> showPotentialLoading(true)
            is Mode.CurrentScore -> showCurrentScore(mode)
            // Loading reuses the potential-loading path but passes false for the dial's
            // white-update ring.
            Mode.Loading -> showPotentialLoading(false)
            is Mode.AddScore -> showAddScore(false, mode.isUnableToRetrieve)
            is Mode.UpdateScore -> showUpdatePrompt(mode)
        }
    }

    /**
     * Indicates if the dial is in the process of animating i.e. in the Potential..state
     */
    fun isDialAnimating() : Boolean {
        // True while the dial is in a potential-score presentation.
        return binding.scoreDialView.isPotentialType()
    }

    /**
     * Ensures DS gets back to the logical current score representation of the data
     */
    fun finishAnimation() {
        // Does nothing unless the dial is in a potential state; otherwise it restores the selected
        // dial, full logo opacity and the "last update" caption from the stored date.
        if (binding.scoreDialView.isPotentialType()) {
            binding.scoreDialView.showSelectedState()
            binding.bureauLogo.alpha = 1f
            setUpdateDateText(true, currentScoreUpdateDate)
        }
    }

    /**
     * Plays the dial's score animation again for the score it shows, in the scope of the view's
     * lifecycle owner; with no owner (not attached) nothing plays.
     */
    fun showAnimation() {
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            binding.scoreDialView.handleAnimation(score)
        }
    }

    /**
     * Only toggles the dial's bureau indicator visibility.
     */
    fun setDialAnimating(isEnabled: Boolean)
    {
        binding.scoreDialView.apply{
            setBureauIndicatorVisible(isEnabled)
        }
    }

    /**
     * Sealed, so the when in setMode must cover every subtype and a new one needs a branch there.
     */
    sealed class Mode {
        data object Loading : Mode()
        data class UpdateScore(
            val selectedBureau: Constants.Bureau, val currentScore: Int
        ) : Mode()

        data class CurrentScore(
            val selectedBureau: Constants.Bureau,
            val currentScore: Int,
            val updateDate: String?,
            val isPremiumAccount: Boolean
        ) : Mode()

        data class ChangeInScore(val currentScore: Int, val improvement: Int) : Mode()
        data class AddScore(val isUnableToRetrieve: Boolean = false, val isFreeTrialUser: Boolean = false) : Mode()
        class ScoreUpdated(val score: Int, val updateDate: String?) : Mode()

        data object PotentialAddScore : Mode()
        data object PotentialLoading : Mode()
    }
}
