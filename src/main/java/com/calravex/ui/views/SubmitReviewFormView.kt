/*
 * Review submission form inflated from view_submit_review_form: a star rating, name, title and
 * body inputs, a remaining-characters counter, a status banner, and submit and guideline buttons.
 * Callers assign the callback properties, and each setter installs the matching listener on its
 * child view. The rating, submit and guideline listeners read their property when the event fires.
 * Input lengths are capped in init, and the counter is kept current as the body changes. The view
 * checks no input itself. Error display, the banner and the submit button's state are all driven
 * from outside through the public methods.
 */
package com.calravex.ui.views

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.calravex.R
import com.calravex.util.delegates.FindViewDelegate
import com.calravex.util.extensions.addAfterTextChanged

class SubmitReviewFormView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Child views come from FindViewDelegate and are always used with safe calls, so each member
     * below does nothing for a view whose lookup yields null.
     */
    private val title by FindViewDelegate<TextView>(R.id.title)
    private val subTitle by FindViewDelegate<TextView>(R.id.subTitle)
    private val banner by FindViewDelegate<NotificationView>(R.id.errorBanner)
    private val ratingsView by FindViewDelegate<RatingBar>(R.id.ratingView)
    private val ratingErrorTextView by FindViewDelegate<TextView>(R.id.ratingRequiredText)
    private val nameInput by FindViewDelegate<OutlinedEditText>(R.id.nameInput)
    private val reviewTitleInput by FindViewDelegate<OutlinedEditText>(R.id.reviewTitleInput)
    private val reviewBodyInput by FindViewDelegate<OutlinedEditText>(R.id.reviewBodyInput)
    private val charactersRemainingView by FindViewDelegate<TextView>(R.id.remainingChars)
    private val submitButton by FindViewDelegate<Button>(R.id.submitButton)
    private val communityGuidelinesButton by FindViewDelegate<Button>(R.id.communityGuidelinesButton)

    /**
     * Assigning any value, including null, installs a listener on the rating bar. With a null
     * callback that listener invokes nothing.
     */
    var onRatingChanged: ((Float) -> Unit)? = null
        set(value) {
            field = value
            ratingsView?.setOnRatingBarChangeListener { _, rating, _ ->
                onRatingChanged?.invoke(rating)
            }
        }
    /**
     * The function itself is copied into the input's onFocus, so later changes reach the input
     * only through this setter.
     */
    var onNameFocusChanged: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
            nameInput?.onFocus = onNameFocusChanged
        }
    var onBodyFocusChanged: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
            reviewBodyInput?.onFocus = onBodyFocusChanged
        }
    var onTitleFocusChanged: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
            reviewTitleInput?.onFocus = onTitleFocusChanged
        }
    /**
     * Focus is cleared from all three inputs before the callback runs, so no field is still
     * focused when the values are reported. The texts are read at click time, and the rating falls
     * back to 0f when the bar is missing.
     */
    var onSubmitListener: ((rating: Float, name: String, title: String, body: String) -> Unit)? = null
        set(value) {
            field = value
            submitButton?.setOnClickListener {
                nameInput?.clearFocus()
                reviewTitleInput?.clearFocus()
                reviewBodyInput?.clearFocus()
                onSubmitListener?.invoke(
                    ratingsView?.rating ?: 0f,
                    nameInput?.editText?.text.toString(),
                    reviewTitleInput?.editText?.text.toString(),
                    reviewBodyInput?.editText?.text.toString()
                )
            }
        }
    var onCommunityGuidelinesClick: (() -> Unit)? = null
        set(value) {
            field = value
            communityGuidelinesButton?.setOnClickListener {
                onCommunityGuidelinesClick?.invoke()
            }
        }

    init {
        inflate(context, R.layout.view_submit_review_form, this)

        // Name and title accept at most 150 characters and the body at most
        // RESTRICTED_CHARACTERS_COUNT (500). The counter starts at the full 500 because the body
        // is empty, and every later body edit recomputes it.
        nameInput?.editText?.filters = arrayOf(InputFilter.LengthFilter(150))
        reviewTitleInput?.editText?.filters = arrayOf(InputFilter.LengthFilter(150))
        charactersRemainingView?.text =
            resources.getString(R.string.characters_remaining, RESTRICTED_CHARACTERS_COUNT)
        reviewBodyInput?.editText?.filters =
            arrayOf(InputFilter.LengthFilter(RESTRICTED_CHARACTERS_COUNT))
        reviewBodyInput?.editText?.addAfterTextChanged { editable ->
            updateCharacterCount(editable.toString())
        }
    }

    fun setTitles(@StringRes titleRes: Int, @StringRes subTitleRes: Int) {
        title?.text = context.getString(titleRes)
        subTitle?.text = context.getString(subTitleRes)
    }

    /**
     * visible only toggles visibility. The message is replaced either way: the error text when
     * showErrorState is true, the success text otherwise.
     */
    fun showBanner(visible: Boolean, showErrorState: Boolean) {
        banner?.let { tv ->
            tv.visibility = if (visible) View.VISIBLE else View.GONE
            when {
                showErrorState -> tv.showError(tv.context.getString(R.string.reviews_error_banner))
                else -> tv.showSuccess(tv.context.getString(R.string.submit_review_success))
            }
        }
    }

    fun setReviewBodyErrorState(shouldShowError: Boolean) {
        // An empty message requests the input's error state with no text of its own, while null
        // clears it. The counter switches to the red colour on error and back to grey otherwise.
        reviewBodyInput?.showError(if (shouldShowError) "" else null)
        charactersRemainingView?.setTextColor(
            ResourcesCompat.getColor(
                resources,
                when {
                    shouldShowError -> R.color.redd63050_50
                    else -> R.color.grey647082_e1
                },
                null
            )
        )
    }

    fun setNameError(message: String?) {
        nameInput?.showError(message)
    }

    /**
     * A null message hides the label and a non-null one shows it with that text.
     */
    fun setRatingError(message: String?) {
        ratingErrorTextView?.apply {
            visibility = if (message == null) View.GONE else View.VISIBLE
            text = message
        }
    }

    fun setReviewTitleError(message: String?) {
        reviewTitleInput?.showError(message)
    }

    fun setSubmitButtonEnabled(enabled: Boolean) {
        submitButton?.run { isEnabled = enabled }
    }

    /**
     * Counts down from the cap: 120 typed characters show 500 - 120 = 380. The body's length
     * filter keeps the result from going below zero.
     */
    private fun updateCharacterCount(editable: String) {
        charactersRemainingView?.text =
            resources.getString(R.string.characters_remaining, RESTRICTED_CHARACTERS_COUNT - editable.length)
    }

    companion object {
        private const val RESTRICTED_CHARACTERS_COUNT = 500
    }
}
