/*
 * Binds a credit-report gating layout whose root is a LinearLayout, looking up fifteen required
 * child views by id and exposing them as final fields. The constructor is private, so bind is the
 * only way to build one. It either returns a binding with every field found, or throws and names
 * the first id, in lookup order, that is absent. getRoot returns the root view given to bind.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.ButtonWithIconView;
import com.calravex.ui.views.NotificationView;

public final class CreditReportGatingBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;

  public final @NonNull ButtonWithIconView convertFreeTrialButton;

  public final @NonNull TextView creditReport3BDownloadFailedText;

  public final @NonNull TextView freeTrialRemainingDaysText;

  public final @NonNull LinearLayout gating3BLayout;

  public final @NonNull TextView header1BureauNameText;

  public final @NonNull TextView header1BureauNextReportText;

  public final @NonNull TextView headerBureauNameText;

  public final @NonNull TextView headerBureauNextReportText;

  public final @NonNull TextView monthly1BPremiumPillText;

  public final @NonNull RelativeLayout monthly1BReportLayout;

  public final @NonNull NotificationView paymentPendingView;

  public final @NonNull TextView premiumPillText;

  public final @NonNull RelativeLayout threeBureauReportModule;

  public final @NonNull Button view1BLatestCreditReportButton;

  public final @NonNull Button viewLatestCreditReportButton;

  /**
   * Private, so every instance comes from bind, which has already rejected a null for each child
   * view.
   */
  private CreditReportGatingBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithIconView convertFreeTrialButton,
      @NonNull TextView creditReport3BDownloadFailedText,
      @NonNull TextView freeTrialRemainingDaysText, @NonNull LinearLayout gating3BLayout,
      @NonNull TextView header1BureauNameText, @NonNull TextView header1BureauNextReportText,
      @NonNull TextView headerBureauNameText, @NonNull TextView headerBureauNextReportText,
      @NonNull TextView monthly1BPremiumPillText, @NonNull RelativeLayout monthly1BReportLayout,
      @NonNull NotificationView paymentPendingView, @NonNull TextView premiumPillText,
      @NonNull RelativeLayout threeBureauReportModule,
      @NonNull Button view1BLatestCreditReportButton,
      @NonNull Button viewLatestCreditReportButton) {
    this.rootView = rootView;
    this.convertFreeTrialButton = convertFreeTrialButton;
    this.creditReport3BDownloadFailedText = creditReport3BDownloadFailedText;
    this.freeTrialRemainingDaysText = freeTrialRemainingDaysText;
    this.gating3BLayout = gating3BLayout;
    this.header1BureauNameText = header1BureauNameText;
    this.header1BureauNextReportText = header1BureauNextReportText;
    this.headerBureauNameText = headerBureauNameText;
    this.headerBureauNextReportText = headerBureauNextReportText;
    this.monthly1BPremiumPillText = monthly1BPremiumPillText;
    this.monthly1BReportLayout = monthly1BReportLayout;
    this.paymentPendingView = paymentPendingView;
    this.premiumPillText = premiumPillText;
    this.threeBureauReportModule = threeBureauReportModule;
    this.view1BLatestCreditReportButton = view1BLatestCreditReportButton;
    this.viewLatestCreditReportButton = viewLatestCreditReportButton;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull CreditReportGatingBinding bind(@NonNull View rootView) {
    // Every child view is required; the id looked up last names the missing one.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failed id;
    // reaching the return means all fifteen were found.
    missingId: {
      // Lookup order decides the error. If both convertFreeTrialButton and paymentPendingView were
      // absent, the message would name the first one, because its check runs first.
      id = R.id.convertFreeTrialButton;
      // findChildViewById returns null when no view below rootView has the id. The result is
      // assigned to the declared type without a check, so a view of another type under this id
      // fails with ClassCastException.
      ButtonWithIconView convertFreeTrialButton = ViewBindings.findChildViewById(rootView, id);
      if (convertFreeTrialButton == null) {
        break missingId;
      }

      // Id names differ from field names here. This field is found by
      // creditReport3BDownloadFailedTextView, and the header and pill text fields below follow the
      // same TextView suffix.
      id = R.id.creditReport3BDownloadFailedTextView;
      TextView creditReport3BDownloadFailedText = ViewBindings.findChildViewById(rootView, id);
      if (creditReport3BDownloadFailedText == null) {
        break missingId;
      }

      // freeTrialRemainingDaysText is found by the id freeTrialRemainingDays, which has no Text
      // suffix.
      id = R.id.freeTrialRemainingDays;
      TextView freeTrialRemainingDaysText = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialRemainingDaysText == null) {
        break missingId;
      }

      id = R.id.gating3BLayout;
      LinearLayout gating3BLayout = ViewBindings.findChildViewById(rootView, id);
      if (gating3BLayout == null) {
        break missingId;
      }

      id = R.id.header1BureauNameTextView;
      TextView header1BureauNameText = ViewBindings.findChildViewById(rootView, id);
      if (header1BureauNameText == null) {
        break missingId;
      }

      id = R.id.header1BureauNextReportTextView;
      TextView header1BureauNextReportText = ViewBindings.findChildViewById(rootView, id);
      if (header1BureauNextReportText == null) {
        break missingId;
      }

      id = R.id.headerBureauNameTextView;
      TextView headerBureauNameText = ViewBindings.findChildViewById(rootView, id);
      if (headerBureauNameText == null) {
        break missingId;
      }

      id = R.id.headerBureauNextReportTextView;
      TextView headerBureauNextReportText = ViewBindings.findChildViewById(rootView, id);
      if (headerBureauNextReportText == null) {
        break missingId;
      }

      id = R.id.monthly1BPremiumPillTextView;
      TextView monthly1BPremiumPillText = ViewBindings.findChildViewById(rootView, id);
      if (monthly1BPremiumPillText == null) {
        break missingId;
      }

      id = R.id.monthly1BReportLayout;
      RelativeLayout monthly1BReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthly1BReportLayout == null) {
        break missingId;
      }

      // The layout must hold a NotificationView under this id; any other type fails at this
      // assignment.
      id = R.id.paymentPendingView;
      NotificationView paymentPendingView = ViewBindings.findChildViewById(rootView, id);
      if (paymentPendingView == null) {
        break missingId;
      }

      id = R.id.premiumPillTextView;
      TextView premiumPillText = ViewBindings.findChildViewById(rootView, id);
      if (premiumPillText == null) {
        break missingId;
      }

      id = R.id.threeBureauReportModule;
      RelativeLayout threeBureauReportModule = ViewBindings.findChildViewById(rootView, id);
      if (threeBureauReportModule == null) {
        break missingId;
      }

      id = R.id.view1BLatestCreditReportButton;
      Button view1BLatestCreditReportButton = ViewBindings.findChildViewById(rootView, id);
      if (view1BLatestCreditReportButton == null) {
        break missingId;
      }

      id = R.id.viewLatestCreditReportButton;
      Button viewLatestCreditReportButton = ViewBindings.findChildViewById(rootView, id);
      if (viewLatestCreditReportButton == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException even when all children exist.
      return new CreditReportGatingBinding((LinearLayout) rootView, convertFreeTrialButton,
          creditReport3BDownloadFailedText, freeTrialRemainingDaysText, gating3BLayout,
          header1BureauNameText, header1BureauNextReportText, headerBureauNameText,
          headerBureauNextReportText, monthly1BPremiumPillText, monthly1BReportLayout,
          paymentPendingView, premiumPillText, threeBureauReportModule,
          view1BLatestCreditReportButton, viewLatestCreditReportButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable; an id the resources do not know makes
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
