/*
 * Gives typed access to the nine required children of a layout with hero and feature images, a
 * title, subheader and body text, a button, a divider and a checkmark list. inflate produces the
 * view tree, and bind checks and collects each child, throwing on the first absent id. The private
 * constructor only stores what bind found. Fields are final, so a binding keeps the views found at
 * bind time and is not refreshed if the tree later changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class PremiumFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout checkmarkLayout;

  @NonNull
  public final Button cta;

  /**
   * Typed as plain View, so whatever view carries this id is accepted. Only a missing id makes
   * bind fail here, never a type mismatch.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView featuresImage;

  @NonNull
  public final ImageView heroImage;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views and draws nothing. It is
   * still a required child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final TextView title;

  private PremiumFeaturesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull LinearLayout checkmarkLayout, @NonNull Button cta, @NonNull View divider,
      @NonNull ImageView featuresImage, @NonNull ImageView heroImage, @NonNull Barrier labelBarrier,
      @NonNull TextView subheader, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.checkmarkLayout = checkmarkLayout;
    this.cta = cta;
    this.divider = divider;
    this.featuresImage = featuresImage;
    this.heroImage = heroImage;
    this.labelBarrier = labelBarrier;
    this.subheader = subheader;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with the parent for layout parameters but attaches only through addView when asked.
   * attachToParent true with a null parent throws NullPointerException before bind runs.
   */
  @NonNull
  public static PremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_premiumlpfeatures_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups follow field declaration order, and id is reassigned before each one, so the
   * exception names exactly the first view that came back null.
   */
  @NonNull
  public static PremiumFeaturesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.checkmarkLayout;
      LinearLayout checkmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkLayout == null) {
        break missingId;
      }

      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.featuresImage;
      ImageView featuresImage = ViewBindings.findChildViewById(rootView, id);
      if (featuresImage == null) {
        break missingId;
      }

      id = R.id.heroImage;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.labelBarrier;
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All nine children were found, and only now is the root cast. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      return new PremiumFeaturesBinding((ConstraintLayout) rootView, body, checkmarkLayout, cta,
          divider, featuresImage, heroImage, labelBarrier, subheader, title);
    }
    // Example: with cta absent, body and checkmarkLayout are found, id holds R.id.cta, and the
    // message ends in that id's resource name. divider and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
