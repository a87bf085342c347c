/*
 * Binds a loan offer card laid out as a LinearLayout: a logo, a tooltip button and an apply
 * button, plus value text for APR, loan amount, term and payment with their flow views. inflate
 * builds the layout and passes its root to bind. bind finds twelve children by id in declaration
 * order and throws a NullPointerException naming the first one missing; otherwise it builds the
 * binding. The two-argument inflate always attaches to the parent, while the three-argument one
 * attaches only on request.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.calravex.ui.views.ButtonWithIconView;

/**
 * Binds the carvana_view layout: applyButton, aprEstimationFlow, aprValueTextView, loanEstimationFlow, loanValueTextView, logoImageView and the rest of its views.
 */
public final class CarvanaViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithIconView applyButton;

  /**
   * Declared as plain View, so only View methods such as visibility are reachable without a cast;
   * the same holds for loanEstimationFlow and termFlow.
   */
  @NonNull
  public final View aprEstimationFlow;

  @NonNull
  public final TextView aprValueTextView;

  @NonNull
  public final View loanEstimationFlow;

  @NonNull
  public final TextView loanValueTextView;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Container for the payment label and value; having it lets callers show or hide both views
   * through one view.
   */
  @NonNull
  public final LinearLayout paymentContainer;

  @NonNull
  public final TextView paymentTextView;

  @NonNull
  public final TextView paymentValueTextView;

  @NonNull
  public final View termFlow;

  @NonNull
  public final TextView termValueTextView;

  @NonNull
  public final Button tooltipButton;

  private CarvanaViewBinding(@NonNull LinearLayout rootView, @NonNull ButtonWithIconView applyButton, @NonNull View aprEstimationFlow, @NonNull TextView aprValueTextView, @NonNull View loanEstimationFlow, @NonNull TextView loanValueTextView, @NonNull ImageView logoImageView, @NonNull LinearLayout paymentContainer, @NonNull TextView paymentTextView, @NonNull TextView paymentValueTextView, @NonNull View termFlow, @NonNull TextView termValueTextView, @NonNull Button tooltipButton) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.aprEstimationFlow = aprEstimationFlow;
    this.aprValueTextView = aprValueTextView;
    this.loanEstimationFlow = loanEstimationFlow;
    this.loanValueTextView = loanValueTextView;
    this.logoImageView = logoImageView;
    this.paymentContainer = paymentContainer;
    this.paymentTextView = paymentTextView;
    this.paymentValueTextView = paymentValueTextView;
    this.termFlow = termFlow;
    this.termValueTextView = termValueTextView;
    this.tooltipButton = tooltipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarvanaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_* attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarvanaViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind always receives this layout's root; addView below attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.carvana_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarvanaViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Always attaches, so parent must not be null here.
    return inflate(inflater, parent, true);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static CarvanaViewBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so that after a break it identifies the missing
    // view.
    int id;
    // The lookups run in declaration order. For example, when termFlow and tooltipButton are both
    // missing, the message names termFlow, the tenth id, because the block exits there.
    missingId: {
      id = R.id.applyButton;
      ButtonWithIconView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.aprEstimationFlow;
      // Typed as View, so any view class under this id passes the lookup.
      View aprEstimationFlow = ViewBindings.findChildViewById(rootView, id);
      if (aprEstimationFlow == null) {
        break missingId;
      }

      id = R.id.aprValueTextView;
      TextView aprValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (aprValueTextView == null) {
        break missingId;
      }

      id = R.id.loanEstimationFlow;
      View loanEstimationFlow = ViewBindings.findChildViewById(rootView, id);
      if (loanEstimationFlow == null) {
        break missingId;
      }

      id = R.id.loanValueTextView;
      TextView loanValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (loanValueTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.paymentContainer;
      LinearLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.paymentTextView;
      TextView paymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextView == null) {
        break missingId;
      }

      id = R.id.paymentValueTextView;
      TextView paymentValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentValueTextView == null) {
        break missingId;
      }

      id = R.id.termFlow;
      View termFlow = ViewBindings.findChildViewById(rootView, id);
      if (termFlow == null) {
        break missingId;
      }

      id = R.id.termValueTextView;
      TextView termValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (termValueTextView == null) {
        break missingId;
      }

      id = R.id.tooltipButton;
      Button tooltipButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipButton == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root is cast to LinearLayout, so a
      // different root type throws ClassCastException.
      return new CarvanaViewBinding((LinearLayout) rootView, applyButton, aprEstimationFlow, aprValueTextView, loanEstimationFlow, loanValueTextView, logoImageView, paymentContainer, paymentTextView, paymentValueTextView, termFlow, termValueTextView, tooltipButton);
    }
    // getResourceName turns the failing int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
