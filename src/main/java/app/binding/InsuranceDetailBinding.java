/*
 * Wraps the insurance detail layout and exposes its nine required views: a quote button, a
 * divider, a logo, a highlights list, four text views and a toolbar. inflate creates the view tree
 * and passes it to bind. bind checks each id in turn and returns a holder only when all nine are
 * present. Otherwise it throws an exception naming the first missing id. The root must be a
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class InsuranceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton getQuoteButton;

  /**
   * Typed as a plain View, so any view class under this id passes the lookup without a
   * ClassCastException.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final RecyclerView recyclerHighlights;

  @NonNull
  public final TextView bulletsText;

  @NonNull
  public final TextView textDisclosure;

  @NonNull
  public final TextView textHighlights;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind after every lookup has returned non-null, so each field is non-null in
   * any instance.
   */
  private InsuranceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton getQuoteButton, @NonNull View divider,
      @NonNull ImageView imageLogo, @NonNull RecyclerView recyclerHighlights,
      @NonNull TextView bulletsText, @NonNull TextView textDisclosure,
      @NonNull TextView textHighlights, @NonNull TextView titleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.getQuoteButton = getQuoteButton;
    this.divider = divider;
    this.imageLogo = imageLogo;
    this.recyclerHighlights = recyclerHighlights;
    this.bulletsText = bulletsText;
    this.textDisclosure = textDisclosure;
    this.textHighlights = textHighlights;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns exactly the view handed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static InsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is done separately
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_insurance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required id makes inflate throw through bind instead of returning.
    return bind(root);
  }

  @NonNull
  public static InsuranceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed check breaks to the throw after the block, and id still holds the id whose
    // lookup failed.
    missingId: {
      id = R.id.button_get_quote;
      // Returns null when no descendant has this id. A descendant of another class under the id
      // fails at assignment with ClassCastException.
      AppCompatButton getQuoteButton = ViewBindings.findChildViewById(rootView, id);
      if (getQuoteButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.recycler_highlights;
      RecyclerView recyclerHighlights = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHighlights == null) {
        break missingId;
      }

      id = R.id.text_bullets;
      TextView bulletsText = ViewBindings.findChildViewById(rootView, id);
      if (bulletsText == null) {
        break missingId;
      }

      id = R.id.text_disclosure;
      TextView textDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (textDisclosure == null) {
        break missingId;
      }

      id = R.id.text_highlights;
      TextView textHighlights = ViewBindings.findChildViewById(rootView, id);
      if (textHighlights == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs last, so a non-ConstraintLayout root throws ClassCastException only
      // after all nine children are found.
      return new InsuranceDetailBinding((ConstraintLayout) rootView, getQuoteButton, divider,
          imageLogo, recyclerHighlights, bulletsText, textDisclosure, textHighlights, titleText,
          toolbar);
    }
    // Example: with the button, divider and logo present but recycler_highlights absent, the
    // message names recycler_highlights in package:id/entry form, and the text views after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
