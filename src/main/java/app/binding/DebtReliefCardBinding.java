/*
 * Binds the views of a debt relief card that is inflated straight into an existing parent, so that
 * parent becomes the binding's root. inflate requires a non-null parent, adds the layout's content
 * to it and calls bind on the parent. bind then looks up sixteen required children by id in a
 * fixed order. It either builds the binding or throws with the name of the first id it could not
 * find.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class DebtReliefCardBinding implements ViewBinding {
  /**
   * Typed as plain View because after inflate it is the caller's parent, not a view created from
   * the layout, and bind accepts any View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final Button applyNowButton;

  @NonNull
  public final LinearLayout bodyLinearLayout;

  @NonNull
  public final TextView bodyResolveDebtReliefTextView;

  @NonNull
  public final ConstraintLayout debtReliefContentLayout;

  @NonNull
  public final ConstraintLayout debtResolveDebtReliefContentLayout;

  @NonNull
  public final TextView explanationTextView;

  @NonNull
  public final TextView footerTextView;

  @NonNull
  public final TextView headerResolveDebtReliefTextView;

  /**
   * Found as a descendant like the other views, so this CardView is not the binding's root.
   */
  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView poweredTextView;

  @NonNull
  public final ImageView resolveLogoImageView;

  @NonNull
  public final Button seeOptionsNowButton;

  @NonNull
  public final TextView unsecuredDebtTextView;

  /**
   * Private, so only bind creates instances. Arguments must follow this exact order, since several
   * adjacent parameters share TextView, Button or ConstraintLayout types and a swap would compile
   * unnoticed.
   */
  private DebtReliefCardBinding(@NonNull View rootView, @NonNull TextView amountTextView,
      @NonNull Button applyNowButton, @NonNull LinearLayout bodyLinearLayout,
      @NonNull TextView bodyResolveDebtReliefTextView,
      @NonNull ConstraintLayout debtReliefContentLayout,
      @NonNull ConstraintLayout debtResolveDebtReliefContentLayout,
      @NonNull TextView explanationTextView, @NonNull TextView footerTextView,
      @NonNull TextView headerResolveDebtReliefTextView, @NonNull CardView layoutCard,
      @NonNull ImageView logoImageView, @NonNull TextView messageTextView,
      @NonNull TextView poweredTextView, @NonNull ImageView resolveLogoImageView,
      @NonNull Button seeOptionsNowButton, @NonNull TextView unsecuredDebtTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.applyNowButton = applyNowButton;
    this.bodyLinearLayout = bodyLinearLayout;
    this.bodyResolveDebtReliefTextView = bodyResolveDebtReliefTextView;
    this.debtReliefContentLayout = debtReliefContentLayout;
    this.debtResolveDebtReliefContentLayout = debtResolveDebtReliefContentLayout;
    this.explanationTextView = explanationTextView;
    this.footerTextView = footerTextView;
    this.headerResolveDebtReliefTextView = headerResolveDebtReliefTextView;
    this.layoutCard = layoutCard;
    this.logoImageView = logoImageView;
    this.messageTextView = messageTextView;
    this.poweredTextView = poweredTextView;
    this.resolveLogoImageView = resolveLogoImageView;
    this.seeOptionsNowButton = seeOptionsNowButton;
    this.unsecuredDebtTextView = unsecuredDebtTextView;
  }

  /**
   * After inflate, this returns the parent passed in, not a view built from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no attach flag: the layout's views always end up inside parent, because the two-argument
   * LayoutInflater.inflate attaches when its root is non-null.
   */
  @NonNull
  public static DebtReliefCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime; this check fails with the message "parent" before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because, with a non-null root, inflate attaches the new views
    // and returns that root, which is parent.
    inflater.inflate(R.layout.view_debt_relief_card_layout, parent);
    // bind searches all of parent's descendants, including any children it held before this call.
    return bind(parent);
  }

  /**
   * No cast is applied to rootView, so its own class is never checked; only its descendants must
   * have the listed ids and types.
   */
  @NonNull
  public static DebtReliefCardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    // Successful paths return from inside the block, so the code after it runs only after a failed
    // lookup, with id still set to that lookup. Example: if footerTextView and layoutCard are both
    // missing, footerTextView is checked first, so its name is the one reported.
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.applyNowButton;
      Button applyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (applyNowButton == null) {
        break missingId;
      }

      id = R.id.bodyLinearLayout;
      LinearLayout bodyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLinearLayout == null) {
        break missingId;
      }

      id = R.id.bodyResolveDebtReliefTextView;
      TextView bodyResolveDebtReliefTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyResolveDebtReliefTextView == null) {
        break missingId;
      }

      id = R.id.debtReliefContentLayout;
      ConstraintLayout debtReliefContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (debtReliefContentLayout == null) {
        break missingId;
      }

      id = R.id.debtResolveDebtReliefContentLayout;
      ConstraintLayout debtResolveDebtReliefContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (debtResolveDebtReliefContentLayout == null) {
        break missingId;
      }

      id = R.id.explanationTextView;
      TextView explanationTextView = ViewBindings.findChildViewById(rootView, id);
      if (explanationTextView == null) {
        break missingId;
      }

      id = R.id.footerTextView;
      TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.headerResolveDebtReliefTextView;
      TextView headerResolveDebtReliefTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerResolveDebtReliefTextView == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.poweredTextView;
      TextView poweredTextView = ViewBindings.findChildViewById(rootView, id);
      if (poweredTextView == null) {
        break missingId;
      }

      id = R.id.resolveLogoImageView;
      ImageView resolveLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (resolveLogoImageView == null) {
        break missingId;
      }

      id = R.id.seeOptionsNowButton;
      Button seeOptionsNowButton = ViewBindings.findChildViewById(rootView, id);
      if (seeOptionsNowButton == null) {
        break missingId;
      }

      id = R.id.unsecuredDebtTextView;
      TextView unsecuredDebtTextView = ViewBindings.findChildViewById(rootView, id);
      if (unsecuredDebtTextView == null) {
        break missingId;
      }

      return new DebtReliefCardBinding(rootView, amountTextView, applyNowButton,
          bodyLinearLayout, bodyResolveDebtReliefTextView, debtReliefContentLayout,
          debtResolveDebtReliefContentLayout, explanationTextView, footerTextView,
          headerResolveDebtReliefTextView, layoutCard, logoImageView, messageTextView,
          poweredTextView, resolveLogoImageView, seeOptionsNowButton, unsecuredDebtTextView);
    }
    // Converts the numeric id into its resource name through rootView's Resources so the error
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Each absent view is reported as a NullPointerException with this prefix, and only the first
    // absent one is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
