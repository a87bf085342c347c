/*
 * Builds and shows the app's alert dialogs from a Context. Each method sets up an
 * AlertDialog.Builder, creates the dialog and shows it at once; one method instead uses a bare
 * Dialog with a custom layout. Most methods take a nullable Context and show nothing when it is
 * null. Steps that read the dialog's views, such as link handling or button caps, run after
 * show(), because AlertDialog builds its views only then. Buttons either pass a caller's listener
 * or just dismiss; an AlertDialog closes itself after any button click, so a null listener still
 * closes it.
 */
package com.calravex.util

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.injection.AppComponent2
import com.calravex.R
import com.calravex.sdk.model.HoldDialogCopy
import com.calravex.tracking.AnalyticsManager
import com.calravex.util.extensions.addClickableText
import com.calravex.util.extensions.toContentDisplayedSpan
import com.calravex.util.extensions.toHtmlWithSpacing

object DialogUtils {

    /**
     * @param html Pass html true if you need used HTML parsing. If html false tags will display as is
     * @param contentDisplayed Whether an HTML message is built with toContentDisplayedSpan.
     */
    @JvmStatic
    @JvmOverloads
    fun showAlert(context: Context, message: String, title: String? = null, html: Boolean = false,
            contentDisplayed: Boolean = true, withSpacing: Boolean = false,
            ctaText: String = context.getString(R.string.got_it)) {

        val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)

        // Branch order sets precedence: withSpacing beats contentDisplayed. Since contentDisplayed
        // defaults to true, html = true alone gives toContentDisplayedSpan. Plain toHtml runs only
        // for html = true, contentDisplayed = false and withSpacing = false. With html false, both
        // flags are ignored.
        val parsedMessage = when {
            html && withSpacing -> message.toHtmlWithSpacing()
            html && contentDisplayed -> message.toContentDisplayedSpan(context)
            html -> message.toHtml()
            else -> message
        }
        builder.setMessage(parsedMessage)

        title?.let {
            builder.setTitle(it)
        }

        builder.setPositiveButton(ctaText) { dialog, _ ->
            dialog.dismiss()
        }

        // The message TextView is looked up only after show(), since AlertDialog inflates its
        // layout then and an earlier lookup finds nothing.
        val dialog = builder.create().apply { show() }

        // LinkMovementMethod lets link spans in the parsed HTML take taps; plain-text messages
        // skip this step.
        if (html) {
            dialog.findViewById<TextView>(android.R.id.message).apply {
                movementMethod = LinkMovementMethod.getInstance()
                setLinkTextColor(ContextCompat.getColor(context, R.color.text_link_default))
            }
        }
    }

    /**
     * An alert with [title] and [message] and a got-it button. [cancelable] lets the back key close
     * it, [canCancel] a tap outside it; unless [hideCancelButton] it also has a cancel button.
     */
    @JvmStatic
    @JvmName("showAlertWithCancelOptions")
    fun showAlert(context: Context, title: String?, message: String, cancelable: Boolean,
            hideCancelButton: Boolean, canCancel: Boolean) {
        val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
            .setMessage(message)
            .setPositiveButton(context.getString(R.string.got_it)) { dialog, _ -> dialog.dismiss() }
            .setCancelable(cancelable)
        title?.let { builder.setTitle(it) }
        if (!hideCancelButton) {
            builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        }
        builder.create().apply {
            // setCanceledOnTouchOutside(true) also makes the dialog cancelable. So canCancel =
            // true with cancelable = false would let back close it, and the key listener below
            // covers that case.
            setCanceledOnTouchOutside(canCancel)
            // Returning true consumes the back key whenever cancelable is false, so back never
            // closes the dialog; when cancelable is true, every key goes on to default handling.
            setOnKeyListener { _, keyCode, _ -> !cancelable && keyCode == KeyEvent.KEYCODE_BACK }
            show()
        }
    }

    @JvmStatic
    fun showAccountHoldDialog(context: Context?, dialogCopy: HoldDialogCopy,
            storeButtonClickListener: DialogInterface.OnClickListener?,
            dismissButtonClickListener: DialogInterface.OnClickListener?) {

        // With a null context nothing is shown and neither listener ever runs.
        if (context == null) return

        val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
        builder.setTitle(dialogCopy.title)
        builder.setMessage(dialogCopy.body)
        builder.setPositiveButton(dialogCopy.storeButton, storeButtonClickListener)
        builder.setNegativeButton(dialogCopy.dismissButton, dismissButtonClickListener)
        // Not cancelable: back and outside taps do nothing, so only the two buttons close it, each
        // after running its listener if one was given.
        builder.setCancelable(false)

        val dialog = builder.create()
        dialog.show()

        // getButton returns the buttons only once the dialog is shown, so these lines must follow
        // show(); turning off all-caps keeps the button copy in its own casing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false
    }

    @JvmStatic
    fun showAlertNoTitleDoneButton(c: Context?, trackingPage: String?, message: String, isHtml: Boolean) {

        c?.let { context ->

            val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
            // HTML goes through toContentDisplayedSpan; unlike showAlert, no LinkMovementMethod is
            // set on the message view afterwards.
            builder.setMessage(if(isHtml) message.toContentDisplayedSpan(context) else message)
            // The click is reported to AnalyticsManager under trackingPage, which may be null,
            // before the dialog closes.
            builder.setPositiveButton(context.getString(R.string.done_caps)) { dialogInterface, _ ->
                AnalyticsManager.trackPageClick(trackingPage, "Done")
                dialogInterface.dismiss()
            }
            builder.create().show()
        }
    }

    @JvmStatic
    fun showCapOnePreScreenDialog(context: Context?) {

        if (context == null) return

        // The HTML string resource is parsed to spans and copied into a SpannableStringBuilder so
        // addClickableText can add a span to it.
        val message = SpannableStringBuilder(Html.fromHtml(context.getString(R.string.jaldelin_screen_full_text)))
        val phone = context.getString(R.string.jaldelin_screen_phone_link)

        // The phone text is searched in the rendered text, after tags are gone; if it is absent,
        // the message shows with no clickable number.
        val indexOfPhone = message.toString().indexOf(phone)
        if (indexOfPhone != -1) {

            message.addClickableText(phone, ContextCompat.getColor(context,R.color.text_link_default)) {
                val intent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in; it does
                // not place the call.
                intent.data = Uri.parse("tel:$phone")
                context.startActivity(intent)
            }

        }

        val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
        builder.setMessage(message)
        builder.setPositiveButton(context.getString(R.string.got_it)) { dialog, which ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()

        // A clickable span reacts to taps only when the message view has LinkMovementMethod, and
        // that view exists only after show().
        val textView = dialog.findViewById<TextView>(android.R.id.message)
        if (textView != null) {
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun showEditCreditCardDialog(context: Context, positiveButtonListener: () -> Unit) {

        val editCardDialog = Dialog(context)
        // The no-title feature must be requested before setContentView, or Android throws.
        editCardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With cancel off, back and outside taps do nothing, so only the three views wired below
        // close it.
        editCardDialog.setCancelable(false)
        editCardDialog.setContentView(R.layout.dialog_change_credit_card)

        val continueButton = editCardDialog.findViewById<AppCompatButton>(R.id.continueButton)
        val icClose = editCardDialog.findViewById<AppCompatImageView>(R.id.icClose)
        // No-thanks and the close icon only dismiss; continue first runs positiveButtonListener,
        // then dismisses.
        editCardDialog.findViewById<AppCompatTextView>(R.id.noThanksButton).setOnClickListener { editCardDialog.dismiss() }
        icClose.setOnClickListener { editCardDialog.dismiss() }
        continueButton.setOnClickListener {
            positiveButtonListener()
            editCardDialog.dismiss()
        }
        editCardDialog.show()
    }

    @JvmStatic
    fun showIdentityProtectionDialog(c: Context?, positiveButtonListener: DialogInterface.OnClickListener?, newIcpOptIn: Boolean) {

        c?.let { context ->
            val clientConfigurationManager = AppComponent2.instance.getClientConfigurationManager()
            val title = clientConfigurationManager.getIdentityProtectionCopy(0, context.getString(R.string.identity_protection))

            val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)

            // Title and message are each wrapped in a SpannableString with one color span over
            // their full length, so all of their text takes the premium dialog colors.
            val spannableTitle = SpannableString(title)
            spannableTitle.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.premium_dialog_title)), 0, spannableTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setTitle(spannableTitle)

            // newIcpOptIn picks the _plus text resource; only the message changes, not the title
            // or buttons.
            val string = if(newIcpOptIn) R.string.identity_protection_dialog_text_plus else R.string.identity_protection_dialog_text
            val spannableStringBuilder = SpannableString(context.getString(string))
            spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.premium_dialog_text)), 0, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setMessage(spannableStringBuilder)

            builder.setPositiveButton(R.string.okay, positiveButtonListener)
            builder.setNegativeButton(R.string.dialog_cancel) { dialog, _ -> dialog.dismiss() }

            builder.create().show()

            // The pop-up view is tracked right after show(), once per call.
            AnalyticsManager.trackPopUpView("Platinum Protection Loading in Browser", "Subscription")
        }

    }

    @JvmStatic
    fun showLexingtonLawDialog(c: Context?, message: String, positiveButtonListener: DialogInterface.OnClickListener?) {

        c?.let { context ->

            val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
            // The message always goes through toContentDisplayedSpan, the formatting that
            // showAlertNoTitleDoneButton applies only when isHtml is true.
            builder.setMessage(message.toContentDisplayedSpan(context))

            // The positive button runs only the caller's listener; with a null listener it just
            // closes the dialog.
            builder.setPositiveButton(R.string.dialog_call_now, positiveButtonListener)
            builder.setNegativeButton(R.string.dialog_cancel) { dialog, _ -> dialog.dismiss() }

            builder.create().show()

            AnalyticsManager.trackPopUpView("Call Lexington Law", "Credit Repair")
        }
    }

    @JvmStatic
    fun showLogoutDialog(c: Context?, positiveButtonListener: DialogInterface.OnClickListener?) {

        c?.let { context ->

            val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)

            // Title and message get the same full-length color spans as in
            // showIdentityProtectionDialog.
            val spannableTitle = SpannableString(context.getString(R.string.log_out_title))
            spannableTitle.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.premium_dialog_title)), 0, spannableTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setTitle(spannableTitle)

            val spannableStringBuilder = SpannableString(context.getString(R.string.logout_dialog_text))
            spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.premium_dialog_text)), 0, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setMessage(spannableStringBuilder)

            builder.setPositiveButton(R.string.yes, positiveButtonListener)
            builder.setNegativeButton(R.string.dialog_cancel) { dialog, _ -> dialog.dismiss() }

            builder.create().show()

            AnalyticsManager.trackPopUpView("Log Out", "Not Applicable")
        }
    }

    @JvmStatic
    fun showOnNotInPlanSituationCompleteDialog(context: Context?,
                                               positiveButtonClickListener: DialogInterface.OnClickListener?,
                                               onDismissListener: DialogInterface.OnDismissListener?) {
        if (context == null) return

        val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
        builder.setTitle(R.string.warning_text)
        builder.setMessage(R.string.not_inplan_confirmation_text)
        builder.setPositiveButton(R.string.yes, positiveButtonClickListener)
        builder.setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
        // The dismiss listener fires whenever the dialog goes away: after yes once its listener
        // has run, after no, or on back, since the builder stays cancelable.
        builder.setOnDismissListener(onDismissListener)
        builder.create().show()
    }

    fun showUpdateDialog(context: Context, onUpdateClick: () -> Unit) {
        // Unlike the other alerts here, this builder uses the default theme, not
        // R.style.AlertDialogCustom.
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setTitle(context.getString(R.string.common_update_title))
        dialogBuilder.setMessage(context.getString(R.string.common_update_description))

        // The dialog closes itself after onUpdateClick returns, as AlertDialog does after any
        // button click.
        dialogBuilder.setPositiveButton(context.getString(R.string.common_update_update_cta)) { _, _ ->
            onUpdateClick()
        }

        dialogBuilder.setNegativeButton(context.getString(R.string.common_update_dismiss_cta)) { dialog, _ ->
            dialog.dismiss()
        }
        // Back also closes the dialog, without calling onUpdateClick.
        dialogBuilder.setCancelable(true)

        val alertDialog = dialogBuilder.create()
        alertDialog.show()
    }

}
