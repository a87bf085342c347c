/*
 * Builds an AlertDialog with a styled title and message, one or two buttons and an optional custom
 * view, and reports its display and button clicks to analytics. Subclasses call build with their
 * strings and listeners and then show or return the dialog. Each button click runs the caller's
 * listener, then sends a click event, then dismisses the dialog. Button styling and the view event
 * are deferred to the show listener because the button views are reached through the shown dialog.
 * All events share one screen name rule, from getDialogTitle, and one vertical rule, "Banking" or
 * "Not Applicable".
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent
import app.analytics.events.DialogViewEvent
import app.cashback.findActivity
import app.injection.AppComponent2
import app.screen.getScreenName
import com.calravex.R
import com.calravex.util.spToPx

/**
 * Base for simple alert dialogs with a styled title and message that report
 * dialog views and button clicks to analytics.
 */
abstract class AbstractAlertDialogBuilder {

    /**
     * Taken from the app component when each builder instance is created, so
     * AppComponent2.instance must already be set up by then.
     */
    private val analyticsTracker: AnalyticsComposer = AppComponent2.instance.getAnalyticsComposer()

    /**
     * Only creates the dialog and never shows it, so callers must call show themselves.
     * titleForAnalytics is kept apart from title so events can carry a name other than the visible
     * text. An empty screenName, the default, makes every event use the current activity's screen
     * name.
     */
    fun build(
        context: Context,
        title: String,
        titleForAnalytics: String,
        message: String,
        @LayoutRes layoutResId: Int? = null,
        positiveButtonText: String,
        positiveAnalyticsText: String,
        positiveButtonListener: () -> Unit,
        showNegativeButton: Boolean = true,
        negativeButtonText: String = context.getString(R.string.cancel),
        negativeAnalyticsText: String = context.getString(R.string.cancel_key),
        negativeButtonListener: (() -> Unit)? = null,
        @ColorRes positiveColorRes: Int = R.color.dialog_button_text,
        useBankingVertical: Boolean = true,
        screenName: String = "",
        cancelable: Boolean = true
    ): AlertDialog {
        // The title and message are passed as spans so that each gets its own font and size
        // without a custom layout.
        val builder = AlertDialog.Builder(context)
            .setTitle(buildTitleText(context, title))
            .setMessage(buildMessageText(context, message))
            .setPositiveButton(positiveButtonText) { dialog, which ->
                onPositiveButtonClick(
                    positiveButtonListener,
                    positiveAnalyticsText,
                    titleForAnalytics,
                    context,
                    screenName,
                    useBankingVertical,
                    dialog,
                    which
                )
            }

        // When this is false no negative button is set, so the only way to close the dialog is the
        // positive button or, if cancelable, back or an outside tap, and neither of those sends a
        // click event.
        if (showNegativeButton) {
            builder.setNegativeButton(negativeButtonText) { dialog, which ->
                onNegativeButtonClick(
                    negativeButtonListener,
                    negativeAnalyticsText,
                    titleForAnalytics,
                    context,
                    screenName,
                    useBankingVertical,
                    dialog,
                    which
                )
            }
        }

        // The layout is inflated with no parent and is shown in the dialog body below the message.
        // With a null id no custom view is set.
        layoutResId?.let {
            builder.setView(
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(layoutResId, null, false)
            )
        }

        // The cancelable flag is applied to the builder before create, so it holds for the dialog
        // that is returned.
        return builder.apply {
            setCancelable(cancelable)
        }.create().apply {
            // Replaces any show listener set before, so a caller that sets its own afterwards
            // would remove the button styling and the view event.
            setOnShowListener { dialog ->
                onDialogShow(
                    context,
                    positiveColorRes,
                    screenName,
                    titleForAnalytics,
                    useBankingVertical,
                    dialog
                )
            }
        }
    }

    /**
     * Covers the whole message, from 0 to its length, with the regular font at a size of 14 sp
     * converted by spToPx. An empty message gives a zero-length span range.
     */
    private fun buildMessageText(
        context: Context,
        message: String
    ): SpannableString {
        // The !! makes a null font result throw here instead of leaving the text unstyled.
        val typeface = ResourcesCompat.getFont(
            context,
            R.font.lato_regular
        )!!
        return SpannableString(message).apply {
            setSpan(
                TypefaceSpan(typeface),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                AbsoluteSizeSpan(spToPx(context, 14)),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Same as buildMessageText but with the semibold font at 20 sp, so the title stands out from
     * the message.
     */
    private fun buildTitleText(
        context: Context,
        title: String
    ): SpannableString {
        val typeface = ResourcesCompat.getFont(
            context,
            R.font.lato_semibold
        )!!
        return SpannableString(title).apply {
            setSpan(
                TypefaceSpan(typeface),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                AbsoluteSizeSpan(spToPx(context, 20)),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Falls back to the current screen's name when no screen name was given.
     */
    private fun getDialogTitle(
        context: Context,
        activityTitle: String
    ): String {
        // For example, screenName "" resolves to the name of the activity found from the context,
        // while screenName "Home" is used as it is.
        return if (activityTitle.isEmpty()) {
            getScreenName(context.findActivity())
        } else {
            activityTitle
        }
    }

    /**
     * Order matters: the caller's listener runs first, so an exception thrown there skips both the
     * analytics event and the dismiss.
     */
    private fun onPositiveButtonClick(
        positiveButtonListener: () -> Unit,
        positiveAnalyticsText: String,
        titleForAnalytics: String,
        context: Context,
        screenName: String,
        useBankingVertical: Boolean,
        dialogInterface: DialogInterface,
        which: Int
    ) {
        positiveButtonListener()
        analyticsTracker.track(ClickEvent(
            clickType = positiveAnalyticsText,
            dialogType = titleForAnalytics,
            screenName = getDialogTitle(
                context = context,
                activityTitle = screenName
            ),
            vertical = if (useBankingVertical) {
                "Banking"
            } else {
                "Not Applicable"
            },
        ))
        // The dialog closes only after the event is sent, so the screen name is still resolved
        // while the dialog is open.
        dialogInterface.dismiss()
    }

    private fun onNegativeButtonClick(
        negativeButtonListener: (() -> Unit)?,
        negativeAnalyticsText: String,
        titleForAnalytics: String,
        context: Context,
        screenName: String,
        useBankingVertical: Boolean,
        dialogInterface: DialogInterface,
        which: Int
    ) {
        // A null listener is allowed here, so the negative button can just close the dialog while
        // still sending its click event.
        negativeButtonListener?.invoke()
        analyticsTracker.track(ClickEvent(
            clickType = negativeAnalyticsText,
            dialogType = titleForAnalytics,
            screenName = getDialogTitle(
                context = context,
                activityTitle = screenName
            ),
            vertical = if (useBankingVertical) {
                "Banking"
            } else {
                "Not Applicable"
            },
        ))
        dialogInterface.dismiss()
    }

    /**
     * Runs every time the dialog is shown, so re-showing the same dialog sends another view event.
     */
    private fun onDialogShow(
        context: Context,
        @ColorRes positiveColorRes: Int,
        screenName: String,
        titleForAnalytics: String,
        useBankingVertical: Boolean,
        dialogInterface: DialogInterface
    ) {
        // The cast holds because this listener is only set on the AlertDialog created in build.
        val dialog = dialogInterface as AlertDialog
        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        // Both buttons get the same text style, but only the positive one takes the caller's
        // colour. The negative one always uses dialog_button_text.
        TextViewCompat.setTextAppearance(positiveButton, R.style.ScLatoRg14)
        TextViewCompat.setTextAppearance(negativeButton, R.style.ScLatoRg14)
        positiveButton.setTextColor(ContextCompat.getColor(context, positiveColorRes))
        negativeButton.setTextColor(ContextCompat.getColor(context, R.color.dialog_button_text))
        // Invalidate forces a redraw so the new style and colour are shown on buttons that are
        // already visible.
        positiveButton.invalidate()
        negativeButton.invalidate()

        // Uses the same screen name and vertical rules as the click events, so view and click
        // events for one dialog line up.
        analyticsTracker.track(
            DialogViewEvent(
                screenName = getDialogTitle(
                    context = context,
                    activityTitle = screenName
                ),
                dialogName = titleForAnalytics,
                vertical = if (useBankingVertical) {
                    "Banking"
                } else {
                    "Not Applicable"
                }
            )
        )
    }
}
