/*
 * Wraps the prequal_card_wide_view layout in a holder for its LinearLayout root and nine typed
 * children: an image, an apply button, a learn-more TrackTextView and three label-and-value pairs
 * for annual fee, balance transfer APR and purchase APR. Both inflate methods end in bind, and
 * bind can also take an already inflated root. bind looks up each child by id in field order and
 * builds the holder only when every lookup succeeds. Otherwise it throws, naming the first id it
 * could not find.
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
import com.calravex.cashbase.analytics.view.textview.TrackTextView;

/**
 * Binds the prequal_card_wide_view layout: annualFeeLayout, annualFeeValueTextView, applyNowButton, balanceTransferAprLayout, balanceTransferAprValueTextView, cardImageView and the rest of its views.
 */
public final class PrequalCardWideViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout annualFeeLayout;

  @NonNull
  public final TextView annualFeeValueTextView;

  @NonNull
  public final Button applyNowButton;

  @NonNull
  public final LinearLayout balanceTransferAprLayout;

  @NonNull
  public final TextView balanceTransferAprValueTextView;

  @NonNull
  public final ImageView cardImageView;

  /**
   * The view with this id must be a TrackTextView or a subclass of it. Otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TrackTextView learnMoreButton;

  @NonNull
  public final LinearLayout purchaseAprLayout;

  @NonNull
  public final TextView purchaseAprValueTextView;

  /**
   * The parameters must stay in the same order as the arguments in bind's final call. Six of them
   * are LinearLayout or TextView, so a swap still compiles but binds the wrong views.
   */
  private PrequalCardWideViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout annualFeeLayout, @NonNull TextView annualFeeValueTextView, @NonNull Button applyNowButton, @NonNull LinearLayout balanceTransferAprLayout, @NonNull TextView balanceTransferAprValueTextView, @NonNull ImageView cardImageView, @NonNull TrackTextView learnMoreButton, @NonNull LinearLayout purchaseAprLayout, @NonNull TextView purchaseAprValueTextView) {
    this.rootView = rootView;
    this.annualFeeLayout = annualFeeLayout;
    this.annualFeeValueTextView = annualFeeValueTextView;
    this.applyNowButton = applyNowButton;
    this.balanceTransferAprLayout = balanceTransferAprLayout;
    this.balanceTransferAprValueTextView = balanceTransferAprValueTextView;
    this.cardImageView = cardImageView;
    this.learnMoreButton = learnMoreButton;
    this.purchaseAprLayout = purchaseAprLayout;
    this.purchaseAprValueTextView = purchaseAprValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrequalCardWideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrequalCardWideViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflated card root as the return value, which bind casts to LinearLayout.
    // The parent only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.prequal_card_wide_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static PrequalCardWideViewBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that after a break it names the view that was not found.
    int id;
    missingId: {
      // A null result breaks out of the labeled block, skipping the constructor. The code after
      // the block then turns the current id into the error message.
      id = R.id.annualFeeLayout;
      LinearLayout annualFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (annualFeeLayout == null) {
        break missingId;
      }

      id = R.id.annualFeeValueTextView;
      TextView annualFeeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (annualFeeValueTextView == null) {
        break missingId;
      }

      id = R.id.applyNowButton;
      Button applyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (applyNowButton == null) {
        break missingId;
      }

      id = R.id.balanceTransferAprLayout;
      LinearLayout balanceTransferAprLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceTransferAprLayout == null) {
        break missingId;
      }

      id = R.id.balanceTransferAprValueTextView;
      TextView balanceTransferAprValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTransferAprValueTextView == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      // The result is assigned as TrackTextView, so a plain TextView with this id fails with
      // ClassCastException, not with the missing-view message.
      id = R.id.learnMoreButton;
      TrackTextView learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.purchaseAprLayout;
      LinearLayout purchaseAprLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAprLayout == null) {
        break missingId;
      }

      id = R.id.purchaseAprValueTextView;
      TextView purchaseAprValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAprValueTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new PrequalCardWideViewBinding((LinearLayout) rootView, annualFeeLayout, annualFeeValueTextView, applyNowButton, balanceTransferAprLayout, balanceTransferAprValueTextView, cardImageView, learnMoreButton, purchaseAprLayout, purchaseAprValueTextView);
    }
    // For example, if only purchaseAprValueTextView is missing, the first eight lookups succeed
    // and id still holds its id. getResourceName then returns the full package, type and entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
