/*
 * Wraps a ScrollView-rooted layout in a holder of 23 typed child views. inflate builds the view
 * tree and always passes its root to bind, so both entry points run the same checks. bind looks
 * each id up in a fixed order inside a labeled block. The first lookup that returns null breaks
 * out to a shared throw. Only when every lookup succeeds does bind reach the private constructor,
 * which copies the views into final fields that nothing reassigns afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.PastDueAccountModule;
import com.calravex.ui.views.SuggestedActionView;
import com.calravex.ui.views.TitleSubtitleModule;
import com.calravex.util.CollapsibleTextView;

/**
 * ScrollView root
 * The binding for <code>fragment_catch_me_before_i_fall.xml</code>.
 */
public final class CatchMeBeforeIFallBinding implements ViewBinding {
  /**
   * Every view field below is required. bind only constructs after all 23 child lookups succeed,
   * so none is ever null.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TextView brandLogoReportedOn;

  @NonNull
  public final ImageView bureauLogo;

  @NonNull
  public final ComposeView considerRefinancing;

  /**
   * Typed as plain View, so any kind of view carrying the divider id satisfies the lookup; the
   * same holds for divider2.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView faqTitle;

  @NonNull
  public final CollapsibleTextView firstQuestion;

  @NonNull
  public final TitleSubtitleModule mainTitle;

  @NonNull
  public final ComposeView manageYourDebt;

  @NonNull
  public final ComposeView negotiateWithCreditor;

  @NonNull
  public final PastDueAccountModule pastDueAccountModule;

  @NonNull
  public final TitleSubtitleModule pastDueTitle;

  @NonNull
  public final ComposeView payPastApplyForAPR;

  @NonNull
  public final SuggestedActionView primaryActionView;

  @NonNull
  public final ComposeView payPastDue;

  @NonNull
  public final ComposeView payPastMakeItAutomatic;

  @NonNull
  public final TitleSubtitleModule scoreImpact;

  @NonNull
  public final TextView scoreImpactSubtext;

  @NonNull
  public final CollapsibleTextView secondQuestion;

  @NonNull
  public final SuggestedActionView secondaryActionView;

  @NonNull
  public final ComposeView talkToCreditor;

  @NonNull
  public final CollapsibleTextView thirdQuestion;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind. Parameter order is not lookup order: primaryActionView comes before
   * payPastDue here but after payPastMakeItAutomatic in bind. Several parameters share a type
   * (seven ComposeView, three TitleSubtitleModule, three CollapsibleTextView, two
   * SuggestedActionView), so a misordered argument still compiles and binds the wrong view.
   */
  private CatchMeBeforeIFallBinding(@NonNull ScrollView root,
      @NonNull TextView brandLogoReportedOn, @NonNull ImageView bureauLogo,
      @NonNull ComposeView considerRefinancing, @NonNull View divider, @NonNull View divider2,
      @NonNull TextView faqTitle, @NonNull CollapsibleTextView firstQuestion,
      @NonNull TitleSubtitleModule mainTitle, @NonNull ComposeView manageYourDebt,
      @NonNull ComposeView negotiateWithCreditor, @NonNull PastDueAccountModule pastDueAccountModule,
      @NonNull TitleSubtitleModule pastDueTitle, @NonNull ComposeView payPastApplyForAPR,
      @NonNull SuggestedActionView primaryActionView,
      @NonNull ComposeView payPastDue, @NonNull ComposeView payPastMakeItAutomatic,
      @NonNull TitleSubtitleModule scoreImpact, @NonNull TextView scoreImpactSubtext,
      @NonNull CollapsibleTextView secondQuestion,
      @NonNull SuggestedActionView secondaryActionView, @NonNull ComposeView talkToCreditor,
      @NonNull CollapsibleTextView thirdQuestion, @NonNull Toolbar toolbar) {
    this.root = root;
    this.brandLogoReportedOn = brandLogoReportedOn;
    this.bureauLogo = bureauLogo;
    this.considerRefinancing = considerRefinancing;
    this.divider = divider;
    this.divider2 = divider2;
    this.faqTitle = faqTitle;
    this.firstQuestion = firstQuestion;
    this.mainTitle = mainTitle;
    this.manageYourDebt = manageYourDebt;
    this.negotiateWithCreditor = negotiateWithCreditor;
    this.pastDueAccountModule = pastDueAccountModule;
    this.pastDueTitle = pastDueTitle;
    this.payPastApplyForAPR = payPastApplyForAPR;
    this.primaryActionView = primaryActionView;
    this.payPastDue = payPastDue;
    this.payPastMakeItAutomatic = payPastMakeItAutomatic;
    this.scoreImpact = scoreImpact;
    this.scoreImpactSubtext = scoreImpactSubtext;
    this.secondQuestion = secondQuestion;
    this.secondaryActionView = secondaryActionView;
    this.talkToCreditor = talkToCreditor;
    this.thirdQuestion = thirdQuestion;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same ScrollView that bind received, narrowed from ViewBinding's View return type
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it, and the
   * view is appended after parent's existing children. bind runs after addView, so if a required
   * view is missing the exception is thrown with the inflated tree already inside parent.
   */
  @NonNull
  public static CatchMeBeforeIFallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies the root's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_catch_me_before_i_fall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatchMeBeforeIFallBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one is named in the error.
    int id;
    // The labeled block has two exits: the return at its end, or a break that skips that return
    // and lands on the throw below, giving one error path for all lookups.
    missingId: {
      // Lookups run in ascending order of id name, so only the first missing view is reported;
      // with both divider and toolbar absent, the message names divider and toolbar is never
      // checked.
      id = R.id.brandLogoReportedOn;
      // findChildViewById searches below rootView, not rootView itself, and its result is cast to
      // the declared type at the assignment, so a view of the wrong class under this id throws
      // ClassCastException instead of returning null.
      TextView brandLogoReportedOn = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoReportedOn == null) {
        break missingId;
      }

      id = R.id.bureauLogo;
      ImageView bureauLogo = ViewBindings.findChildViewById(rootView, id);
      if (bureauLogo == null) {
        break missingId;
      }

      id = R.id.considerRefinancing;
      ComposeView considerRefinancing = ViewBindings.findChildViewById(rootView, id);
      if (considerRefinancing == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.faqTitle;
      TextView faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      id = R.id.firstQuestion;
      CollapsibleTextView firstQuestion = ViewBindings.findChildViewById(rootView, id);
      if (firstQuestion == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TitleSubtitleModule mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.manageYourDebt;
      ComposeView manageYourDebt = ViewBindings.findChildViewById(rootView, id);
      if (manageYourDebt == null) {
        break missingId;
      }

      id = R.id.negotiateWithCreditor;
      ComposeView negotiateWithCreditor = ViewBindings.findChildViewById(rootView, id);
      if (negotiateWithCreditor == null) {
        break missingId;
      }

      id = R.id.pastDueAccountModule;
      PastDueAccountModule pastDueAccountModule = ViewBindings.findChildViewById(rootView, id);
      if (pastDueAccountModule == null) {
        break missingId;
      }

      id = R.id.pastDueTitle;
      TitleSubtitleModule pastDueTitle = ViewBindings.findChildViewById(rootView, id);
      if (pastDueTitle == null) {
        break missingId;
      }

      id = R.id.payPastApplyForAPR;
      ComposeView payPastApplyForAPR = ViewBindings.findChildViewById(rootView, id);
      if (payPastApplyForAPR == null) {
        break missingId;
      }

      id = R.id.payPastDue;
      ComposeView payPastDue = ViewBindings.findChildViewById(rootView, id);
      if (payPastDue == null) {
        break missingId;
      }

      id = R.id.payPastMakeItAutomatic;
      ComposeView payPastMakeItAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (payPastMakeItAutomatic == null) {
        break missingId;
      }

      id = R.id.primaryActionView;
      // primaryActionView is looked up after the three payPast views even though it precedes
      // payPastDue in the constructor; only the argument order at the return below must match the
      // constructor.
      SuggestedActionView primaryActionView = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionView == null) {
        break missingId;
      }

      id = R.id.scoreImpact;
      TitleSubtitleModule scoreImpact = ViewBindings.findChildViewById(rootView, id);
      if (scoreImpact == null) {
        break missingId;
      }

      id = R.id.scoreImpactSubtext;
      TextView scoreImpactSubtext = ViewBindings.findChildViewById(rootView, id);
      if (scoreImpactSubtext == null) {
        break missingId;
      }

      id = R.id.secondQuestion;
      CollapsibleTextView secondQuestion = ViewBindings.findChildViewById(rootView, id);
      if (secondQuestion == null) {
        break missingId;
      }

      id = R.id.secondaryActionView;
      SuggestedActionView secondaryActionView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionView == null) {
        break missingId;
      }

      id = R.id.talkToCreditor;
      ComposeView talkToCreditor = ViewBindings.findChildViewById(rootView, id);
      if (talkToCreditor == null) {
        break missingId;
      }

      id = R.id.thirdQuestion;
      CollapsibleTextView thirdQuestion = ViewBindings.findChildViewById(rootView, id);
      if (thirdQuestion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to ScrollView, so calling bind with a view of another class throws
      // ClassCastException, but only after all 23 lookups have succeeded.
      return new CatchMeBeforeIFallBinding((ScrollView) rootView, brandLogoReportedOn, bureauLogo,
          considerRefinancing, divider, divider2, faqTitle, firstQuestion, mainTitle, manageYourDebt,
          negotiateWithCreditor, pastDueAccountModule, pastDueTitle, payPastApplyForAPR,
          primaryActionView, payPastDue, payPastMakeItAutomatic, scoreImpact, scoreImpactSubtext,
          secondQuestion, secondaryActionView, talkToCreditor,
          thirdQuestion, toolbar);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName gives
    // the full package:id/name form, ending in id/toolbar when the toolbar is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding or null; a missing view always surfaces as this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
