/*
 * Wraps the inflated fragment_collections_guide layout and exposes its nineteen required child
 * views as typed final fields, so callers avoid repeated lookups. Callers either inflate through
 * one of the two inflate overloads, which both end in bind, or call bind on a view tree they
 * already hold. bind resolves every child by ID in a fixed order and builds the object only when
 * each lookup succeeds; otherwise it throws. Once built, the fields never change and all point
 * into the same tree that getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.util.CollapsibleTextView;

public final class CollectionsGuideBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the view it receives to ConstraintLayout and stores that same
   * object here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final TextView bottomSubtitle;

  /**
   * bullet1 to bullet6 are each bound to the ID of the same name and typed as CollapsibleTextView;
   * bind checks them in numeric order, after the three bottom views.
   */
  @NonNull
  public final CollapsibleTextView bullet1;

  @NonNull
  public final CollapsibleTextView bullet2;

  @NonNull
  public final CollapsibleTextView bullet3;

  @NonNull
  public final CollapsibleTextView bullet4;

  @NonNull
  public final CollapsibleTextView bullet5;

  @NonNull
  public final CollapsibleTextView bullet6;

  @NonNull
  public final TextView firstAnswer;

  @NonNull
  public final TextView firstQuestion;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView moreQuestionsLabel;

  /**
   * Despite its name, this is a NestedScrollView found by ID below the root, not the root itself;
   * getRoot returns the ConstraintLayout instead.
   */
  @NonNull
  public final NestedScrollView parentView;

  @NonNull
  public final Button readOurFaqButton;

  @NonNull
  public final ConstraintLayout secondWhiteBgLayout;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout whiteBgLayout;

  /**
   * Private, so only bind creates instances, and it does so only after every view is confirmed
   * non-null, which is what makes the NonNull annotations hold.
   */
  private CollectionsGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Button bottomButton,
      @NonNull ImageView bottomImage, @NonNull TextView bottomSubtitle,
      @NonNull CollapsibleTextView bullet1, @NonNull CollapsibleTextView bullet2,
      @NonNull CollapsibleTextView bullet3, @NonNull CollapsibleTextView bullet4,
      @NonNull CollapsibleTextView bullet5, @NonNull CollapsibleTextView bullet6,
      @NonNull TextView firstAnswer, @NonNull TextView firstQuestion, @NonNull TextView header,
      @NonNull TextView moreQuestionsLabel, @NonNull NestedScrollView parentView,
      @NonNull Button readOurFaqButton, @NonNull ConstraintLayout secondWhiteBgLayout,
      @NonNull TextView subheader, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout whiteBgLayout) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.bottomImage = bottomImage;
    this.bottomSubtitle = bottomSubtitle;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.bullet4 = bullet4;
    this.bullet5 = bullet5;
    this.bullet6 = bullet6;
    this.firstAnswer = firstAnswer;
    this.firstQuestion = firstQuestion;
    this.header = header;
    this.moreQuestionsLabel = moreQuestionsLabel;
    this.parentView = parentView;
    this.readOurFaqButton = readOurFaqButton;
    this.secondWhiteBgLayout = secondWhiteBgLayout;
    this.subheader = subheader;
    this.toolbar = toolbar;
    this.whiteBgLayout = whiteBgLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params from the XML are
   * not applied; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static CollectionsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build the root's layout params
    // from the parent without adding it. Attaching separately below keeps the returned view as the
    // layout root rather than the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.fragment_collections_guide, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionsGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // and falls through to the throw; reaching the return means all nineteen lookups found a view.
    // For example, if bullet3 is absent, id equals R.id.bullet3 and bullet4 onward are never
    // searched.
    missingId: {
      id = R.id.bottomButton;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.bottomImage;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.bottomSubtitle;
      TextView bottomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSubtitle == null) {
        break missingId;
      }

      id = R.id.bullet1;
      CollapsibleTextView bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.bullet2;
      CollapsibleTextView bullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }

      id = R.id.bullet3;
      CollapsibleTextView bullet3 = ViewBindings.findChildViewById(rootView, id);
      if (bullet3 == null) {
        break missingId;
      }

      id = R.id.bullet4;
      CollapsibleTextView bullet4 = ViewBindings.findChildViewById(rootView, id);
      if (bullet4 == null) {
        break missingId;
      }

      id = R.id.bullet5;
      CollapsibleTextView bullet5 = ViewBindings.findChildViewById(rootView, id);
      if (bullet5 == null) {
        break missingId;
      }

      id = R.id.bullet6;
      CollapsibleTextView bullet6 = ViewBindings.findChildViewById(rootView, id);
      if (bullet6 == null) {
        break missingId;
      }

      id = R.id.firstAnswer;
      TextView firstAnswer = ViewBindings.findChildViewById(rootView, id);
      if (firstAnswer == null) {
        break missingId;
      }

      id = R.id.firstQuestion;
      TextView firstQuestion = ViewBindings.findChildViewById(rootView, id);
      if (firstQuestion == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.moreQuestionsLabel;
      TextView moreQuestionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreQuestionsLabel == null) {
        break missingId;
      }

      id = R.id.parentView;
      NestedScrollView parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.readOurFaqButton;
      Button readOurFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (readOurFaqButton == null) {
        break missingId;
      }

      id = R.id.secondWhiteBgLayout;
      ConstraintLayout secondWhiteBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondWhiteBgLayout == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.whiteBgLayout;
      ConstraintLayout whiteBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteBgLayout == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a root that is not a ConstraintLayout fails
      // here with ClassCastException rather than with the missing-view error.
      return new CollectionsGuideBinding((ConstraintLayout) rootView, bottomButton, bottomImage,
          bottomSubtitle, bullet1, bullet2, bullet3, bullet4, bullet5, bullet6, firstAnswer,
          firstQuestion, header, moreQuestionsLabel, parentView, readOurFaqButton,
          secondWhiteBgLayout, subheader, toolbar, whiteBgLayout);
    }
    // Turns the numeric ID into its resource name so the message names the view in the
    // package:type/entry form that getResourceName returns, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
