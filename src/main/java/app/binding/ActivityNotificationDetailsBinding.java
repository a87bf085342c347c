/*
 * Gives typed, non-null references to the 27 child views of the activity_notification_details
 * layout and to its RelativeLayout root. Callers either inflate the layout through one of the
 * inflate overloads, which always end in bind, or call bind on a view tree they already have. bind
 * resolves every id in a fixed order inside a labelled block. The first lookup that comes back
 * null jumps out, and that id's resource name goes into a NullPointerException, so an instance
 * exists only when every view was found. The fields are final and are set once by the private
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.CreditScoreNotificationDetailsLayout;
import com.calravex.ui.views.NotificationDetailsActionCard;
import com.calravex.ui.views.NotificationDetailsListLayout;
import com.calravex.ui.views.NotificationDetailsWebViewLayout;
import com.calravex.ui.views.SuggestedActionView;
import com.calravex.ui.views.subscription.banner.PremiumCMDetailAlertsBannerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Each instance only holds references; the views stay owned by their hierarchy, and the fields
 * keep pointing at them for as long as the binding is reachable.
 */
public final class ActivityNotificationDetailsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose return type narrows the ViewBinding contract from
   * View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout alertLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView bureauLogo;

  /**
   * cardActionOneView and cardActionTwoView share a type, so only their ids keep them apart; bind
   * would accept the two ids swapped in the layout without complaint.
   */
  @NonNull
  public final NotificationDetailsActionCard cardActionOneView;

  @NonNull
  public final NotificationDetailsActionCard cardActionTwoView;

  @NonNull
  public final CreditScoreNotificationDetailsLayout creditScoreNotificationDetailsLayout;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  /**
   * Declared as plain View, so bind accepts any view class under this id; only its presence is
   * checked.
   */
  @NonNull
  public final View detailsDivider;

  @NonNull
  public final TextView faqLabel;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final ImageView notificationContextImage;

  @NonNull
  public final LinearLayout notificationDetailsFAQ;

  @NonNull
  public final LinearLayout notificationDetailsFAQLayout;

  @NonNull
  public final NotificationDetailsListLayout notificationDetailsListLayout;

  @NonNull
  public final SuggestedActionView notificationDetailsSuggestedActionViewLayout;

  @NonNull
  public final NotificationDetailsWebViewLayout notificationDetailsWebViewLayout;

  @NonNull
  public final TextView notificationSubTitleTextView;

  @NonNull
  public final TextView notificationTitleTextView;

  /**
   * Also a plain View, so only the id's presence under the root is required.
   */
  @NonNull
  public final View premiumBannerDivider;

  @NonNull
  public final PremiumCMDetailAlertsBannerView premiumCMDetailAlertsBannerView;

  @NonNull
  public final LinearLayout premiumCMDetailsLayout;

  @NonNull
  public final TextView reportedOnTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView whatCanYouDoLabel;

  /**
   * Private so that bind is the only path to an instance. Its long parameter list must stay in
   * step with the argument list in bind, since many neighbouring parameters share a type
   * (TextView, ImageView, LinearLayout) and a swap would compile yet point fields at the wrong
   * views.
   */
  private ActivityNotificationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout alertLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull Barrier barrier, @NonNull ImageView bureauLogo,
      @NonNull NotificationDetailsActionCard cardActionOneView,
      @NonNull NotificationDetailsActionCard cardActionTwoView,
      @NonNull CreditScoreNotificationDetailsLayout creditScoreNotificationDetailsLayout,
      @NonNull CSAlert csAlert, @NonNull CSLoading csLoading, @NonNull View detailsDivider,
      @NonNull TextView faqLabel, @NonNull ImageView headerLogo,
      @NonNull ImageView notificationContextImage,
      @NonNull LinearLayout notificationDetailsFAQ,
      @NonNull LinearLayout notificationDetailsFAQLayout,
      @NonNull NotificationDetailsListLayout notificationDetailsListLayout,
      @NonNull SuggestedActionView notificationDetailsSuggestedActionViewLayout,
      @NonNull NotificationDetailsWebViewLayout notificationDetailsWebViewLayout,
      @NonNull TextView notificationSubTitleTextView, @NonNull TextView notificationTitleTextView,
      @NonNull View premiumBannerDivider,
      @NonNull PremiumCMDetailAlertsBannerView premiumCMDetailAlertsBannerView,
      @NonNull LinearLayout premiumCMDetailsLayout, @NonNull TextView reportedOnTextView,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView whatCanYouDoLabel) {
    // Plain assignment with no checks: the non-null promise on each field holds only because bind
    // rejects every null before calling here.
    this.rootView = rootView;
    this.alertLayout = alertLayout;
    this.appBarLayout = appBarLayout;
    this.barrier = barrier;
    this.bureauLogo = bureauLogo;
    this.cardActionOneView = cardActionOneView;
    this.cardActionTwoView = cardActionTwoView;
    this.creditScoreNotificationDetailsLayout = creditScoreNotificationDetailsLayout;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.detailsDivider = detailsDivider;
    this.faqLabel = faqLabel;
    this.headerLogo = headerLogo;
    this.notificationContextImage = notificationContextImage;
    this.notificationDetailsFAQ = notificationDetailsFAQ;
    this.notificationDetailsFAQLayout = notificationDetailsFAQLayout;
    this.notificationDetailsListLayout = notificationDetailsListLayout;
    this.notificationDetailsSuggestedActionViewLayout = notificationDetailsSuggestedActionViewLayout;
    this.notificationDetailsWebViewLayout = notificationDetailsWebViewLayout;
    this.notificationSubTitleTextView = notificationSubTitleTextView;
    this.notificationTitleTextView = notificationTitleTextView;
    this.premiumBannerDivider = premiumBannerDivider;
    this.premiumCMDetailAlertsBannerView = premiumCMDetailAlertsBannerView;
    this.premiumCMDetailsLayout = premiumCMDetailsLayout;
    this.reportedOnTextView = reportedOnTextView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.whatCanYouDoLabel = whatCanYouDoLabel;
  }

  /**
   * Returns the exact view bind received, after its cast, which is the ancestor that every field's
   * view sits under.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so LayoutInflater does not apply the root's layout_ attributes
   * from the XML; adding the root to a container later falls back to that container's default
   * LayoutParams.
   */
  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching is wanted, because an attaching inflate
    // returns the parent rather than the layout's root, and bind needs the root. Passing parent
    // still lets LayoutInflater build LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly; with false it may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with the root
    // already in the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids, whether it came from inflate or from
   * elsewhere; it inflates nothing itself.
   */
  @NonNull
  public static ActivityNotificationDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each break skips the return and lands on the error code after the block; the block cannot
    // finish normally because it ends in a return.
    missingId: {
      id = R.id.alertLayout;
      // findChildViewById searches beneath rootView, never rootView itself, and returns null when
      // no view has the id. The result is cast to the local's type, so a view with the right id
      // but another class throws ClassCastException here instead of reaching the null check.
      ConstraintLayout alertLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bureauLogo;
      ImageView bureauLogo = ViewBindings.findChildViewById(rootView, id);
      if (bureauLogo == null) {
        break missingId;
      }

      id = R.id.cardActionOneView;
      NotificationDetailsActionCard cardActionOneView = ViewBindings.findChildViewById(rootView, id);
      if (cardActionOneView == null) {
        break missingId;
      }

      id = R.id.cardActionTwoView;
      NotificationDetailsActionCard cardActionTwoView = ViewBindings.findChildViewById(rootView, id);
      if (cardActionTwoView == null) {
        break missingId;
      }

      id = R.id.creditScoreNotificationDetailsLayout;
      CreditScoreNotificationDetailsLayout creditScoreNotificationDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditScoreNotificationDetailsLayout == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      id = R.id.detailsDivider;
      View detailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailsDivider == null) {
        break missingId;
      }

      id = R.id.faqLabel;
      TextView faqLabel = ViewBindings.findChildViewById(rootView, id);
      if (faqLabel == null) {
        break missingId;
      }

      id = R.id.headerLogo;
      ImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.notificationContextImage;
      ImageView notificationContextImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationContextImage == null) {
        break missingId;
      }

      id = R.id.notificationDetailsFAQ;
      LinearLayout notificationDetailsFAQ = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsFAQ == null) {
        break missingId;
      }

      id = R.id.notificationDetailsFAQLayout;
      LinearLayout notificationDetailsFAQLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsFAQLayout == null) {
        break missingId;
      }

      id = R.id.notificationDetailsListLayout;
      NotificationDetailsListLayout notificationDetailsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsListLayout == null) {
        break missingId;
      }

      id = R.id.notificationDetailsSuggestedActionViewLayout;
      SuggestedActionView notificationDetailsSuggestedActionViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsSuggestedActionViewLayout == null) {
        break missingId;
      }

      id = R.id.notificationDetailsWebViewLayout;
      NotificationDetailsWebViewLayout notificationDetailsWebViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsWebViewLayout == null) {
        break missingId;
      }

      id = R.id.notificationSubTitleTextView;
      TextView notificationSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.notificationTitleTextView;
      TextView notificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTextView == null) {
        break missingId;
      }

      id = R.id.premiumBannerDivider;
      View premiumBannerDivider = ViewBindings.findChildViewById(rootView, id);
      if (premiumBannerDivider == null) {
        break missingId;
      }

      id = R.id.premiumCMDetailAlertsBannerView;
      PremiumCMDetailAlertsBannerView premiumCMDetailAlertsBannerView = ViewBindings.findChildViewById(rootView, id);
      if (premiumCMDetailAlertsBannerView == null) {
        break missingId;
      }

      id = R.id.premiumCMDetailsLayout;
      LinearLayout premiumCMDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumCMDetailsLayout == null) {
        break missingId;
      }

      id = R.id.reportedOnTextView;
      TextView reportedOnTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportedOnTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Worked case: with every earlier view present and no toolbar, id stays R.id.toolbar, the
      // break fires, and the message reads the fixed prefix followed by the package-qualified name
      // ending in ":id/toolbar".
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.whatCanYouDoLabel;
      TextView whatCanYouDoLabel = ViewBindings.findChildViewById(rootView, id);
      if (whatCanYouDoLabel == null) {
        break missingId;
      }

      // The root is cast only after all 27 lookups pass; a root of another class fails here with
      // ClassCastException rather than with the NullPointerException below.
      return new ActivityNotificationDetailsBinding((RelativeLayout) rootView, alertLayout,
          appBarLayout, barrier, bureauLogo, cardActionOneView, cardActionTwoView,
          creditScoreNotificationDetailsLayout, csAlert, csLoading, detailsDivider, faqLabel,
          headerLogo, notificationContextImage, notificationDetailsFAQ, notificationDetailsFAQLayout,
          notificationDetailsListLayout, notificationDetailsSuggestedActionViewLayout,
          notificationDetailsWebViewLayout, notificationSubTitleTextView, notificationTitleTextView,
          premiumBannerDivider, premiumCMDetailAlertsBannerView, premiumCMDetailsLayout,
          reportedOnTextView, scrollView, toolbar, whatCanYouDoLabel);
    }
    // getResourceName turns the id left by the break into its package:type/entry name. Only the
    // first missing view in lookup order is named, so with both barrier and toolbar absent the
    // message names barrier alone.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so neither bind nor the inflate overloads force callers
    // to handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
