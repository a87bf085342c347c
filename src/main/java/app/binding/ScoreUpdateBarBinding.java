/*
 * Binds the score update bar layout, a LinearLayout root holding nine views. These are a
 * container, a premium section, an update-score section with its icon and text, an updated-date
 * text, two logo images and a bottom border view. inflate creates the layout and calls bind. bind
 * looks up the nine children by id in a fixed order and throws a NullPointerException naming the
 * first missing one; the root is cast only after all are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ScoreUpdateBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any kind of view under bottomBorderView satisfies the binding.
   */
  @NonNull
  public final View bottomBorder;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final LinearLayout premiumLayout;

  @NonNull
  public final ImageView transunionLogo;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final LinearLayout updateScoreLayout;

  @NonNull
  public final TextView updateScoreText;

  @NonNull
  public final TextView updatedDate;

  /**
   * Private, so instances come only from bind, with all ten views non-null.
   */
  private ScoreUpdateBarBinding(@NonNull LinearLayout rootView, @NonNull View bottomBorder,
      @NonNull ImageView brandLogo, @NonNull RelativeLayout containerLayout,
      @NonNull LinearLayout premiumLayout, @NonNull ImageView transunionLogo,
      @NonNull ImageView updateIcon, @NonNull LinearLayout updateScoreLayout,
      @NonNull TextView updateScoreText, @NonNull TextView updatedDate) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.brandLogo = brandLogo;
    this.containerLayout = containerLayout;
    this.premiumLayout = premiumLayout;
    this.transunionLogo = transunionLogo;
    this.updateIcon = updateIcon;
    this.updateScoreLayout = updateScoreLayout;
    this.updateScoreText = updateScoreText;
    this.updatedDate = updatedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreUpdateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. If attachToParent is true and parent is null, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.view_score_updatebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreUpdateBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomBorderView;
      // Unlike the other lookups, no cast is applied here, so this lookup cannot fail with a
      // ClassCastException.
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      // Ids and field names differ for several views: brandLogoSeed gives brandLogo,
      // updateIconImageView gives updateIcon, and updateScoreTextView gives updateScoreText.
      // Changes to the layout must follow the ids.
      id = R.id.brandLogoSeed;
      ImageView brandLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      RelativeLayout containerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.premiumLayout;
      LinearLayout premiumLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.transunionLogo;
      ImageView transunionLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transunionLogo == null) {
        break missingId;
      }

      id = R.id.updateIconImageView;
      ImageView updateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      id = R.id.updateScoreLayout;
      LinearLayout updateScoreLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (updateScoreLayout == null) {
        break missingId;
      }

      id = R.id.updateScoreTextView;
      TextView updateScoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateScoreText == null) {
        break missingId;
      }

      id = R.id.updatedDate;
      TextView updatedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after every child
      // lookup has passed.
      return new ScoreUpdateBarBinding((LinearLayout) rootView, bottomBorder, brandLogo,
          containerLayout, premiumLayout, transunionLogo, updateIcon, updateScoreLayout,
          updateScoreText, updatedDate);
    }
    // id holds the id of the failed lookup. For example, if only updatedDate is missing, all eight
    // earlier checks pass and the message names updatedDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
